// Stand-in for MVPArms (com.jess.arms, not served by any registry): only the members this app calls.
package com.jess.arms.mvp;

import android.content.Intent;

public interface IView {
    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(String message);

    /**
     * Does nothing here; MVPArms starts the activity.
     */
    default void launchActivity(Intent intent) {
    }

    default void killMyself() {
    }
}
