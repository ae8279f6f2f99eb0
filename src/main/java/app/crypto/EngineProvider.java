/*
 * Builds a cipher object for an algorithm name, or throws.
 */
package app.crypto;

import java.security.GeneralSecurityException;

public interface EngineProvider {
    Object newCipher(String algorithm) throws GeneralSecurityException;
}
