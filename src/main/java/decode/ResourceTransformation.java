package decode;

import java.security.MessageDigest;

/** Adds an option's value to a cache key digest (Glide's Option.CacheKeyUpdater). */
public interface ResourceTransformation {
    void updateDigest(byte[] keyBytes, Object value, MessageDigest digest);
}
