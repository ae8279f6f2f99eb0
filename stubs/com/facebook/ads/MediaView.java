// Stand-in for an outside ad view: the view a native ad's video plays in.
package com.facebook.ads;

public class MediaView {
}
