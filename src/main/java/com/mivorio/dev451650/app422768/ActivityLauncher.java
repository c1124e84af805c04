/*
 * Starts screens for an activity through LaunchCoordinator, calling prepare before each launch.
 * launchActivityByName resolves a class inside the app's package. Activity subclasses are started
 * with an intent. Any other class is built with its no-argument constructor, and each declared
 * method named runIntent is called with the activity; every call that returns normally logs a view
 * under eventCategory.
 */
package com.mivorio.dev451650.app422768;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityLauncher {
    public static void launchIntent(final Activity activity, final Intent intent) {
        LaunchCoordinator.prepare();
        LaunchCoordinator.launch(activity, new IntentStarter(activity, intent));
    }

    public static void launchActivityByName(final Activity activity, final String activityName, final String eventCategory) {
        // Names are relative to the package name: package com.example and name Settings give
        // com.example.Settings, and a name that matches no class does nothing.
        final String selectedClassName = activity.getPackageName() + "." + activityName;

        try {
            final Class<?> selectedClass = Class.forName(selectedClassName);

            // Activities are started through an intent; any other class is instantiated and its runIntent method invoked.
            if (Activity.class.isAssignableFrom(selectedClass)) {
                final Intent selectedItemIntent = new Intent(activity, selectedClass);
                // If that activity is already in the task, the activities above it are finished
                // and it is brought to the front instead of stacking a second copy.
                selectedItemIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                LaunchCoordinator.prepare();
                LaunchCoordinator.launch(activity, new IntentStarter(activity, selectedItemIntent));
            } else {
                final Object runner = selectedClass.newInstance();

                for (final Method method : selectedClass.getDeclaredMethods()) {
                    if (method.getName().equals("runIntent")) {
                        try {
                            method.invoke(runner, activity);

                            AnalyticsHelper.trackView(eventCategory);
                        } catch (final InvocationTargetException ignored) {}
                    }
                }
            }
        } catch (final ClassNotFoundException ignored) {
        } catch (InstantiationException | IllegalAccessException ignored) {}
    }
}
