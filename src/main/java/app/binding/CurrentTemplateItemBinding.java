/*
 * Abstract binding for a template row, holding its title, subtitle and footer text views plus the
 * row's TemplateFlowItem and TemplateInfoHandler; assigning the handler is left to a concrete
 * subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.template.TemplateFlowItem;
import app.template.TemplateInfoHandler;

public abstract class CurrentTemplateItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final TextView footerText;

    public TemplateInfoHandler mHandler;

    /**
     * Assigned directly, since this class declares no setter for it.
     */
    public TemplateFlowItem mItem;

    public final TextView subtitleText;

    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public CurrentTemplateItemBinding(View view, TextView titleText, TextView subtitleText, TextView footerText) {
        super(0, view, null);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    /**
     * Implementations decide how a new handler is stored and whether the views are rebound.
     */
    public abstract void setHandler(TemplateInfoHandler templateInfoHandler);
}
