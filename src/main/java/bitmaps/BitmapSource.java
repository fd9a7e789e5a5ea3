package bitmaps;

import android.graphics.Bitmap;

/** Hands out bitmaps of a size and configuration (Glide's bitmap pool side that creates them). */
public interface BitmapSource {
    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    Bitmap createEmptyBitmap(int width, int height, Bitmap.Config config);
}
