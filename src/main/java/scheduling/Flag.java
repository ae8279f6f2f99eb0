/*
 * Conditions a job can wait for; the VERY_LOW priority config carries DEVICE_IDLE.
 */
package scheduling;

/**
 * A condition a scheduled job waits for.
 */
public enum Flag {
    DEVICE_IDLE
}
