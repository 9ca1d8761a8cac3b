// Stand-in for the interface the data-binding build tool generates; the app's binding adapters are static, so it has no members.
package android.databinding;

public interface DataBindingComponent {
}
