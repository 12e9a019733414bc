// Stand-in for Cordova NativeToJsMessageQueue: nothing is queued, so there is no script to evaluate.
package gd;

public class d0_2 {
    public String e() { return null; }
}
