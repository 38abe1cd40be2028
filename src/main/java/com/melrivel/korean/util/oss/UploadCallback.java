package com.melrivel.korean.util.oss;

/**
 * Told on the main thread: the list of keys, in the order of the files, or null when an upload
 * failed.
 */
public interface UploadCallback {
    /**
     * result is a List<String> of keys or null, so the receiver has to cast it.
     */
    void onResult(Object result);
}
