// Stand-in for the AndroidX data-binding runtime, written for this project: the type the binding
// classes pass along. The app has no binding adapters that need one, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
