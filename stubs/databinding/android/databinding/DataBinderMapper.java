/*
 * Stand-in for the data-binding runtime's DataBinderMapper (com.android.databinding:library, which
 * no registry serves): what the app's generated mapper answers.
 */
package android.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
