// Stand-in for a Play Billing log payload message (compile-only; built elsewhere in the library).
package com.google.android.gms.internal.play_billing;

public final class y3_2 {
}
