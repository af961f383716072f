// Stand-in for Google App Indexing (not to be had here): logs actions; refuses them unconnected.
package com.google.android.gms.appindexing;

import android.util.Log;
import com.google.android.gms.common.api.GoogleApiClient;

public final class AppIndex {
    public static final Object API = new Object();

    public static final class AppIndexApi {
        /**
         * This returns void, whereas the real call returns a PendingResult.
         */
        public static void start(GoogleApiClient client, Action action) {
            Log.i("AppIndex", (client.isConnected() ? "started " : "refused ") + action.text);
        }
        public static void end(GoogleApiClient client, Action action) {
            Log.i("AppIndex", (client.isConnected() ? "ended " : "refused ") + action.text);
        }
    }
}
