/*
 * Shows a bundled HTML page in a WebView under a toolbar with a back arrow. Subclasses change the
 * page by overriding getLayoutId, getPageTitle and getPageAsset, which onCreate calls in that
 * order; PrivacyPolicyActivity does this.
 */
package com.briverex.quchuangmiao;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.briverex.quchuangmiao.databinding.ActivityUserAgreementBinding;

/**
 * 用户协议：标题栏带返回，WebView 显示随应用发布的协议页面，页面加载完成后隐藏进度条
 */
public class UserAgreementActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binds the first child of the content frame, which is the root of whichever layout
        // getLayoutId chose, so a subclass layout must contain the toolbar, webView and
        // progressBar this binding expects.
        ActivityUserAgreementBinding binding =
                ActivityUserAgreementBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getPageTitle());
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        binding.webView.loadUrl("file:///android_asset/" + getPageAsset());
    }

    protected int getLayoutId() {
        return R.layout.activity_user_agreement;
    }

    protected String getPageTitle() {
        return "用户协议";
    }

    protected String getPageAsset() {
        return "user_agreement.html";
    }
}
