/*
 * Makes skip keep going until count bytes are passed or the stream ends, instead of stopping at
 * the first short skip.
 */
package com.mivorio.dev451650.app422768;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

final class FullSkipFilterStream extends FilterInputStream {
    public FullSkipFilterStream(InputStream inputStream) {
        super(inputStream);
    }

    @Override
    public final long skip(long count) throws IOException {
        long skipped = 0;
        while (skipped < count) {
            long skip = super.skip(count - skipped);
            // A zero skip is ambiguous, so one byte is read: -1 ends the loop early, otherwise
            // that byte counts. With count 10 and skips of 4 then 0, the total becomes 5 and the
            // loop continues.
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
