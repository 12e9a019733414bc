// Stand-in for AndroidX OnBackPressedDispatcher (compile-only).
package androidx.activity;

public class OnBackPressedDispatcher {
}
