/*
 * Up to 1000 results are kept in a Glide LruCache keyed by the Key object, so a key that is equal
 * to a stored one reuses its string. CacheKey, for example, is equal when its string and its
 * signature match. Cache reads and writes take the cache's own lock, while the hashing runs
 * outside it.
 */
package com.jalnetia.app.moudle.found.newacticle;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Util;

/**
 * Computes SHA-256 hex strings for keys and caches the results.
 */
class SafeKeyGenerator {
    private final LruCache<Key, String> cache = new LruCache<Key, String>(1000);

    public String computeKey(Key key) {
        String safeKey;
        synchronized (this.cache) {
            safeKey = this.cache.get(key);
        }

        if (safeKey == null) {
            try {
                // A new digest is made on each call, so no MessageDigest is shared between
                // threads.
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                // The key writes its own bytes into the digest; for CacheKey, that is the string
                // followed by the signature.
                key.updateDiskCacheKey(digest);
                safeKey = Util.sha256BytesToHex(digest.digest());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }

            // Two threads that miss on the same key may both hash it. They produce the same
            // string, so the second put only overwrites the entry with an equal value.
            synchronized (this.cache) {
                this.cache.put(key, safeKey);
            }
        }
        return safeKey;
    }
}
