/*
 * Test helper that finds the root views Android's WindowManagerGlobal has registered, keeps the
 * ones shown, and orders them by window type so the top window comes last. visibleText walks each
 * window's views depth-first and gathers their text. tap searches the windows from the top down
 * and clicks the first match. savePng paints every window onto one bitmap. visibleText and tap
 * first run the main looper's pending work so the screen is current; windows() and savePng read it
 * as it is.
 */
package com.valdano.simulator_offline;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/** Reads and taps what a user sees: the shown views of every window, top window last. */
public final class Screens {
  private Screens() {
  }

  /** The shown windows bottom to top: the activity's base window first, then those above it by type. */
  public static List<View> windows() {
    WindowManagerGlobal global = WindowManagerGlobal.getInstance();
    List<View> roots = new ArrayList<>();
    for (String name : global.getViewRootNames()) {
      View root = global.getRootView(name);
      if (root != null && root.isShown()) {
        roots.add(root);
      }
    }
    // Sorting by window type puts an activity's base window (TYPE_BASE_APPLICATION, 1) before a
    // dialog's (TYPE_APPLICATION, 2). List.sort is stable, so windows of equal type keep the order
    // getViewRootNames gave them. The cast expects every root to carry WindowManager.LayoutParams.
    roots.sort(Comparator.comparingInt(root -> ((WindowManager.LayoutParams) root.getLayoutParams()).type));
    return roots;
  }

  /** The visible text of every window, one line a text. */
  public static String visibleText() {
    // Idling first runs pending main-thread posts, such as layouts and fragment transactions, so
    // the text read matches what the next frame would show.
    shadowOf(getMainLooper()).idle();
    StringBuilder out = new StringBuilder();
    for (View root : windows()) {
      collect(root, out);
    }
    return out.toString();
  }

  private static void collect(View view, StringBuilder out) {
    // isShown is false if this view or any ancestor is hidden or detached, so a hidden subtree
    // adds nothing.
    if (!view.isShown()) {
      return;
    }
    if (view instanceof TextView) {
      CharSequence text = ((TextView) view).getText();
      CharSequence hint = ((TextView) view).getHint();
      // Text takes precedence over the hint. An empty field with the hint "Amount" adds the line
      // "[Amount]", and a view with neither adds no line.
      if (text != null && text.length() > 0) {
        out.append(text).append('\n');
      } else if (hint != null && hint.length() > 0) {
        out.append('[').append(hint).append("]\n");
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collect(group.getChildAt(i), out);
      }
    }
  }

  /** Taps the clickable view (or nearest clickable parent) of the topmost shown text {@code text}. */
  public static void tap(String text) {
    shadowOf(getMainLooper()).idle();
    List<View> roots = windows();
    // Searching from the last window down means a dialog's "Submit" wins over a view with the same
    // text in the activity behind it.
    for (int i = roots.size() - 1; i >= 0; i--) {
      View found = find(roots.get(i), text);
      if (found != null) {
        View target = found;
        // The loop climbs until a parent is clickable, or until the parent is no longer a View,
        // which happens at the window root. In that second case the root gets the click.
        while (!target.isClickable() && target.getParent() instanceof View) {
          target = (View) target.getParent();
        }
        target.performClick();
        // Idling after the click runs the work it posted, so the caller sees the resulting screen.
        shadowOf(getMainLooper()).idle();
        return;
      }
    }
    throw new AssertionError("no shown text \"" + text + "\" in:\n" + visibleText());
  }

  private static View find(View view, String text) {
    if (!view.isShown()) {
      return null;
    }
    // Because && binds tighter than ||, this matches either a TextView's whole text or any view's
    // whole content description. contentEquals needs equal text, so "Pay" does not match "Pay
    // ₹2500".
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
        || view.getContentDescription() != null && text.contentEquals(view.getContentDescription())) {
      return view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      // Later children draw over earlier ones, so the search goes from the last child back and
      // finds the topmost match first.
      for (int i = group.getChildCount() - 1; i >= 0; i--) {
        View found = find(group.getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** Draws every shown window, bottom first, into one PNG. */
  public static void savePng(File file) throws IOException {
    List<View> roots = windows();
    // The base window sets the bitmap size, so at least one window must be shown. Math.max keeps
    // the size at least 1 × 1, because Bitmap.createBitmap rejects a zero width or height.
    View base = roots.get(0);
    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()),
        Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    for (View root : roots) {
      int[] at = new int[2];
      // Each window is drawn at its own screen position, for example a centred dialog over the
      // base window. save and restore undo the translate before the next window is drawn.
      root.getLocationOnScreen(at);
      canvas.save();
      canvas.translate(at[0], at[1]);
      root.draw(canvas);
      canvas.restore();
    }
    // Creates the parent folder, such as target/screens, so the FileOutputStream can open the
    // file.
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }
}
