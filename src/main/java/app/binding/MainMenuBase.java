/*
 * Abstract main-menu binding base holding the RecyclerView; the 0 passed to super means no
 * observable local fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MainMenuBase extends ViewDataBinding {

 // targets
 public final RecyclerView recyclerView;

 public MainMenuBase(View view, RecyclerView recyclerView) {
  super(0, view, null);
  this.recyclerView = recyclerView;
 }
}
