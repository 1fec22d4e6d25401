/*
 * Entry screen that gates the app on agreement consent, then after a one-second pause routes to
 * the main page if a token is stored or to login otherwise. If consent is already recorded it goes
 * straight to the delay. Otherwise it starts the agreement dialog for a result, and only RESULT_OK
 * continues.
 */
package com.briverex.quchuangmiao;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.briverex.quchuangmiao.databinding.ActivitySplashBinding;
import com.briverex.quchuangmiao.utils.AgreementPolicyManager;
import com.briverex.quchuangmiao.utils.TokenManager;

/**
 * 启动页：首次运行先取得用户对协议和隐私政策的同意（不同意则关闭应用），
 * 然后有 token 进入主页，没有则进入登录页
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * Request code that ties the agreement dialog's result back to this screen in
     * onActivityResult.
     */
    private static final int REQUEST_AGREEMENT = 1;
    /**
     * 启动页停留时间（毫秒）
     */
    private static final long SPLASH_DELAY = 1000;

    /**
     * Bound to the main looper so the delayed navigation runs on the UI thread; onDestroy clears
     * everything queued on it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySplashBinding binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (AgreementPolicyManager.getInstance(this).isUserAgreed()) {
            goOn();
        } else {
            startActivityForResult(new Intent(this, AgreementDialogActivity.class), REQUEST_AGREEMENT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_AGREEMENT) {
            if (resultCode == RESULT_OK) {
                goOn();
            } else {
                // 不同意或返回：关闭应用
                finish();
            }
        }
    }

    /**
     * The token check runs when the delay ends, not when it is scheduled. finish removes the
     * splash so Back does not return to it.
     */
    private void goOn() {
        handler.postDelayed(() -> {
            Class<?> next = TokenManager.getInstance(this).hasToken() ? MainActivity.class : LoginActivity.class;
            startActivity(new Intent(this, next));
            finish();
        }, SPLASH_DELAY);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending navigation if the splash is destroyed within the second, so no page is
        // started afterwards.
        handler.removeCallbacksAndMessages(null);
    }
}
