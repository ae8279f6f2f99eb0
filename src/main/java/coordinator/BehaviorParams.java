/*
 * Plain ViewGroup.LayoutParams with width and height passed straight to the superclass.
 */
package coordinator;

import android.view.ViewGroup;

/**
 * Layout parameters of a coordinator layout's children.
 */
public class BehaviorParams extends ViewGroup.LayoutParams {
    public BehaviorParams(int width, int height) {
        super(width, height);
    }
}
