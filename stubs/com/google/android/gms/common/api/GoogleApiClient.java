// Stand-in for Google Play services (not to be had here).
package com.google.android.gms.common.api;

import android.content.Context;
import android.util.Log;

public class GoogleApiClient {
    private boolean connected;

    /**
     * This connects at once, whereas the real connect is asynchronous and reports through
     * callbacks.
     */
    public void connect() {
        connected = true;
        Log.i("GoogleApiClient", "connected");
    }
    public void disconnect() {
        connected = false;
        Log.i("GoogleApiClient", "disconnected");
    }
    public boolean isConnected() {
        return connected;
    }

    public static final class Builder {
        public Builder(Context context) {
        }
        public Builder addApi(Object api) {
            return this;
        }
        public GoogleApiClient build() {
            return new GoogleApiClient();
        }
    }
}
