package com.brivovo.deepweb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (see README), not a test: starts the stub server and the manifest's launcher
 * activity, and prints what its screen shows once the categories have come.
 */
public class Start extends ServerTestBase {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        await(() -> activity.findViewById(R.id.tvCat) != null || activity.findViewById(R.id.tvNoData).isShown());
        System.out.println("Screen of " + launch.getComponent().getShortClassName() + ":");
        for (String text : texts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
