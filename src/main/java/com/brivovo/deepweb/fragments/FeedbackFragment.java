package com.brivovo.deepweb.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.brivovo.deepweb.R;
import com.brivovo.deepweb.api.ApiClient;
import com.brivovo.deepweb.databinding.FragmentFeedbackBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the user's name, email and message to the server; an empty field is marked and nothing is
 * sent.
 */
public class FeedbackFragment extends Fragment {

    FragmentFeedbackBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentFeedbackBinding.inflate(inflater, container, false);

        binding.btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendFeedback();
            }
        });

        return binding.getRoot();
    }

    private void sendFeedback() {

        final EditText[] fields = {binding.edtName, binding.edtEmail, binding.edtMsg};
        for (EditText field : fields) {
            if (TextUtils.isEmpty(field.getText())) {
                field.setError(getString(R.string.required));
                return;
            }
        }

        ApiClient.getApiInterface(getActivity())
                .feedback(binding.edtName.getText().toString(), binding.edtEmail.getText().toString(),
                        binding.edtMsg.getText().toString())
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (!response.isSuccessful()) {
                            onFailure(call, null);
                            return;
                        }
                        Toast.makeText(getActivity(), response.body(), Toast.LENGTH_SHORT).show();
                        for (EditText field : fields) {
                            field.setText("");
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        Toast.makeText(getActivity(), R.string.feedback_failed, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
