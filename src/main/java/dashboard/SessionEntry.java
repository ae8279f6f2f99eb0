/*
 * Holds a session id, its expiry value and an owner w_2; onItemClick casts the owner's c to
 * TaggedDispatcher and passes the item with a null menu, returning its answer.
 */
package dashboard;

import android.view.MenuItem;

import androidx.appcompat.widget.w_2;

import app.wrapper.TaggedDispatcher;

/**
 * A privacy dashboard session; as a menu's item listener it hands a click to its owner's callback.
 */
public class SessionEntry {
    public final String sessionId;
    public final long expiresIn;
    public final w_2 owner;

    public SessionEntry(String sessionId, long expiresIn, w_2 owner) {
        this.sessionId = sessionId;
        this.expiresIn = expiresIn;
        this.owner = owner;
    }

    public boolean onItemClick(MenuItem item) {
        return ((TaggedDispatcher) owner.c).onMenuItemSelected(null, item);
    }
}
