/*
 * Glide cache key made of a string and a signature key. Both parts feed the disk-cache digest, and
 * both decide equality and the hash. Two CacheKeys therefore share a cache entry only when their
 * strings and their signatures both match.
 */
package com.jalnetia.app.moudle.found.newacticle;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

class CacheKey implements Key {
    private final String key;
    private final Key signature;

    public CacheKey(String key, Key signature) {
        this.key = key;
        this.signature = signature;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) throws UnsupportedEncodingException {
        // The UTF-8 bytes of the string go in first, then the signature adds its own bytes.
        // Swapping this order would change every digest, so existing disk entries would no longer
        // be found.
        messageDigest.update(this.key.getBytes("UTF-8"));
        this.signature.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && CacheKey.class == o.getClass()) {
            CacheKey other = (CacheKey)o;
            if (!this.key.equals(other.key)) {
                return false;
            } else {
                return this.signature.equals(other.signature);
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = this.key.hashCode();
        // Combines the two hashes with the usual 31 multiplier. Because equals compares the same
        // two fields, equal keys always get equal hashes.
        result = 31 * result + this.signature.hashCode();
        return result;
    }
}
