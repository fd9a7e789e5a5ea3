/*
 * Stand-in: AndroidX CardView's rounded background drawable (package-private in androidx.cardview),
 * with the members SharedDefaults reads and calls.
 */
package cardview;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public abstract class CardBackgroundDrawable extends Drawable {
    public float elevation;
    public float radius;
    public boolean useCompatPadding;
    public boolean preventCornerOverlap;

    /** Recomputes the drawn area from bounds, or from the current bounds when null. */
    public void updateBounds(Rect bounds) {
        if (bounds == null) {
            bounds = getBounds();
        }
        onBoundsChange(bounds);
    }
}
