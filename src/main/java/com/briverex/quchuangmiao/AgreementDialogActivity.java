/*
 * Shows the user agreement and privacy consent prompt as a dialog-styled activity and reports the
 * choice to its caller through the activity result. Agreeing records consent with
 * AgreementPolicyManager before returning RESULT_OK. Disagreeing or pressing back returns
 * RESULT_CANCELED and records nothing. The two text links open the full documents on top, while
 * the prompt stays open underneath.
 */
package com.briverex.quchuangmiao;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.briverex.quchuangmiao.utils.AgreementPolicyManager;
import com.google.android.material.button.MaterialButton;

public class AgreementDialogActivity extends AppCompatActivity {
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // 移除默认标题栏
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        
        setContentView(R.layout.dialog_user_agreement_privacy);
        
        // 设置对话框样式
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Sets the width to 90% of the screen width in pixels; for example, 1080 px gives 972 px.
        // The height attribute is left unchanged.
        params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
        getWindow().setAttributes(params);
        
        // 设置背景透明
        getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this, android.R.color.transparent));
        
        initViews();
    }
    
    private void initViews() {
        MaterialButton btnAgree = findViewById(R.id.btn_agree);
        MaterialButton btnDisagree = findViewById(R.id.btn_disagree);
        TextView tvUserAgreement = findViewById(R.id.tv_user_agreement);
        TextView tvPrivacyPolicy = findViewById(R.id.tv_privacy_policy);
        
        // 同意按钮点击事件
        btnAgree.setOnClickListener(v -> {
            // Consent is saved before setResult and finish, so it is already stored when the
            // caller receives RESULT_OK.
            AgreementPolicyManager.getInstance(this).setUserAgreed();
            setResult(RESULT_OK);
            finish();
        });
        
        // 不同意按钮点击事件
        btnDisagree.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        
        // 用户协议点击事件
        tvUserAgreement.setOnClickListener(v -> {
            Intent intent = new Intent(this, UserAgreementActivity.class);
            startActivity(intent);
        });
        
        // 隐私政策点击事件
        tvPrivacyPolicy.setOnClickListener(v -> {
            Intent intent = new Intent(this, PrivacyPolicyActivity.class);
            startActivity(intent);
        });
    }
    
    @Override
    public void onBackPressed() {
        // Back counts as a refusal. It is handled here in place of the default behaviour, and the
        // cancelled result is set explicitly.
        setResult(RESULT_CANCELED);
        finish();
    }
}
