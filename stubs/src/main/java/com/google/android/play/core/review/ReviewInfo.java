// Stand-in for Play In-App Review's ReviewInfo: the grant requestReviewFlow() hands out.
package com.google.android.play.core.review;

public class ReviewInfo {
    ReviewInfo() {
    }
}
