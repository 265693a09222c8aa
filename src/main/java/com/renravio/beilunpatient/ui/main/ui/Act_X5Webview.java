package com.renravio.beilunpatient.ui.main.ui;

/**
 * Shows an image page (extras "url" and "title") in the same plain WebView as Act_Webview.
 */
public class Act_X5Webview extends Act_Webview {
}
