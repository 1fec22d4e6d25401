/*
 * Shows the signed-in user's collected images in a two-column grid. It loads them in onCreate and
 * again on each swipe-to-refresh, using the same request both times. Before the list reaches the
 * adapter, null entries are dropped and each image path is turned into a full URL. showLoading,
 * showEmptyView and handleError choose among the spinner, the grid and the empty view, based on
 * whether the adapter already holds items.
 */
package com.briverex.quchuangmiao;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briverex.quchuangmiao.adapter.CollectionAdapter;
import com.briverex.quchuangmiao.model.api.base.BaseResponse;
import com.briverex.quchuangmiao.model.api.response.image.CollectImageItem;
import com.briverex.quchuangmiao.network.RetrofitClient;
import com.briverex.quchuangmiao.network.api.ImageApiService;
import com.briverex.quchuangmiao.utils.ImageUrlUtils;
import com.briverex.quchuangmiao.utils.ToastUtils;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyCollectionsActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private CollectionAdapter adapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private LinearLayout emptyView;
    private ProgressBar progressBar;
    private ImageApiService imageApiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collections);

        // Views and the adapter must exist before loadCollections, because showLoading touches the
        // swipe layout, the progress bar and the adapter's item count right away.
        initViews();

        // 初始化API服务
        RetrofitClient retrofitClient = RetrofitClient.getInstance(this);
        imageApiService = retrofitClient.createService(ImageApiService.class);

        loadCollections();
    }

    private void initViews() {
        // 使用findViewById获取header的各个组件
        View header = findViewById(R.id.app_header);
        // These views are looked up inside the included header, not the activity root, so the ids
        // only have to be unique within the header layout.
        TextView tvTitle = header.findViewById(R.id.tvTitle);
        ImageButton btnLeft = header.findViewById(R.id.btnLeft);

        tvTitle.setText("我的收藏");
        btnLeft.setVisibility(View.VISIBLE);
        btnLeft.setOnClickListener(v -> finish());

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new CollectionAdapter(this);
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        // A pull-to-refresh calls the same loadCollections method, so it follows the same loading,
        // success and error path as the first load.
        swipeRefreshLayout.setOnRefreshListener(this::loadCollections);
        swipeRefreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light
        );

        emptyView = findViewById(R.id.empty_view);
        progressBar = findViewById(R.id.progress_bar);
    }

    private void loadCollections() {
        showLoading(true);

        imageApiService.getUserCollections().enqueue(new Callback<BaseResponse<List<CollectImageItem>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<CollectImageItem>>> call,
                                   Response<BaseResponse<List<CollectImageItem>>> response) {
                showLoading(false);

                if (response.isSuccessful() && response.body() != null) {
                    BaseResponse<List<CollectImageItem>> baseResponse = response.body();
                    if (baseResponse.isSuccess() && baseResponse.getData() != null) {
                        // 转换图片路径
                        List<CollectImageItem> collections = baseResponse.getData().stream().filter(item -> Objects.nonNull(item)).peek(item -> item.setImagesPath(ImageUrlUtils.getFullImageUrl(item.getImagesPath()))).collect(Collectors.toList());

                        // When the result is empty, only the empty view is shown and the grid
                        // hidden; updateData is not called, so the adapter keeps whatever it held
                        // before.
                        if (collections.isEmpty()) {
                            // 如果列表为空，显示空视图
                            showEmptyView(true);
                        } else {
                            // 显示列表，隐藏空视图
                            showEmptyView(false);
                            adapter.updateData(collections);
                        }
                    } else {
                        handleError("获取收藏失败: " + baseResponse.getMsg());
                    }
                } else {
                    handleError("请求失败，请稍后重试");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<List<CollectImageItem>>> call, Throwable t) {
                showLoading(false);
                // The Throwable message is concatenated directly, so a failure with no message
                // shows "网络错误: null".
                handleError("网络错误: " + t.getMessage());
                Log.e("QWBZ_APP", "加载收藏失败", t);
            }
        });
    }

    /**
     * The swipe spinner follows the flag on every call, but the centered progress bar appears only
     * while the adapter is empty; a refresh of a filled grid therefore shows just the swipe
     * spinner.
     */
    private void showLoading(boolean show) {
        swipeRefreshLayout.setRefreshing(show);
        progressBar.setVisibility(show && adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private void showEmptyView(boolean show) {
        emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Every error shows a toast, but the empty view replaces the grid only when the adapter has no
     * items, so an earlier list stays visible after a failed refresh.
     */
    private void handleError(String message) {
        ToastUtils.show(this, message);
        if (adapter.getItemCount() == 0) {
            showEmptyView(true);
        }
    }
}
