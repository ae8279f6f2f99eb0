/*
 * Three priority levels, and SchedulingConfig keeps one config for each of them.
 */
package priority;

public enum Priority {
    DEFAULT, HIGHEST, VERY_LOW
}
