/*
 * Keeps the NetworkApi proxy in a Kotlin lazy, so ApiFactory runs once, at the first read of its
 * value.
 */
package app.telvano.dorlavia.api;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ApiProvider {

    public static final ApiProvider INSTANCE = null;

    public static final Lazy lazyApi = LazyKt.lazy(ApiFactory.INSTANCE);

    public static final NetworkApi getApi() {
        return (NetworkApi) lazyApi.getValue();
    }
}
