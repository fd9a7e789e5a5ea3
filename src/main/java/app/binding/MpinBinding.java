/*
 * Abstract binding for an MPIN screen. It holds the title, subtitle, hint and MPIN text views and
 * two image views, plus the MpinInitArgs and MpinHandler a concrete subclass uses, and leaves
 * setting the args to that subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.valdano.simulator_offline.ui.obdaTec.fragment.mpin.MpinInitArgs;

import app.nav.mpin.MpinHandler;

public abstract class MpinBinding extends ViewDataBinding {

    public final TextView mpinText;

    public final TextView hintText;

    public final AppCompatImageView iconView;

    public final AppCompatImageView logoView;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Set through the abstract setArgs. No setter for mHandler is declared here, so mHandler is
     * assigned directly.
     */
    public MpinInitArgs mArgs;

    public MpinHandler mHandler;

    public MpinBinding(View view, TextView titleText, TextView subtitleText, AppCompatImageView logoView, AppCompatImageView iconView, TextView hintText, TextView mpinText) {
        super(0, view, null);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.logoView = logoView;
        this.iconView = iconView;
        this.hintText = hintText;
        this.mpinText = mpinText;
    }

    /**
     * Implementations decide how new args are stored and how they reach the views.
     */
    public abstract void setArgs(MpinInitArgs mpinInitArgs);
}
