package androidx.databinding;

/**
 * The data-binding compiler normally generates this interface; the app has no instance binding
 * adapters, so it stays empty.
 */
public interface DataBindingComponent {
}
