package time;

/**
 * The time source that measurement and scheduling read the current time by.
 */
public class Clock {
}
