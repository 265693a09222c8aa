/*
 * Shows the basic-level body check portal in a web view inside a fragment. inflaterView inflates
 * the shared web view layout and binds the webview field. initData then configures the web view
 * through init_web before it loads the portal page with the stored ID card number as the identity,
 * so settings and the client are in place before the first load. The key listener steps back
 * through web history on the back key, and the inner client sends tel: links to the dialer.
 */
package com.renravio.beilunpatient.ui.bodyCheck.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.renravio.beilunpatient.R;
import com.renravio.beilunpatient.view.ProgressWebView;

import org.kymjs.kjframe.ui.KJFragment;
import org.kymjs.kjframe.utils.PreferenceHelper;

public class Frag_Basic extends KJFragment implements View.OnKeyListener {
    @Bind(R.id.webview)
    ProgressWebView webview;

    @Override
    protected View inflaterView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.frag_webview, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData() {
        init_web();
        // The identity value is read from the user_info preferences under idCard. Any exception
        // while building the URL or loading it is reported with a short toast, so the fragment
        // does not crash.
        try {
            //基层体检url
            webview.loadUrl("https://health-portal.example/piv/simulationLogin?examView=true&examType=basic&identity=" + PreferenceHelper.readString(getActivity(), "user_info", "idCard"));
        }catch (Exception e){
            Toast.makeText(getActivity(),"信息加载错误",Toast.LENGTH_SHORT).show();
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init_web() {
        // Registering the fragment as key listener lets onKey see key presses while the web view
        // has focus.
        webview.setOnKeyListener(this);
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        //设置自适应屏幕，两者合用
        webSettings.setSupportZoom(true); //支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // Pages are fetched from the network instead of the cache. DOM storage is turned on for
        // pages whose scripts use it.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        // An initial scale of 100 shows the page at 100 percent.
        webview.setInitialScale(100);
        webview.setWebViewClient(new CustomWebViewClient());
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the down event of the back key is consumed, and only when there is history to go
        // back to. Returning false in every other case leaves the key to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && webview.canGoBack()) {
            webview.goBack();
            return true;
        }
        return false;
    }

    private class CustomWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Any URL that contains tel: opens in the dialer, and returning true stops the web
            // view from loading it. Every other URL loads in place.
            if (url.contains("tel:")) {
                Intent phoneIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                //启动
                startActivity(phoneIntent);
                return true;
            }
            return false;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }
}
