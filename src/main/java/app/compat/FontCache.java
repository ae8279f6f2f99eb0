/*
 * Makes a temp file in the app's cache folder and fills it from a stream or a raw resource, so
 * code wanting a File can read a font; each step reports failure by null or false instead of
 * throwing.
 */
package app.compat;

import android.content.Context;
import android.content.res.Resources;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.io.Streams;

/**
 * Temporary font files in the cache folder, for Typeface to read fonts that come as streams.
 */
public class FontCache extends Streams {
    public static File getTempFile(Context context) {
        try {
            // A null suffix makes File.createTempFile end the name in .tmp.
            return File.createTempFile(".font", null, context.getCacheDir());
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean copyToFile(File file, InputStream input) {
        FileOutputStream output = null;
        try {
            // false truncates any earlier content rather than appending to it.
            output = new FileOutputStream(file, false);
            byte[] buffer = new byte[1024];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            // Only output is closed here; input stays with the caller, and copyResourceToFile
            // closes its own.
            closeQuietly(output);
        }
    }

    public static boolean copyResourceToFile(File file, Resources resources, int resourceId) {
        InputStream input = null;
        try {
            input = resources.openRawResource(resourceId);
            return copyToFile(file, input);
        } finally {
            closeQuietly(input);
        }
    }
}
