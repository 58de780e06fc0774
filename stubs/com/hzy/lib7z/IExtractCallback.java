/* Replacement for com.hzy.lib7z's IExtractCallback (AndroidP7zip, not served by a registry): what Z7Extractor
 * reports while it unpacks an archive. */
package com.hzy.lib7z;

public interface IExtractCallback {
    void onStart();

    void onGetFileNum(int fileNum);

    void onProgress(String name, long size);

    void onError(int errorCode, String message);

    void onSucceed();
}
