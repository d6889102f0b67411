/*
 * Builds the NetworkApi proxy on demand. invoke walks NetworkApi and every interface it extends
 * breadth-first and rejects any that declares type parameters. It then has the shared Retrofit
 * instance create the proxy, and INSTANCE is the no-argument function a lazy holder calls.
 */
package app.telvano.dorlavia.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayDeque;
import java.util.Collections;

import retrofit2.Retrofit;

public final class ApiFactory extends Lambda<NetworkApi> implements Function0<NetworkApi> {

    public static final ApiFactory INSTANCE = new ApiFactory();

    public ApiFactory() {
        super(0);
    }

    /**
     * Creates the [NetworkApi] proxy from the Retrofit client, validating the interface first.
     */
    @Override
    public NetworkApi invoke() {
        // Reading this field forces RetrofitClient's static initialiser on first use, so a bad
        // base URL surfaces here as an initialisation error.
        Retrofit retrofit = RetrofitClient.retrofit;
        if (!NetworkApi.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        ArrayDeque<Class<?>> check = new ArrayDeque<>(1);
        check.add(NetworkApi.class);
        while (!check.isEmpty()) {
            Class<?> candidate = check.removeFirst();
            // Example: if NetworkApi extended Base<T>, the second pass would reject Base, and the
            // message would add that it is an interface of NetworkApi.
            if (candidate.getTypeParameters().length != 0) {
                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                message.append(candidate.getName());
                if (candidate != NetworkApi.class) {
                    message.append(" which is an interface of ");
                    message.append(NetworkApi.class.getName());
                }
                throw new IllegalArgumentException(message.toString());
            }
            Collections.addAll(check, candidate.getInterfaces());
        }
        // Every call on the returned proxy goes to this Retrofit instance's invocation handler.
        return retrofit.create(NetworkApi.class);
    }
}
