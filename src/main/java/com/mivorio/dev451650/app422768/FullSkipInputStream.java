/*
 * Overrides skip so it returns fewer than count bytes only when the stream runs out, looping over
 * the underlying skip.
 */
package com.mivorio.dev451650.app422768;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

final class FullSkipInputStream extends FilterInputStream {
    public FullSkipInputStream(InputStream inputStream) {
        super(inputStream);
    }

    @Override
    public final long skip(long count) throws IOException {
        long skipped = 0;
        while (skipped < count) {
            long skip = super.skip(count - skipped);
            // When the underlying skip moves nothing, reading one byte tells end of stream (-1,
            // stop) from a stall (count the byte and retry); a count of zero or less returns 0 at
            // once.
            if (skip == 0) {
                if (read() < 0) {
                    break;
                }
                skip = 1;
            }
            skipped += skip;
        }
        return skipped;
    }
}
