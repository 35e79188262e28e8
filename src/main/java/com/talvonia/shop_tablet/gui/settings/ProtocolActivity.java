/*
 * Shows a web page inside a dialog-style activity. initViews wires the back icon and loads the
 * signed-in user's protocol URL if there is a user. It then loads the "url" intent extra if that
 * extra is non-empty. A chrome client copies each page title into the activity title.
 */
package com.talvonia.shop_tablet.gui.settings;

import android.view.View;

import com.talvonia.shop_tablet.App;
import com.talvonia.shop_tablet.R;
import com.talvonia.shop_tablet.gui.origin.DialogActivity;
import com.talvonia.shop_tablet.pojo.entity.User;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import app.ui.binding.WebPageBinding;

import app.shared.util.ViewUtils;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ProtocolActivity extends DialogActivity<WebPageBinding> {
    /**
     * Read once, on the first getUrl call. A missing "url" extra makes Intrinsics.checkNotNull
     * throw, and initViews always calls getUrl, so starters must pass the extra, even as an empty
     * string.
     */
    public final Lazy<String> urlLazy = LazyKt.lazy(new Function0<String>() {
        @Override
        public final String invoke() {
            String stringExtra = getIntent().getStringExtra("url");
            Intrinsics.checkNotNull(stringExtra);
            return stringExtra;
        }
    });

    public static final void onBackClick(ProtocolActivity activity, View v) {
        ViewUtils.finishPage(activity);
    }

    @Override
    public WebPageBinding generateDialogBinding() {
        return WebPageBinding.inflate(getLayoutInflater());
    }

    public final String getUrl() {
        return (String)urlLazy.getValue();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.website;
    }

    @Override
    public void initViews() {
        getDialogBinding().icon.setOnClickListener((v) -> onBackClick(ProtocolActivity.this, v));
        User self = App.Companion.self();
        if (self != null) {
            getDialogBinding().webView.loadUrl(self.getProtocolUrl());
        }

        // When both URLs are present, the extra is loaded second, after the protocol URL.
        String url = getUrl();
        // An empty extra is turned into null so that it is skipped rather than loaded.
        if (((CharSequence)url).length() <= 0) {
            url = null;
        }

        if (url != null) {
            getDialogBinding().webView.loadUrl(url);
        }

        getDialogBinding().webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView wv, String title) {
                setTitle(title);
            }
        });
    }
}
