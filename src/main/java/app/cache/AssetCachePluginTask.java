/*
 * Runs a plugin call on another thread by forwarding it to one of two static AssetCachePlugin
 * handlers: kind 0 goes to handleBackgroundCall, and any other kind goes to handleDeferredCall.
 */
package app.cache;

import com.game.idlemurpg.cdn.AssetCachePlugin;
import com.getcapacitor.PluginCall;

public final class AssetCachePluginTask implements Runnable {

    public final int kind;
    public final AssetCachePlugin plugin;
    public final PluginCall call;

    public AssetCachePluginTask(AssetCachePlugin plugin, PluginCall call, int kind) {
        this.kind = kind;
        this.plugin = plugin;
        this.call = call;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
            AssetCachePlugin.handleBackgroundCall(plugin, call);
            return;
            default:
            AssetCachePlugin.handleDeferredCall(plugin, call);
        }
    }
}
