// Stand-in for a minified outside interface: a connection callback with no members of its own.
package com.google.android.gms.common.internal;

public interface z_2 {
}
