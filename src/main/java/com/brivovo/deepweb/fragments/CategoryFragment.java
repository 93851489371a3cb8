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
import com.brivovo.deepweb.R;
import com.brivovo.deepweb.adapter.CategoryAdapter;
import com.brivovo.deepweb.api.ApiClient;
import com.brivovo.deepweb.databinding.FragmentCategoryBinding;

import java.util.ArrayList;

/**
 * The categories from the server, searchable; a tap opens that category's links.
 */
public class CategoryFragment extends Fragment implements OnItemClickListener {

    FragmentCategoryBinding binding;

    CategoryAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentCategoryBinding.inflate(inflater, container, false);

        ArrayList<Latest> list = new ArrayList<>();
        adapter = new CategoryAdapter(list, getActivity(), this);
        CommonUtils.showList(binding, adapter, list, ApiClient.getApiInterface(getActivity()).APICALL(getString(R.string.base_url) + "api.php?cat_list"));

        return binding.getRoot();
    }

    @Override
    public void onItemClick(int position, View v) {

        Bundle args = new Bundle();
        args.putString("cat_id", adapter.filteredList.get(position).getCid());

        LatestFragment fragment = new LatestFragment();
        fragment.setArguments(args);

        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.frameContainer, fragment)
                .addToBackStack(null)
                .commit();
    }
}
