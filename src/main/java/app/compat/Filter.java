package app.compat;

/**
 * Names a group of registry values; filters are compared by identity.
 */
public class Filter {
}
