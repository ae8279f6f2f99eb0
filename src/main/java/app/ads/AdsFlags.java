/*
 * One shared table of ad flags, read through instance.flags; get answers Boolean.FALSE for any key
 * never put, so absent and false look alike.
 */
package app.ads;

import java.util.HashMap;

/**
 * Ad flag values by key; a flag not set is false.
 */
public class AdsFlags {
    public static final AdsFlags instance = new AdsFlags();

    public final Values flags = new Values();

    public static class Values {
        public final HashMap<Object, Object> values = new HashMap<>();

        public Object get(Object key) {
            return values.getOrDefault(key, Boolean.FALSE);
        }
    }
}
