// Stand-in for Capacitor App: whether the app is active (m) and its state listener (n).
package com.bumptech.glide.manager;

public class r_2 {
    public boolean m;
    public Object n;
}
