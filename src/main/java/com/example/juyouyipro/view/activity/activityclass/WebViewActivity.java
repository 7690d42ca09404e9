package com.example.juyouyipro.view.activity.activityclass;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.example.juyouyipro.R;

/**
 * Shows the page of the "url" extra (a banner link or a post's video address) in a WebView.
 */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ((TextView) findViewById(R.id.tv_title_fragment_home)).setText("详情");
        findViewById(R.id.img_title_left).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.web_view);
        // Links open inside this WebView rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
