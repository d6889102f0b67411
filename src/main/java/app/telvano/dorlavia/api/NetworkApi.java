/*
 * Declares the HTTP calls Retrofit maps onto the network path relative to the base URL: POST
 * creates, PUT replaces by id, GET lists and DELETE removes by id. Each returns a Deferred.
 */
package app.telvano.dorlavia.api;

import app.telvano.dorlavia.network.NetworkWordEntity;

import kotlinx.coroutines.Deferred;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface NetworkApi {

    @POST("network")
    Deferred<ResponseBody> postNetworkWord(@retrofit2.http.Body NetworkWordEntity request);

    @PUT("network/{id}")
    Deferred<ResponseBody> putNetworkWord(@retrofit2.http.Body NetworkWordEntity request, @Path("id") long id);

    @GET("network")
    Deferred<List<NetworkWordEntity>> getWords();

    @retrofit2.http.DELETE("network/{id}")
    Deferred<ResponseBody> deleteNetworkWord(@Path("id") long id);
}
