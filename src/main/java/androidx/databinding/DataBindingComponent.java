package androidx.databinding;

/**
 * Generated per app by the data binding compiler. The app has only static binding adapters, so it
 * declares no getters.
 */
public interface DataBindingComponent {
}
