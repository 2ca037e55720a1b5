// Stand-in for Play Review's ReviewInfo: the grant for one review flow.
package com.google.android.play.core.review;

public class ReviewInfo {
    ReviewInfo() {
    }
}
