/*
 * Binds one template row and turns a tap into a confirmation dialog. executeBindings copies the
 * template's name and description into two texts when bit 0x1 or the first-pass bit 0x4 is set. It
 * attaches the single click listener on the first pass only. A tap reaches
 * _internalCallbackOnClick, which reads the current template and listener and, if a listener is
 * set, builds and shows the dialog using that listener as the fragment.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valdano.simulator_offline.R;
import com.valdano.simulator_offline.data.network.template.Template;
import com.valdano.simulator_offline.ui.template.templateList.TemplateListFragment;

import androidx.databinding.generated.callback.OnClickListener;
import app.template.DialogDismissListener;
import app.template.TemplateListener;
import dialog.DialogBuilder;
import dialog.DialogParams;
import templatelist.TemplateDeleteConfirmListener;

public final class TemplateItemBindingImpl extends TemplateItemBinding implements OnClickListener.Listener {
	public long dirtyFlags = -1L;
	public final ConstraintLayout rootLayout;
	public final OnClickListener clickListener;

	public TemplateItemBindingImpl(View view) {
		// No id-only views are mapped: slot 0 is the root, slot 1 the name and slot 2 the
		// description.
		this(view, ViewDataBinding.mapBindings(view, 3, null));
	}

	private TemplateItemBindingImpl(View view, Object[] objArray) {
		super(view, (TextView) objArray[2], (TextView) objArray[1]);
		rootLayout = (ConstraintLayout) objArray[0];
		rootLayout.setTag(null);
		descriptionView.setTag(null);
		nameView.setTag(null);
		view.setTag(R.id.dataBinding, this);
		clickListener = new OnClickListener(this, 1);
		synchronized (this) {
			// Replaces the -1 initializer so the first executeBindings() attaches the click
			// listener and binds both texts.
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long flag;
		synchronized (this) {
			flag = dirtyFlags;
			dirtyFlags = 0L;
		}
		Template template_ = this.template;
		// Mask 5 is 0x4 plus 0x1, so the texts rebind on the first pass or when bit 0x1 is set. A
		// pass after setListener alone, with flag 0x2, rebinds nothing.
		long templateFlag = 5L & flag;
		String description;
		String name;
		if (templateFlag != 0L && template_ != null) {
			description = template_.getDescription();
			name = template_.getName();
		} else {
			description = null;
			name = null;
		}
		if ((flag & 0x4L) != 0L) {
			rootLayout.setOnClickListener(clickListener);
		}
		if (templateFlag != 0L) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(descriptionView, description);
			androidx.databinding.adapters.TextViewBindingAdapter.setText(nameView, name);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags == 0L) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public final void setListener(TemplateListener listener_) {
		this.listener = listener_;
		synchronized (this) {
			// executeBindings() never tests 0x2, because onClick reads the listener when the row is
			// tapped.
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(3);
		requestRebind();
	}

	@Override
	public final void _internalCallbackOnClick(int callbackId, View callbackArg_0) {
		Template template = this.template;
		TemplateListener listener = this.listener;
		if (listener != null) {
			// The listener must be a TemplateListFragment, since it is cast to one. It supplies
			// the context, the strings and the target of the confirm action.
			TemplateListFragment fragment = (TemplateListFragment) listener;
			DialogBuilder dialogBuilder = new DialogBuilder(fragment.requireContext());
			String title = fragment.getString(R.string.set_template);
			((DialogParams) dialogBuilder.params).title = title;
			// The template name is passed as the format argument of the confirmation message.
			String message = fragment.getString(R.string.are_you_sure_you_want_to_set_template, template.getName());
			((DialogParams) dialogBuilder.params).message = message;
			String positiveText = fragment.getString(R.string.yes);
			// Yes runs TemplateDeleteConfirmListener with the fragment and the tapped template.
			TemplateDeleteConfirmListener confirmListener = new TemplateDeleteConfirmListener(fragment, template);
			DialogParams positiveParams = (DialogParams) dialogBuilder.params;
			positiveParams.positiveText = positiveText;
			positiveParams.positiveListener = confirmListener;
			String negativeText = fragment.getString(R.string.no);
			DialogDismissListener dialogDismissListener = new DialogDismissListener(1);
			// positiveParams and negativeParams are the same params object read again, so the
			// title, message, both buttons and the icon all end up on one DialogParams.
			DialogParams negativeParams = (DialogParams) dialogBuilder.params;
			negativeParams.negativeText = negativeText;
			negativeParams.negativeListener = dialogDismissListener;
			negativeParams.iconId = R.drawable.ic_template;
			dialogBuilder.create().show();
		}
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
