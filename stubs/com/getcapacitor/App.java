// Stand-in for Capacitor App: whether the app is active and its state listener.
package com.getcapacitor;

public class App {
    public boolean isActive;
    public Object statusChangeListener;
}
