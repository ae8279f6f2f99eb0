/*
 * Writes itself as JSON to a JsonWriter, which may throw IOException.
 */
package logging;

import android.util.JsonWriter;

import java.io.IOException;

public interface DigestListener {
    void writeTo(JsonWriter writer) throws IOException;
}
