package app.mediation;

/**
 * A loaded ad.
 */
public class AdResult {
}
