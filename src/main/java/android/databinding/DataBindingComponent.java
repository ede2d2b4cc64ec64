package android.databinding;

/**
 * The component that DataBindingUtil hands to every binding; the app's binding adapters are
 * static, so it has no members.
 */
public interface DataBindingComponent {
}
