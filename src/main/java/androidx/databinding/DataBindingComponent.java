package androidx.databinding;

/**
 * The binding component that the data-binding compiler generates for each app. The app declares no
 * binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
