package com.brivovo.deepweb.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.brivovo.deepweb.Core.CustomDialog;

/**
 * What a screen shares: itself as mActivity, its progress dialog, and the click handling of its
 * views.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    protected Activity mActivity;

    protected CustomDialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        dialog = new CustomDialog(this);
    }
}
