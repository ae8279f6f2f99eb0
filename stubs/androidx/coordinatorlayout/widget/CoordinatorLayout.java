// Stand-in for an outside widget: a ViewGroup that keeps the last window insets it was given.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.view.ViewGroup;

import coordinator.BehaviorParams;
import viewcompat.WindowInsetsData;

public class CoordinatorLayout extends ViewGroup {
    public WindowInsetsData y;
    public boolean z;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    /**
     * Lays out nothing, unlike CoordinatorLayout, which places every child.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new BehaviorParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
}
