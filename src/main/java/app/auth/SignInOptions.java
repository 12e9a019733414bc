/*
 * Holds the immutable options for sign-in clients that ClientFactory type 0 builds: a forceRefresh
 * flag and an account name, both copied from the primary and secondary slots of a TaggedHandler.
 * Equality and hashing compare both fields.
 */
package app.auth;

import app.common.CommonUtils;
import app.dispatch.TaggedHandler;

import com.google.android.gms.common.api.Api;

import java.util.Arrays;

public final class SignInOptions implements Api.ApiOptions {

  public final boolean forceRefresh;

  public final String accountName;

  public static final SignInOptions DEFAULT;

  static {
    // Only primary is set, so DEFAULT has forceRefresh false.
    TaggedHandler builder = new TaggedHandler(6, false);
    builder.primary = Boolean.FALSE;
    DEFAULT = new SignInOptions(builder);
  }

  public SignInOptions(final TaggedHandler builder) {
    super();
    // primary must hold a Boolean: null fails when it is unboxed (NullPointerException) and any
    // other type fails the cast.
    this.forceRefresh = (Boolean) builder.primary;
    this.accountName = (String) builder.secondary;
  }

  @Override
  public final boolean equals(Object that) {
    if (that == this) {
      return true;
    }
    if (!(that instanceof SignInOptions)) {
      return false;
    }
    SignInOptions other = (SignInOptions) that;
    return CommonUtils.equal(null, null) && this.forceRefresh == other.forceRefresh && CommonUtils.equal(this.accountName, other.accountName);
  }

  @Override
  public final int hashCode() {
    // The hash uses the same two fields that equals compares, so equal options give equal hashes.
    Object[] elements = new Object[3];
    elements[0] = null;
    elements[1] = Boolean.valueOf(this.forceRefresh);
    elements[2] = this.accountName;
    return Arrays.hashCode(elements);
  }
}
