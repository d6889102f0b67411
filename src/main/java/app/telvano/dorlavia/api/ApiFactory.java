package app.telvano.dorlavia.api;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
        Retrofit retrofit = RetrofitClient.retrofit;
        // Every call on the returned proxy goes to the d0 handler tied to this Retrofit instance.
        return retrofit.create(NetworkApi.class);
    }
}
