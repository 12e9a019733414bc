// Stand-in for Play Billing's logged action kinds (compile-only).
package com.google.android.gms.internal.play_billing;

public enum g3_2 {
    IN_APP_BILLING_RESULT_UPDATE_ACTION
}
