/* Stand-in for the data-binding runtime's InverseBindingListener (see ViewDataBinding). */
package androidx.databinding;

/** Told when a two-way bound view's value changed, so it can be written back. */
public interface InverseBindingListener {
  void onChange();
}
