// Stand-in for Cordova PluginManager (no Cordova plugins in this app).
package org.apache.cordova;

public class PluginManager {}
