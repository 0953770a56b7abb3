// Stand-in for the data-binding runtime: the component interface (this app binds no custom adapters through it).
package android.databinding;

public interface DataBindingComponent {
}
