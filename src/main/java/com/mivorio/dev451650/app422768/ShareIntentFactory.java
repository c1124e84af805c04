package com.mivorio.dev451650.app422768;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One per history file name: the share intent and the activities that take it.
 */
final class ShareIntentFactory {
    private static final HashMap<String, ShareIntentFactory> factories = new HashMap<String, ShareIntentFactory>();
    Context context;
    Intent intent;
    List<ResolveInfo> targets = new ArrayList<ResolveInfo>();

    static synchronized ShareIntentFactory get(final Context context, final String historyFileName) {
        ShareIntentFactory factory = factories.get(historyFileName);

        if (factory == null) {
            factory = new ShareIntentFactory();
            factories.put(historyFileName, factory);
        }

        factory.context = context.getApplicationContext();
        return factory;
    }

    void setIntent(final Intent intent) {
        this.intent = intent;
        targets = context.getPackageManager().queryIntentActivities(intent, 0);
    }

    /**
     * The share intent aimed at the target at index, or null when there is none there.
     */
    Intent createIntent(final int index) {
        if (intent == null || index < 0 || index >= targets.size()) {
            return null;
        }

        final ActivityInfo target = targets.get(index).activityInfo;
        return new Intent(intent).setComponent(new ComponentName(target.packageName, target.name));
    }
}
