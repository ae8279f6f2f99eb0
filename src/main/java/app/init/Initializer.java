package app.init;

/**
 * Starts a part of the app.
 */
public class Initializer {
}
