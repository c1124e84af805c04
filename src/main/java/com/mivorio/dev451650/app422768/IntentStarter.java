package com.mivorio.dev451650.app422768;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the intent from the activity when it runs.
 */
final class IntentStarter implements Runnable {
    final Activity activity;
    final Intent intent;

    IntentStarter(final Activity activity, final Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void run() {
        activity.startActivity(intent);
    }
}
