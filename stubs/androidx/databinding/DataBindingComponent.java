// Stand-in for the interface the data-binding annotation processor generates in each app. This
// build runs no such processor; the app's bindings bind through static adapters only, so the
// interface has no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
