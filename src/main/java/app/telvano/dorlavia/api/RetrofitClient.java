package app.telvano.dorlavia.api;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import m.d.a.a0;

import o.c0;
import o.y;

import p.h;

import q.e;
import q.e0;
import q.g_2;
import q.i_2;
import q.v;
import q.z;

/*
 * This is the Retrofit client for [NetworkApi].
 */

public final class RetrofitClient {

    // Moshi is a JSON parser to ingest the metadata
    public static final a0 moshi;

    public static final e0 retrofit;

    /**
     * Must end with '/', which the static block checks; otherwise class initialisation fails.
     */
    private static final String baseUrl = "https://words-server.example/";

    static {
        // Base64 of the basic-auth credentials; the result is not used.
        h.l("YOUR_USERNAME:YOUR_PASSWORD", StandardCharsets.ISO_8859_1).f();

        a0.a moshiBuilder = new a0.a();
        m.d.a.d0.a.b kotlinAdapterFactory = new m.d.a.d0.a.b();
        moshiBuilder.a.add(kotlinAdapterFactory);
        moshi = new a0(moshiBuilder);

        z platform = z.c;
        List converterFactories = new ArrayList<>();
        List callAdapterFactories = new ArrayList<>();
        a0 moshiInstance = moshi;
        if (moshiInstance == null) {
            throw new NullPointerException("moshi == null");
        }
        // A converter adds support for serialized format such as JSON (Moshi).
        converterFactories.add((q.h.a) Objects.requireNonNull(new q.j0.a.a(moshiInstance, false, false, false), "factory == null"));
        // Add rxJava2 support
        callAdapterFactories.add((e.a) Objects.requireNonNull(new m.c.a.a.a.a.c(null), "factory == null"));
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        y.a urlBuilder = new y.a();
        urlBuilder.d(null, baseUrl);
        y url = urlBuilder.a();
        Objects.requireNonNull(url, "baseUrl == null");
        List<String> pathSegments = url.f;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + url);
        }
        c0 client = new c0();
        Executor callbackExecutor = platform.a();
        // Added call adapters come first, so they are tried before the defaults appended after
        // them.
        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
        i_2 defaultAdapterFactory = new i_2(callbackExecutor);
        adapterFactories.addAll(platform.a ? Arrays.asList(new e.a[]{g_2.a, defaultAdapterFactory}) : Collections.singletonList(defaultAdapterFactory));
        // Capacity is the added factories plus q.c plus one more when platform.a holds, e.g. 1 + 1
        // + 1 = 3.
        ArrayList converters = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
        converters.add(new q.c());
        converters.addAll(converterFactories);
        converters.addAll(platform.a ? Collections.singletonList(v.a) : Collections.emptyList());
        // Both lists are wrapped unmodifiable, so the factory order fixed above cannot change
        // afterwards.
        retrofit = new e0(client, url, Collections.unmodifiableList(converters), Collections.unmodifiableList(adapterFactories), callbackExecutor, false);
    }
}
