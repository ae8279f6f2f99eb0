/*
 * Keeps loaded Typeface objects in a concurrent map under string keys built by createKey, next to
 * an ObjectAdapter built over a separate concurrent map.
 */
package typeface;

import android.content.res.Resources;
import android.graphics.Typeface;

import java.util.concurrent.ConcurrentHashMap;

import app.compat.ObjectAdapter;

/**
 * Typefaces loaded from resources, by key, and the loader that makes them.
 */
public class TypefaceCache {
    public static final ObjectAdapter impl = new ObjectAdapter(new ConcurrentHashMap());
    public static final ConcurrentHashMap<String, Typeface> cache = new ConcurrentHashMap<>();

    public static String createKey(Resources resources, int resourceId, String fileName, int cookie, int style) {
        // Because the expression starts with a String, each '-' is appended as text rather than
        // added as a number: package p, file f.ttf, cookie 3, id 10 and style 2 give
        // p-f.ttf-3-10-2. An unknown id makes getResourcePackageName throw
        // Resources.NotFoundException.
        return resources.getResourcePackageName(resourceId) + '-' + fileName + '-' + cookie + '-' + resourceId
                + '-' + style;
    }
}
