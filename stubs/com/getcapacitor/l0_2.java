// Stand-in for Cordova ConfigXmlParser: preferences (d) and plugin entries (f) of res/xml/config.xml; this app has none.
package com.getcapacitor;

import android.content.Context;

import java.util.ArrayList;

public class l0_2 {
    public Object d = new gd.n_2();
    public Object f = new ArrayList();

    /** Parses the app's config.xml; there is none, so the defaults stay. */
    public void o(Context context) {}
}
