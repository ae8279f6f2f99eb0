/*
 * One hook receiving each service worker request and returning a WebResourceResponse or null.
 */
package callbacks;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

/**
 * The app's answer to a service worker's requests; null lets a request load as usual.
 */
public interface ServiceWorkerClient {
    WebResourceResponse shouldInterceptRequest(WebResourceRequest request);
}
