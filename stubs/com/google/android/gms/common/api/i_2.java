// Stand-in for a minified outside class: an API a client connects to.
package com.google.android.gms.common.api;

public class i_2 {
}
