/*
 * Closes the exchange screen when its back image, wired in initViews, is tapped.
 */
package com.zennetro.kay.youchat.ui.income.exchange.view;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final ExchangeMoney activity;

    BackClickListener(ExchangeMoney activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
