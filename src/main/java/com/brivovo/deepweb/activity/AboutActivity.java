package com.brivovo.deepweb.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.brivovo.deepweb.Core.About;
import com.brivovo.deepweb.R;
import com.brivovo.deepweb.api.ApiClient;
import com.brivovo.deepweb.databinding.ActivityAboutBinding;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's version, email and developer from the server; the binding's fallbacks stand where a
 * value is empty or has not come.
 */
public class AboutActivity extends AppCompatActivity {

    ActivityAboutBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);

        setSupportActionBar(binding.toolbar.toolbar);

        getSupportActionBar().setTitle("");

        binding.toolbar.tvTitle.setText(getResources().getString(R.string.about));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ApiClient.getApiInterface(this).APICALL(getString(R.string.base_url) + "api.php?app_details")
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        ArrayList<About> about = ApiClient.listOf(response.body(), About.class);
                        if (!about.isEmpty()) {
                            binding.setAbout(about.get(0));
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // The fallbacks stay.
                    }
                });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
