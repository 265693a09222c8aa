package com.renravio.beilunpatient.widget;

import android.content.Context;

import com.renravio.beilunpatient.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a file into the app's storage folder (FileUtils.getSDPATH()). Call it off the main
 * thread.
 */
public class HttpDownloader {

    public HttpDownloader(Context context) {
    }

    /**
     * Fetches url into dir + fileName (dir relative to the storage folder, ending with "/").
     * Returns 0 when downloaded, 1 when the file is already there, -1 on failure.
     */
    public int downfile(String url, String dir, String fileName) {
        if (FileUtils.isFileExist(dir + fileName)) {
            return 1;
        }
        File file = new File(FileUtils.getSDPATH() + dir + fileName);
        // Written under another name first, so that a broken download never counts as there.
        File part = new File(file.getPath() + ".part");
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return -1;
            }
            file.getParentFile().mkdirs();
            InputStream in = conn.getInputStream();
            OutputStream out = new FileOutputStream(part);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
                in.close();
            }
            return part.renameTo(file) ? 0 : -1;
        } catch (IOException e) {
            e.printStackTrace();
            part.delete();
            return -1;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
