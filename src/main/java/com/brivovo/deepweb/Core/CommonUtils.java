package com.brivovo.deepweb.Core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Filterable;

import com.brivovo.deepweb.api.ApiClient;
import com.brivovo.deepweb.databinding.FragmentCategoryBinding;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommonUtils {

    /**
     * Starts target with the extras and flags given (0 for none), and finishes activity when asked.
     */
    public static void redirectToActivity(Activity activity, Context context, Class<?> target,
                                          boolean finish, Bundle extras, int flags) {

        Intent intent = new Intent(context, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.addFlags(flags);
        activity.startActivity(intent);

        if (finish) {
            activity.finish();
        }
    }

    /**
     * Shows list through adapter in the list screen of binding, filtered by what is typed in its
     * search field, and fills list with what call brings; tvNoData shows when nothing came or the
     * call failed.
     */
    public static <A extends RecyclerView.Adapter<?> & Filterable> void showList(
            final FragmentCategoryBinding binding, final A adapter, final ArrayList<Latest> list, Call<JsonObject> call) {

        binding.rvCategory.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        binding.rvCategory.setAdapter(adapter);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                list.addAll(ApiClient.listOf(response.body(), Latest.class));
                adapter.notifyDataSetChanged();
                binding.tvNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                binding.tvNoData.setVisibility(View.VISIBLE);
            }
        });
    }
}
