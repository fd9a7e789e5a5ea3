/*
 * Declares the binding for a result-status view with loading, success and failure groups and
 * heading texts; mMessage, set through setMessage, is its only variable.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

public abstract class ResultStatusBinding extends androidx.databinding.ViewDataBinding {

  public String mMessage;

  public final Group failureGroup;

  public final TextView headingMessage;

  public final TextView headingText;

  public final Group loadingGroup;

  /**
   * The one view the subclass binds: it receives mMessage.
   */
  public final TextView doNotPressBackText;

  public final Group successGroup;

  public ResultStatusBinding(View _root, Group failureGroup, TextView headingMessage,
      TextView headingText, Group loadingGroup, TextView doNotPressBackText, Group successGroup) {
    // No observable fields, so updates come only from setMessage.
    super(0, _root, null);
    this.failureGroup = failureGroup;
    this.headingMessage = headingMessage;
    this.headingText = headingText;
    this.loadingGroup = loadingGroup;
    this.doNotPressBackText = doNotPressBackText;
    this.successGroup = successGroup;
  }

  public abstract void setMessage(String message);
}
