// Stand-in for a minified outside class: one call to an API.
package com.google.android.gms.common.api.internal;

public class d_2 {
}
