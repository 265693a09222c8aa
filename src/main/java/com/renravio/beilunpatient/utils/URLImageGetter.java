/*
 * Html.fromHtml calls getDrawable once for each image. Each call returns an empty placeholder at
 * once and starts a thread that downloads and decodes the image. That thread then switches to the
 * activity's UI thread to put the bitmap into the placeholder.
 */
package com.renravio.beilunpatient.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;

/**
 * Images of Html.fromHtml loaded from the web: each starts empty, is fetched on a worker thread,
 * and then the TextView's text is set again so that it shows.
 */
public class URLImageGetter implements Html.ImageGetter {

    private final TextView textView;
    private final Activity activity;

    public URLImageGetter(TextView textView, Activity activity) {
        this.textView = textView;
        this.activity = activity;
    }

    @Override
    public Drawable getDrawable(final String source) {
        // The placeholder is returned before any bounds are set, so it takes no space until the
        // bitmap arrives; if the download or the decode fails, it stays empty.
        final LevelListDrawable holder = new LevelListDrawable();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap;
                try {
                    InputStream in = new URL(source).openStream();
                    try {
                        bitmap = BitmapFactory.decodeStream(in);
                    } finally {
                        in.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                if (bitmap == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Scaled down to the text's width when wider.
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        // Width minus padding is the room for the image; before the view is laid
                        // out this is zero or less, and then no scaling is done.
                        int max = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                        if (max > 0 && width > max) {
                            // Keeps the aspect ratio by multiplying before dividing: 800x600 into
                            // 400 pixels gives 400x300.
                            height = height * max / width;
                            width = max;
                        }
                        // The bitmap becomes level 1 and is then selected, and setting the same
                        // text again makes the TextView measure the spans anew so the new bounds
                        // show.
                        holder.addLevel(1, 1, new BitmapDrawable(activity.getResources(), bitmap));
                        holder.setBounds(0, 0, width, height);
                        holder.setLevel(1);
                        textView.setText(textView.getText());
                    }
                });
            }
        }).start();
        return holder;
    }
}
