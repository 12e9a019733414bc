// Stand-in for a Glide request target (compile-only): n is told when it is cleared.
package com.bumptech.glide;

public class l_2 {
    public Tracker n;

    public static class Tracker {
        public void c(l_2 target) {}
    }
}
