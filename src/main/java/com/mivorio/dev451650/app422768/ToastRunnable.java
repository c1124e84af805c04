/*
 * When run, shows the message as a short toast using the service as context; Toast needs a Looper
 * thread, so run must execute on one.
 */
package com.mivorio.dev451650.app422768;

import android.widget.Toast;

final class ToastRunnable implements Runnable {
    final RssService service;
    String message;

    public ToastRunnable(RssService rssService, String message) {
        service = rssService;
        this.message = message;
    }

    @Override
    public final void run() {
        Toast.makeText(service, message, Toast.LENGTH_SHORT).show();
    }
}
