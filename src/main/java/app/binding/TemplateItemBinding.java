/*
 * Declares the two text views of one template row, plus the template shown and the listener used
 * on tap. setListener is implemented to also mark the binding dirty and request a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valdano.simulator_offline.data.network.template.Template;

import app.template.TemplateListener;

public abstract class TemplateItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final TextView descriptionView;
    public final TextView nameView;
    public Template template;
    public TemplateListener listener;

    public TemplateItemBinding(View view, TextView descriptionView, TextView nameView) {
        super(0, view, null);
        this.descriptionView = descriptionView;
        this.nameView = nameView;
    }

    public abstract void setListener(TemplateListener listener);
}
