package pool;

import android.graphics.Bitmap;

/**
 * Glide's BitmapPool under the names SharedDefaults implements: get and getDirty create, put
 * recycles, clearMemory resets and trimMemory passes the level on.
 */
public interface BitmapPool extends com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool, bitmaps.BitmapSource, memory.MemoryListener {
    void recycleBitmap(Bitmap bitmap);

    @Override
    default long getMaxSize() {
        return 0;
    }

    @Override
    default void setSizeMultiplier(float sizeMultiplier) {
    }

    @Override
    default void put(Bitmap bitmap) {
        recycleBitmap(bitmap);
    }

    @Override
    default Bitmap get(int width, int height, Bitmap.Config config) {
        return createBitmap(width, height, config);
    }

    @Override
    default Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return createEmptyBitmap(width, height, config);
    }

    @Override
    default void clearMemory() {
        reset();
    }

    @Override
    default void trimMemory(int level) {
        onLevel(level);
    }
}
