// Stand-in for the AndroidX data-binding runtime (androidx.databinding:databinding-runtime), which the registry here
// doesn't serve. The type the generated bindings take as their binding component.
package androidx.databinding;

public interface DataBindingComponent {
}
