/*
 * Declares the Retrofit calls against the server's api.php. One POSTs a category id as a query
 * parameter and returns JSON, one sends a multipart feedback POST and returns the body as a
 * string, and one GETs any URL supplied per call.
 */
package com.brivovo.deepweb.api;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiInterface {

    @POST("api.php")
    Call<JsonObject> getCatList(
            @Query("cat_id") String cat_id
    );

    @Multipart
    @POST("api.php?feedback")
    Call<String> feedback(
            @Part("name") String first_name,
            @Part("email") String email,
            @Part("message") String message
    );

    @GET
    Call<JsonObject> APICALL(@Url String url);

}
