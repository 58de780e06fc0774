/* Stand-in for an obfuscated Pangle SDK internal: an HTTP response body (length, stream, close). */
package com.bytedance.sdk.component.LD.Lxb;

import java.io.Closeable;
import java.io.InputStream;

public interface VVE extends Closeable {
    long Lxb();

    InputStream lk();
}
