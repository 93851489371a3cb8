package android.databinding;

/**
 * The app's binding component, as data binding generates it: the app declares no binding adapters
 * of its own, so it has no members.
 */
public interface DataBindingComponent {
}
