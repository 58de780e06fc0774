/* Stand-in for an obfuscated Pangle SDK internal: the callback of an HTTP call (response or failure). */
package com.bytedance.sdk.component.LD.Lxb;

import java.io.IOException;

public interface lk {
    void Lxb(LD_2 call, IeN response);

    void Lxb(LD_2 call, IOException error);
}
