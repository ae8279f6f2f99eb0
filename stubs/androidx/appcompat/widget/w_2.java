// Stand-in for a minified outside class: the owner a session entry reports to; c is its callback.
package androidx.appcompat.widget;

public class w_2 {
    public Object c;
}
