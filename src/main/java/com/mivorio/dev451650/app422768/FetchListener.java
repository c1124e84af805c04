package com.mivorio.dev451650.app422768;

/**
 * Asked to fetch the feed again.
 */
interface FetchListener {
    void onRefresh();
}
