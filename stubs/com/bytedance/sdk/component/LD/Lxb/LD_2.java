/* Stand-in for an obfuscated Pangle SDK internal: an HTTP call (only its type is used). */
package com.bytedance.sdk.component.LD.Lxb;

public interface LD_2 {
}
