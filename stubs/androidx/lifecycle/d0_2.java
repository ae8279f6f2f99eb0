// Stand-in for a minified outside class: the accumulator that collects child changes in order.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

import app.event.ChildChange;

public class d0_2 {
    public final List<ChildChange> changes = new ArrayList<>();

    public void b(ChildChange change) {
        changes.add(change);
    }
}
