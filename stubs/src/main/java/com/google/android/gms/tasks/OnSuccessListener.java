// Stand-in for Play services' OnSuccessListener: called with a successful Task's result.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
