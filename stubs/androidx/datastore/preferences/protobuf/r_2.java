// Stand-in for a minified outside class: coded output that hands each field on to protobuf's
// CodedOutputStream and flushes it to the underlying stream.
package androidx.datastore.preferences.protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

import com.google.protobuf.CodedOutputStream;

import app.compat.ObjectAdapter;

public class r_2 {
    /**
     * The field writer a schema writes a nested message through.
     */
    public final ObjectAdapter h = new ObjectAdapter(this);
    final CodedOutputStream output;

    public r_2(OutputStream stream) {
        this.output = CodedOutputStream.newInstance(stream);
    }

    interface Write {
        void run() throws IOException;
    }

    void write(Write write) {
        try {
            write.run();
            output.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void V0(int field, boolean value) {
        write(() -> output.writeBool(field, value));
    }

    public void X0(int field, j_2 value) {
        write(() -> output.writeByteArray(field, value.bytes));
    }

    public void Z0(int field, int value) {
        write(() -> output.writeFixed32(field, value));
    }

    public void b1(int field, long value) {
        write(() -> output.writeFixed64(field, value));
    }

    public void d1(int field, int value) {
        write(() -> output.writeInt32(field, value));
    }

    public void k1(int field, int value) {
        write(() -> output.writeUInt32(field, value));
    }

    public void m1(int field, long value) {
        write(() -> output.writeUInt64(field, value));
    }

    public void j1(int field, int wireType) {
        write(() -> output.writeTag(field, wireType));
    }

    /**
     * Writes the message's body first to learn its length, then the field as length-delimited.
     */
    public void f1(int field, b_2 message, h1_2 schema) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        schema.i(message, new r_2(body).h);
        write(() -> output.writeByteArray(field, body.toByteArray()));
    }
}
