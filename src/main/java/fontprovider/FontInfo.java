/*
 * A FontEntry's weight and italic flag plus the provider's content uri.
 */
package fontprovider;

import android.net.Uri;

import app.fonts.FontEntry;

/**
 * A font a provider serves at a content uri.
 */
public class FontInfo extends FontEntry {
    public Uri uri;
}
