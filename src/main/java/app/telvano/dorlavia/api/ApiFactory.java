package app.telvano.dorlavia.api;

import g.x.c.i_2;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Collections;

import q.d0;
import q.e0;
import q.z;

public final class ApiFactory extends i_2 implements g.x.b.a<NetworkApi> {

    public static final ApiFactory INSTANCE = new ApiFactory();

    public ApiFactory() {
        super(0);
    }

    /**
     * Creates the [NetworkApi] proxy from the Retrofit client, validating the interface first.
     */
    @Override
    public NetworkApi a() {
        e0 retrofit = RetrofitClient.retrofit;
        // java.lang.reflect.Proxy can only implement interfaces, so anything else is rejected
        // before any proxy is built.
        if (!NetworkApi.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Walks NetworkApi and all its super-interfaces breadth-first; one type parameter anywhere
        // fails, e.g. a parent Base<T> is named together with NetworkApi.
        ArrayDeque<Class<?>> check = new ArrayDeque<>(1);
        check.add(NetworkApi.class);
        while (!check.isEmpty()) {
            Class<?> candidate = check.removeFirst();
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
        if (retrofit.f) {
            z platform = z.c;
            // Static methods are never passed to retrofit.b, and default methods are skipped only
            // when platform.a holds.
            for (Method method : NetworkApi.class.getDeclaredMethods()) {
                if (!(platform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.b(method);
                }
            }
        }
        // Every call on the returned proxy goes to the d0 handler tied to this Retrofit instance.
        return (NetworkApi) Proxy.newProxyInstance(NetworkApi.class.getClassLoader(), new Class[]{NetworkApi.class}, new d0(retrofit, NetworkApi.class));
    }
}
