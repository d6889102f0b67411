package app.telvano.dorlavia.api;

import g.f;

import m.b.a.a.c.n.p_2;

public final class ApiProvider {

    public static final ApiProvider INSTANCE = null;

    public static final f lazyApi = p_2.U2(ApiFactory.INSTANCE);

    public static final NetworkApi getApi() {
        // The value comes from lazyApi, built from ApiFactory.INSTANCE; the cast assumes it yields
        // a NetworkApi.
        return (NetworkApi) lazyApi.getValue();
    }
}
