package com.brivovo.deepweb.api;

import android.content.Context;

import com.brivovo.deepweb.R;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the ApiInterface for the server named by R.string.base_url, and reads its answers: an
 * array of objects under the key "data".
 */
public class ApiClient {

    public static ApiInterface getApiInterface(Context context) {

        // Scalars first, so that a String part goes as plain text and Call<String> reads text.
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.base_url))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiInterface.class);
    }

    public static <T> ArrayList<T> listOf(JsonObject body, Class<T> type) {

        ArrayList<T> items = new ArrayList<>();
        if (body != null && body.has("data")) {
            for (JsonElement item : body.getAsJsonArray("data")) {
                items.add(new Gson().fromJson(item, type));
            }
        }
        return items;
    }
}
