/*
 * Reads and writes the app's "app_prefs" SharedPreferences through static calls, each fetching the
 * preferences from the application context. Every write uses apply(), so the next read sees the
 * value at once while the disk write finishes in the background. String arrays and string maps go
 * through Gson and are stored as JSON strings under their key.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalnetia.app.app.MbbAplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Static access to the app's one SharedPreferences file. Arrays and maps are kept as JSON strings.
 * getString2/getBoolean2 read the same file as getString/getBoolean.
 */
public class PrefsHelper {
    private static final String NAME = "app_prefs";
    private static final Gson GSON = new Gson();

    private static SharedPreferences prefs() {
        return MbbAplication.getApp().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public static String getString2(String key, String def) {
        return getString(key, def);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public static boolean getBoolean2(String key, boolean def) {
        return getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static String get(String key, String def) {
        return getString(key, def);
    }

    /**
     * The overload picks the stored type from the default value: get(key, 0) resolves to this long
     * version, and get(key, "") resolves to the String one.
     */
    public static long get(String key, long def) {
        return prefs().getLong(key, def);
    }

    public static boolean get(String key, boolean def) {
        return getBoolean(key, def);
    }

    public static void put(String key, String value) {
        putString(key, value);
    }

    public static void put(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static void put(String key, boolean value) {
        putBoolean(key, value);
    }

    public static void put(String key, String[] value) {
        putStringArray(key, value);
    }

    public static void putStringArray(String key, String[] value) {
        // A null array stores null, which SharedPreferences treats as removing the key, so
        // getStringArray then returns null.
        putString(key, value == null ? null : GSON.toJson(value));
    }

    /** Null when nothing is stored. */
    public static String[] getStringArray(String key) {
        String json = getString(key, null);
        return json == null ? null : GSON.fromJson(json, String[].class);
    }

    /** Empty map when nothing is stored. */
    public static Map<String, String> getMap(String key) {
        String json = getString(key, null);
        // A map stored as null is kept as the JSON text "null", which parses back to null and
        // becomes an empty map here.
        Map<String, String> map = json == null ? null
                : GSON.<Map<String, String>>fromJson(json, new TypeToken<HashMap<String, String>>() {}.getType());
        return map == null ? new HashMap<String, String>() : map;
    }

    public static void putMap(String key, Map<String, String> map) {
        putString(key, GSON.toJson(map));
    }

    /** Adds the entries to the stored map, replacing equal keys. */
    public static void mergeMap(String key, Map<String, String> entries) {
        // entries must be non-null; the stored map is read, merged and written back as a whole.
        Map<String, String> map = getMap(key);
        map.putAll(entries);
        putMap(key, map);
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
