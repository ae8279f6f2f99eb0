// Stand-in for a minified outside class: a rope, the concatenation of a left and a right byte string.
package com.google.protobuf;

public class s1_2 extends l_2 {
    /**
     * The minimum size of a balanced rope of each depth: each is the sum of the two before it; the
     * last, past int's range, is Integer.MAX_VALUE.
     */
    public static final int[] x;

    static {
        int[] sizes = new int[47];
        sizes[0] = 1;
        sizes[1] = 1;
        for (int i = 2; i < sizes.length; i++) {
            sizes[i] = sizes[i - 1] + sizes[i - 2];
        }
        sizes[46] = Integer.MAX_VALUE;
        x = sizes;
    }

    public final int d;
    public final l_2 e;
    public final l_2 f;
    final int depth;

    public s1_2(l_2 left, l_2 right) {
        super(null);
        this.e = left;
        this.f = right;
        this.d = left.size() + right.size();
        this.depth = Math.max(depthOf(left), depthOf(right)) + 1;
    }

    static int depthOf(l_2 piece) {
        return piece instanceof s1_2 ? ((s1_2) piece).depth : 0;
    }

    public static int Q(int depth) {
        return depth >= x.length ? Integer.MAX_VALUE : x[depth];
    }

    @Override
    public int size() {
        return d;
    }

    @Override
    public boolean H() {
        return d >= Q(depth);
    }
}
