// Stand-in for the AndroidX data-binding runtime (androidx.databinding), written for this project:
// the real runtime is not served by any registry this project can reach. Only what the app calls.
package androidx.databinding;

/**
 * The component that binding adapters are taken from. The app declares no instance binding
 * adapters, so it has no members; DataBindingUtil's default component is null.
 */
public interface DataBindingComponent {
}
