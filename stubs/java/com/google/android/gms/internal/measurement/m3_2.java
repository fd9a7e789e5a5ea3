/*
 * Stand-in: AndroidX CardView's delegate (package-private in androidx.cardview) under the name
 * SharedDefaults calls: s is the card's background drawable, t the CardView, w() whether corner
 * overlap is prevented, I(...) sets the shadow padding.
 */
package com.google.android.gms.internal.measurement;

public final class m3_2 {
    public Object s;
    public Object t;
    public boolean preventCornerOverlap;
    public final int[] shadowPadding = new int[4];

    public boolean w() {
        return preventCornerOverlap;
    }

    public void I(int left, int top, int right, int bottom) {
        shadowPadding[0] = left;
        shadowPadding[1] = top;
        shadowPadding[2] = right;
        shadowPadding[3] = bottom;
    }
}
