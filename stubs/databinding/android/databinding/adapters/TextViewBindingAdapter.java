/*
 * Stand-in for the data-binding adapters' TextViewBindingAdapter (com.android.databinding:adapters,
 * which no registry serves): the one setter that the app's bindings call.
 */
package android.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {

    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }
}
