/*
 * Wraps the platform WindowInsets so that equality and hashing follow the wrapped insets, and
 * reads the top system-window inset on request.
 */
package viewcompat;

import android.view.WindowInsets;

/**
 * Window insets as a view receives them.
 */
public class WindowInsetsData {
    public final WindowInsets impl;

    public WindowInsetsData(WindowInsets impl) {
        this.impl = impl;
    }

    public int getTopInset() {
        return impl.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object o) {
        // All three methods dereference impl, so the wrapper needs a non-null WindowInsets to be
        // usable.
        return o instanceof WindowInsetsData && impl.equals(((WindowInsetsData) o).impl);
    }

    @Override
    public int hashCode() {
        return impl.hashCode();
    }
}
