/*
 * Asks Cipher.getInstance for the named transformation from the given provider only, letting
 * NoSuchAlgorithmException or NoSuchPaddingException propagate.
 */
package app.crypto;

import java.security.GeneralSecurityException;
import java.security.Provider;

import javax.crypto.Cipher;

/**
 * Gets a Cipher engine from one given provider.
 */
public class EngineGetter {
    public Object getInstance(String algorithm, Provider provider) throws GeneralSecurityException {
        return Cipher.getInstance(algorithm, provider);
    }
}
