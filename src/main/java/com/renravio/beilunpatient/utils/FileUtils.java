package com.renravio.beilunpatient.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.renravio.beilunpatient.base.AppContext;

import java.io.File;
import java.util.Locale;

/**
 * The app's storage folder (where HttpDownloader saves) and opening a saved file.
 */
public class FileUtils {

    public FileUtils(Context context) {
    }

    /** The app's storage folder, ending with "/". */
    public static String getSDPATH() {
        File dir = AppContext.getInstance().getExternalFilesDir(null);
        if (dir == null) {
            dir = AppContext.getInstance().getFilesDir();
        }
        return dir.getAbsolutePath() + "/";
    }

    /** Whether fileName (relative to the storage folder) is there. */
    public static boolean isFileExist(String fileName) {
        return new File(getSDPATH() + fileName).exists();
    }

    /** A VIEW intent for a file path or a web address, typed by the extension. */
    public Intent openFile(String path) {
        String extension = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Uri uri = path.startsWith("http") ? Uri.parse(path) : Uri.fromFile(new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(uri, type != null ? type : "*/*");
        return intent;
    }
}
