/*
 * Shows a dialog naming the new version. If the user accepts, it shows a loading dialog, downloads
 * the package on a worker thread and returns to the main thread through a Handler. There it
 * dismisses the loading dialog and either shows a failure toast or starts a VIEW intent on the
 * saved file.
 */
package com.renravio.beilunpatient.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.renravio.beilunpatient.ui.main.bean.UpdateBean;
import com.renravio.beilunpatient.widget.HttpDownloader;
import com.renravio.beilunpatient.widget.LoadingDialog;

/**
 * Offers a newer version: its update button downloads the package from the address the server
 * gave into the app's storage folder and opens it for installing.
 */
public class UpdateManager {

    /**
     * A subfolder of FileUtils.getSDPATH(); the download and the path that is opened must both use
     * it.
     */
    private static final String DIR = "blareaupdate/";

    private final Context context;
    private final UpdateBean updateBean;

    public UpdateManager(Context context, UpdateBean updateBean, int nowCode) {
        this.context = context;
        this.updateBean = updateBean;
    }

    public void showNoticeDialog() {
        new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + updateBean.getVersionName())
                .setMessage(updateBean.getDescription())
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download();
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }

    private void download() {
        final LoadingDialog loading = new LoadingDialog(context);
        loading.show();
        // The file name comes from the version code, so version code 12 is saved as
        // beilunpatient_12.apk.
        final String fileName = "beilunpatient_" + updateBean.getVersionCode() + ".apk";
        // The Handler is bound to the main looper because the toast, the dialog dismissal and
        // startActivity must run on the UI thread, not on the download thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final int result = new HttpDownloader(context).downfile(updateBean.getDownloadUrl(), DIR, fileName);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        loading.dismiss();
                        // A download result of -1 is treated as a failure; any other value means
                        // the file is in place.
                        if (result == -1) {
                            Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        try {
                            // openFile types the intent from the ".apk" extension; failures such
                            // as no matching activity are caught and only printed.
                            context.startActivity(new FileUtils(context).openFile(FileUtils.getSDPATH() + DIR + fileName));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).start();
    }
}
