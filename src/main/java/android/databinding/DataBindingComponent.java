package android.databinding;

/**
 * The component interface that the data-binding compiler generates into each app for runtime 1.3.1.
 * The app uses no binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
