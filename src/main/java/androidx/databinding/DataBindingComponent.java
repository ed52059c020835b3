package androidx.databinding;

/**
 * Generated in the app by a data-binding build: one getter per instance binding adapter (none here).
 */
public interface DataBindingComponent {
}
