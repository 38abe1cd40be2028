/*
 * Uploads local files by HTTP PUT to the endpoint in the oss_endpoint resource, one request per
 * file, on a new thread per call. Each file gets a key of "head/", a random UUID and its
 * extension. The keys, or null after a failure, are posted back to the main thread for the
 * callback. getUrl joins endpoint and key, so it also turns a returned key into its address.
 */
package com.melrivel.korean.util.oss;

import android.os.Handler;
import android.os.Looper;

import com.melrivel.korean.App;
import com.melrivel.korean.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Puts files on the object storage named by the oss_endpoint setting, each under a new key.
 */
public class OssUploader {

    /**
     * The holder class is loaded on first getInstance, so the single instance is built lazily and
     * class initialisation runs only once even when threads race.
     */
    private static final class Holder {
        private static final OssUploader instance = new OssUploader();
    }

    public static OssUploader getInstance() {
        return Holder.instance;
    }

    private OssUploader() {
    }

    public String getUrl(String key) {
        // Reads the endpoint through App's static context, so it only works after App.onCreate has
        // stored it.
        return App.getAppContext().getString(R.string.oss_endpoint) + "/" + key;
    }

    /**
     * Uploads off the main thread, then hands the callback the keys, or null if any upload failed.
     */
    public void uploadFiles(final List<String> paths, final UploadCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<String> keys = new ArrayList<>();
                try {
                    for (String path : paths) {
                        String name = new File(path).getName();
                        int dot = name.lastIndexOf('.');
                        // For "photo.jpg" the key is "head/<uuid>.jpg"; for a name with no dot no
                        // extension is added.
                        String key = "head/" + UUID.randomUUID() + (dot >= 0 ? name.substring(dot) : "");
                        put(getUrl(key), new File(path));
                        keys.add(key);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    keys = null;
                }
                final List<String> result = keys;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(result);
                    }
                });
            }
        }).start();
    }

    private void put(String url, File file) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(file.length());
            try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[8192];
                int length;
                while ((length = in.read(buffer)) > 0) {
                    out.write(buffer, 0, length);
                }
            }
            // Any status from 200 to 299 counts as success, as 204 / 100 = 2; for 403, 403 / 100 =
            // 4 and an IOException is thrown.
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("upload failed: HTTP " + connection.getResponseCode());
            }
        } finally {
            connection.disconnect();
        }
    }
}
