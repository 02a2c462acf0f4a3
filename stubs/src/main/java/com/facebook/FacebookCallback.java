/* Stand-in for the Facebook SDK's FacebookCallback: told whether the log-in succeeded or was cancelled. */
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();
}
