package androidx.databinding;

/**
 * The app declares no instance binding adapters, so the component has nothing to supply.
 */
public interface DataBindingComponent {
}
