// Stand-in for an outside receiver: the broadcast receiver that answers profile install requests;
// the install itself is the host's and is not rebuilt, so a request answers with no result.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    /**
     * Ignores every intent, unlike the library's receiver.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
