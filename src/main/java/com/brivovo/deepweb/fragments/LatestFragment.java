package com.brivovo.deepweb.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivovo.deepweb.Core.CommonUtils;
import com.brivovo.deepweb.Core.Latest;
import com.brivovo.deepweb.Core.OnItemClickListener;
import com.brivovo.deepweb.activity.WebViewActivity;
import com.brivovo.deepweb.adapter.LatestAdapter;
import com.brivovo.deepweb.api.ApiClient;
import com.brivovo.deepweb.databinding.FragmentCategoryBinding;

import java.util.ArrayList;

/**
 * The links of the category given as argument "cat_id", searchable by title; a tap opens the link
 * in WebViewActivity. It has the category screen's shape, so it uses its layout.
 */
public class LatestFragment extends Fragment implements OnItemClickListener {

    FragmentCategoryBinding binding;

    LatestAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentCategoryBinding.inflate(inflater, container, false);

        ArrayList<Latest> list = new ArrayList<>();
        adapter = new LatestAdapter(list, getActivity(), this);
        CommonUtils.showList(binding, adapter, list, ApiClient.getApiInterface(getActivity()).getCatList(getArguments().getString("cat_id")));

        return binding.getRoot();
    }

    @Override
    public void onItemClick(int position, View v) {

        Bundle extras = new Bundle();
        extras.putString("urlToLoad", adapter.filteredList.get(position).getLink_url());

        CommonUtils.redirectToActivity(getActivity(), getActivity(), WebViewActivity.class, false, extras, 0);
    }
}
