/*
 * One shared default instance; the class has no state or behavior.
 */
package app.crypto;

public class EngineFactoryPolicy {
    public static final EngineFactoryPolicy defaultPolicy = new EngineFactoryPolicy();
}
