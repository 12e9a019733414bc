// Stand-in for Cordova PluginManager (no Cordova plugins in this app).
package gd;

public class g0_2 {}
