/*
 * Decodes bytes as UTF-8, replacing malformed sequences rather than throwing.
 */
package encoding;

import java.nio.charset.StandardCharsets;

public class TextCodec {
    public static String decode(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
