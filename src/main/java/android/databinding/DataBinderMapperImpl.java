package android.databinding;

import android.view.View;

import com.brivovo.deepweb.R;
import com.brivovo.deepweb.databinding.ActivityAboutBinding;
import com.brivovo.deepweb.databinding.ActivityWebviewBinding;
import com.brivovo.deepweb.databinding.AppBarMainBinding;
import com.brivovo.deepweb.databinding.FragmentCategoryBinding;
import com.brivovo.deepweb.databinding.FragmentFeedbackBinding;
import com.brivovo.deepweb.databinding.ToolbarBinding;

/**
 * Maps each layout that the app binds through DataBindingUtil to its binding class, as data binding
 * generates it from the layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_about:
                return ActivityAboutBinding.bind(view, component);
            case R.layout.activity_webview:
                return ActivityWebviewBinding.bind(view, component);
            case R.layout.app_bar_main:
                return AppBarMainBinding.bind(view, component);
            case R.layout.fragment_category:
                return FragmentCategoryBinding.bind(view, component);
            case R.layout.fragment_feedback:
                return FragmentFeedbackBinding.bind(view, component);
            case R.layout.toolbar:
                return ToolbarBinding.bind(view, component);
        }
        return null;
    }
}
