package com.brivovo.deepweb.Core;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * The progress dialog that a screen shows while it loads.
 */
public class CustomDialog {

    private Dialog dialog;

    public CustomDialog(Activity activity) {

        dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCancelable(false);
    }

    public void showCustomDialog() {
        dialog.show();
    }

    public void closeDialog() {
        dialog.dismiss();
    }
}
