// Stand-in for an outside interface: how a WebView's service worker asks the app about requests.
package org.chromium.support_lib_boundary;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

public interface ServiceWorkerClientBoundaryInterface {
    String[] getSupportedFeatures();

    WebResourceResponse shouldInterceptRequest(WebResourceRequest request);
}
