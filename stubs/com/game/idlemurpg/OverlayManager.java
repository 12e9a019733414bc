// Stand-in for the overlay host TaskRunnable kind 17 attaches an overlay to (compile-only).
package com.game.idlemurpg;

public class OverlayManager {
    public void attach(Object overlay) {}
}
