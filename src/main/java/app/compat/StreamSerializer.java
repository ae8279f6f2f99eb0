/*
 * Writes one object to a stream and reads one back; either direction may throw IOException.
 */
package app.compat;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface StreamSerializer {
    void writeCompressed(OutputStream output, Object obj) throws IOException;

    Object readCompressed(InputStream input) throws IOException;
}
