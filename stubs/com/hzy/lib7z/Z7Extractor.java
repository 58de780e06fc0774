package com.hzy.lib7z;

/* Replacement for com.hzy.lib7z's Z7Extractor (AndroidP7zip, native 7-Zip, not served by a registry): unpacks a
 * .7z archive with commons-compress's SevenZFile and reports through the lib's IExtractCallback. (home; marked
 * manual in kinded's spec) */
public class Z7Extractor {
    public static final int RESULT_OK = 0;
    public static final int ERROR_OPEN = 1;
    public static final int ERROR_EXTRACT = 2;

    /**
     * Unpacks every entry of the archive at filePath under outPath (directories are created; an
     * entry that would land outside outPath is refused). The callback gets onStart, onGetFileNum,
     * one onProgress per file, then onSucceed, or onError with the failure. Returns 0 on success.
     */
    public static int extractFile(String filePath, String outPath, IExtractCallback callback) {
        if (callback != null) {
            callback.onStart();
        }
        java.io.File outDir = new java.io.File(outPath);
        org.apache.commons.compress.archivers.sevenz.SevenZFile archive;
        try {
            archive = org.apache.commons.compress.archivers.sevenz.SevenZFile.builder().setFile(new java.io.File(filePath)).get();
        } catch (java.io.IOException e) {
            if (callback != null) {
                callback.onError(ERROR_OPEN, String.valueOf(e.getMessage()));
            }
            return ERROR_OPEN;
        }
        try {
            int files = 0;
            for (org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry entry : archive.getEntries()) {
                if (!entry.isDirectory()) {
                    files++;
                }
            }
            if (callback != null) {
                callback.onGetFileNum(files);
            }
            String outCanonical = outDir.getCanonicalPath() + java.io.File.separator;
            byte[] buffer = new byte[8192];
            org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry entry;
            while ((entry = archive.getNextEntry()) != null) {
                java.io.File target = new java.io.File(outDir, entry.getName());
                if (!target.getCanonicalPath().startsWith(outCanonical)) {
                    throw new java.io.IOException("Entry outside the output folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                java.io.File parent = target.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                try (java.io.OutputStream out = new java.io.FileOutputStream(target)) {
                    int read;
                    while ((read = archive.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                if (callback != null) {
                    callback.onProgress(entry.getName(), entry.getSize());
                }
            }
        } catch (java.io.IOException e) {
            if (callback != null) {
                callback.onError(ERROR_EXTRACT, String.valueOf(e.getMessage()));
            }
            return ERROR_EXTRACT;
        } finally {
            try {
                archive.close();
            } catch (java.io.IOException ignored) {
            }
        }
        if (callback != null) {
            callback.onSucceed();
        }
        return RESULT_OK;
    }
}
