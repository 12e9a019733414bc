// Stand-in for Play Core (ReviewInfo).
package com.google.android.play.core.review;

public abstract class ReviewInfo {
}
