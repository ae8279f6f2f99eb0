/*
 * Holds one timing span: a category and label, an attribute map and a start time from
 * System.nanoTime taken at construction; closed starts false, and count and totalNanos start at
 * zero.
 */
package app.compat;

import java.util.HashMap;

public final class TraceSpan {

    public final String category;
    public final HashMap attributes;
    public final long startNanos;
    public final String label;
    public boolean closed;


    public long count;
    public long totalNanos;


    public TraceSpan(String category, String label) {
        this.category = category;
        this.label = label;
        this.startNanos = System.nanoTime();
        this.attributes = new HashMap();
        this.closed = false;

        this.count = 0L;
        this.totalNanos = 0L;
    }
}
