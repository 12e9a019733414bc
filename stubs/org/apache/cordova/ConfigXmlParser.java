// Stand-in for Cordova ConfigXmlParser: preferences and plugin entries of res/xml/config.xml; this app has none.
package org.apache.cordova;

import android.content.Context;

import java.util.ArrayList;

public class ConfigXmlParser {
    public CordovaPreferences prefs = new CordovaPreferences();
    public ArrayList pluginEntries = new ArrayList();

    /** Parses the app's config.xml; there is none, so the defaults stay. */
    public void parse(Context context) {}
}
