/*
 * Abstract data-binding holder for one collect-request row: it keeps the row's title, description,
 * avatar and two buttons together with the bound item and click handler, which a concrete subclass
 * reads when it fills the views and reacts to clicks.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.collect.model.CollectRequestItem;
import app.collect.request.CollectRequestHandler;

public abstract class CollectRequestItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final MaterialButton primaryButton;

    /**
     * The row's model. It has no setter here and is assigned directly, so a concrete binding sees
     * a new value only on its next binding pass or click.
     */
    public CollectRequestItem mItem;

    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public CollectRequestItemBinding(View view, TextView titleText, MaterialButton primaryButton, AppCompatImageView avatarView, TextView descriptionText, MaterialButton secondaryButton) {
        super(0, view, null);
        this.titleText = titleText;
        this.primaryButton = primaryButton;
        this.avatarView = avatarView;
        this.descriptionText = descriptionText;
        this.secondaryButton = secondaryButton;
    }

    public final AppCompatImageView avatarView;

    public final TextView descriptionText;

    public CollectRequestHandler mHandler;

    public final MaterialButton secondaryButton;

    /**
     * Implementations store the handler and decide whether a rebind follows.
     */
    public abstract void setHandler(CollectRequestHandler collectRequestHandler);
}
