// Stand-in for data binding's android.databinding.DataBindingComponent (the data binding runtime
// library is not served; its baseLibrary jar lacks this).
package android.databinding;

public interface DataBindingComponent {
}
