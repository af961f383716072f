// Stand-in for Google App Indexing (not to be had here).
package com.google.android.gms.appindexing;

import android.net.Uri;

public final class Action {
    public static final String TYPE_VIEW = "http://schema.org/ViewAction";
    String text;

    /**
     * webUri is ignored here, whereas the real Action keeps it.
     */
    public static Action newAction(String type, String name, Uri webUri, Uri appUri) {
        Action action = new Action();
        action.text = type + " " + name + " " + appUri;
        return action;
    }
}
