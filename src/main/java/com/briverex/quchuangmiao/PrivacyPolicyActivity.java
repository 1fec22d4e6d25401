/*
 * Shows the privacy policy by reusing the user agreement page and overriding only its layout,
 * toolbar title and bundled HTML asset name.
 */
package com.briverex.quchuangmiao;

/**
 * 隐私政策：与用户协议页相同的页面结构，显示隐私政策
 */
public class PrivacyPolicyActivity extends UserAgreementActivity {

    @Override
    protected int getLayoutId() {
        // The parent binds this layout through the user agreement binding, so it must contain the
        // toolbar, webView and progressBar views that binding reads.
        return R.layout.activity_privacy_policy;
    }

    @Override
    protected String getPageTitle() {
        return "隐私政策";
    }

    @Override
    protected String getPageAsset() {
        return "privacy_policy.html";
    }
}
