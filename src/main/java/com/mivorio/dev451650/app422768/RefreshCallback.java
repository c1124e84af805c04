/*
 * Answers each onRefresh by calling refresh(true) on the Rss62952 it holds.
 */
package com.mivorio.dev451650.app422768;

final class RefreshCallback implements FetchListener {
    final Rss62952 mLoader;

    RefreshCallback(Rss62952 rss) {
        mLoader = rss;
    }

    @Override
    public final void onRefresh() {
        mLoader.refresh(true);
    }
}
