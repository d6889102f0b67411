package app.telvano.dorlavia.api;

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.nio.charset.StandardCharsets;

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

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        Moshi moshiInstance = moshi;
        // A converter adds support for serialized format such as JSON (Moshi).
        retrofitBuilder.addConverterFactory(MoshiConverterFactory.create(moshiInstance));
        // Add rxJava2 support
        retrofitBuilder.addCallAdapterFactory(CoroutineCallAdapterFactory.create());
        retrofitBuilder.baseUrl(System.getProperty("words.server.url", baseUrl));
        OkHttpClient client = new OkHttpClient();
        retrofitBuilder.client(client);
        retrofit = retrofitBuilder.build();
    }
}
