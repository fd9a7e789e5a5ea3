/*
 * Abstract binding for a mandate list screen that holds the recycler view, a circular progress
 * indicator and an empty-state text view, plus the MandateListViewModel whose loading flag the
 * concrete binding turns into their visibility.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.valdano.simulator_offline.ui.mandate.fragment.mandateList.MandateListViewModel;

public abstract class MandateListBinding extends ViewDataBinding {

    public final TextView emptyText;

    public final CircularProgressIndicator progressIndicator;

    public final RecyclerView recyclerView;

    /**
     * Assigned directly here; the concrete binding reads it at the start of each binding pass.
     */
    public MandateListViewModel mViewModel;

    public MandateListBinding(View view, RecyclerView recyclerView, CircularProgressIndicator progressIndicator, TextView emptyText) {
        super(1, view, null);
        this.recyclerView = recyclerView;
        this.progressIndicator = progressIndicator;
        this.emptyText = emptyText;
    }
}
