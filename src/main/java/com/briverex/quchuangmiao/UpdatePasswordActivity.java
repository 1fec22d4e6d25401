/*
 * Password change form. submit validates the three fields locally, shows at most one error on the
 * matching input, and calls the user API's updatePassword only when every check passes. While the
 * request runs the button is disabled and a progress bar is shown. Success closes the page with a
 * toast; server or network failures keep the form open and explain why in a toast.
 */
package com.briverex.quchuangmiao;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.briverex.quchuangmiao.databinding.ActivityUpdatePasswordBinding;
import com.briverex.quchuangmiao.model.api.base.BaseResponse;
import com.briverex.quchuangmiao.model.api.request.user.UpdatePasswordRequest;
import com.briverex.quchuangmiao.network.RetrofitClient;
import com.briverex.quchuangmiao.network.api.UserApiService;
import com.briverex.quchuangmiao.utils.SecurityUtils;
import com.briverex.quchuangmiao.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 修改密码：原密码、新密码、确认新密码；输入错误显示在对应输入框上
 */
public class UpdatePasswordActivity extends AppCompatActivity {

    private ActivityUpdatePasswordBinding binding;
    private UserApiService userApiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUpdatePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The toolbar serves as the action bar with an up arrow, and its navigation click finishes
        // the page directly.
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        // One API service for the page, reused by every submit.
        userApiService = RetrofitClient.getInstance(this).createService(UserApiService.class);
        binding.updatePasswordButton.setOnClickListener(v -> submit());
    }

    private void submit() {
        String oldPassword = binding.oldPasswordEditText.getText().toString();
        String newPassword = binding.newPasswordEditText.getText().toString();
        String confirmPassword = binding.confirmPasswordEditText.getText().toString();

        // Clears all three errors first, so an error from an earlier attempt does not linger once
        // that field is fixed.
        binding.oldPasswordLayout.setError(null);
        binding.newPasswordLayout.setError(null);
        binding.confirmPasswordLayout.setError(null);

        // Checks stop at the first failure in field order: empty old password, then the new
        // password rule, then the confirmation match. E.g. an empty old password together with a
        // short new one shows only the old-password error.
        if (oldPassword.isEmpty()) {
            binding.oldPasswordLayout.setError("请输入原密码");
        } else if (!SecurityUtils.isValidPassword(newPassword)) {
            binding.newPasswordLayout.setError("密码至少8位，且须包含字母和数字");
        } else if (!SecurityUtils.matchesPassword(newPassword, confirmPassword)) {
            binding.confirmPasswordLayout.setError("两次输入的密码不一致");
        } else {
            updatePassword(oldPassword, newPassword);
        }
    }

    private void updatePassword(String oldPassword, String newPassword) {
        // The button stays disabled until a callback arrives, so repeated taps cannot send
        // overlapping requests.
        showLoading(true);
        userApiService.updatePassword(new UpdatePasswordRequest(oldPassword, newPassword))
                .enqueue(new Callback<BaseResponse<Object>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {
                        showLoading(false);
                        BaseResponse<Object> body = response.body();
                        // Success needs a 2xx status, a parsed body and the body's own success
                        // flag. If any of these is missing, the failure toast shows the server
                        // message, or the HTTP code when there is no body.
                        if (response.isSuccessful() && body != null && body.isSuccess()) {
                            ToastUtils.show(UpdatePasswordActivity.this, "密码修改成功");
                            finish();
                        } else {
                            ToastUtils.show(UpdatePasswordActivity.this,
                                    "修改失败: " + (body != null ? body.getMsg() : response.code()));
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<Object>> call, Throwable t) {
                        // Every callback path re-enables the button before reporting, so the form
                        // can be submitted again.
                        showLoading(false);
                        ToastUtils.show(UpdatePasswordActivity.this, "网络连接失败: " + t.getMessage());
                    }
                });
    }

    private void showLoading(boolean show) {
        binding.progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.updatePasswordButton.setEnabled(!show);
    }
}
