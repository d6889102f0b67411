package app.telvano.dorlavia.api;

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import okio.ByteString;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/*
 * This is the Retrofit client for [NetworkApi].
 */

public final class RetrofitClient {

    // Moshi is a JSON parser to ingest the metadata
    public static final Moshi moshi;

    public static final Retrofit retrofit;

    /**
     * Must end with '/', which the static block checks; otherwise class initialisation fails.
     * The system property words.server.url, when set, points the client at another server.
     */
    private static final String baseUrl = "https://words-server.example/";

    static {
        // Base64 of the basic-auth credentials; the result is not used.
        ByteString.encodeString("YOUR_USERNAME:YOUR_PASSWORD", StandardCharsets.ISO_8859_1).base64();

        Moshi.Builder moshiBuilder = new Moshi.Builder();
        KotlinJsonAdapterFactory kotlinAdapterFactory = new KotlinJsonAdapterFactory();
        moshiBuilder.add(kotlinAdapterFactory);
        moshi = moshiBuilder.build();

        List converterFactories = new ArrayList<>();
        List callAdapterFactories = new ArrayList<>();
        Moshi moshiInstance = moshi;
        if (moshiInstance == null) {
            throw new NullPointerException("moshi == null");
        }
        // A converter adds support for serialized format such as JSON (Moshi).
        converterFactories.add(MoshiConverterFactory.create(moshiInstance));
        // Add coroutine (Deferred) call adapter support
        callAdapterFactories.add(CoroutineCallAdapterFactory.create());
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        HttpUrl url = HttpUrl.get(System.getProperty("words.server.url", baseUrl));
        Objects.requireNonNull(url, "baseUrl == null");
        List<String> pathSegments = url.pathSegments();
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + url);
        }
        OkHttpClient client = new OkHttpClient();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().client(client).baseUrl(url);
        retrofitBuilder.converterFactories().addAll(converterFactories);
        // Added call adapters come first, so they are tried before the defaults appended after
        // them.
        retrofitBuilder.callAdapterFactories().addAll(callAdapterFactories);
        // Both lists are wrapped unmodifiable, so the factory order fixed above cannot change
        // afterwards.
        retrofit = retrofitBuilder.build();
    }
}
