package com.facebook.zstd;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a Zstandard-compressed stream as its decompressed bytes (zstd-jni).
 */
public final class ZstdInputStream extends FilterInputStream {
    public ZstdInputStream(InputStream in) throws IOException {
        super(new com.github.luben.zstd.ZstdInputStream(in));
    }
}
