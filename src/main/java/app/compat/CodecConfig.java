/*
 * Plain Java serialization behind StreamSerializer: one object written onto the caller's stream,
 * and one read back from it.
 */
package app.compat;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * Writes and reads one object with Java serialization.
 */
public class CodecConfig implements StreamSerializer {
    public final int version;

    public CodecConfig(int version) {
        this.version = version;
    }

    @Override
    public void writeCompressed(OutputStream output, Object obj) throws IOException {
        ObjectOutputStream objectOutput = new ObjectOutputStream(output);
        objectOutput.writeObject(obj);
        // Pushes buffered object bytes to output, which is left open for the caller.
        objectOutput.flush();
    }

    @Override
    public Object readCompressed(InputStream input) throws IOException {
        try {
            return new ObjectInputStream(input).readObject();
        } catch (ClassNotFoundException e) {
            // Wraps an unknown class in IOException to fit the interface's signature.
            throw new IOException(e);
        }
    }
}
