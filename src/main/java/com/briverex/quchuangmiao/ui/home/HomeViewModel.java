/*
 * Loads the home screen's image list from the image API one page at a time and publishes it, with
 * a loading flag and error text, as LiveData. loadImages and searchImages both raise isLoading and
 * call loadImagesFromApi. That method enqueues a request for currentSearchQuery and currentPage
 * and records it in currentCall. The callback drops answers from any older call, clears isLoading,
 * then replaces or extends the list and updates hasMoreData and currentPage. Failures set
 * errorMessage and, on a refresh, empty the list. The constructor starts the first page, so
 * observers receive data without an explicit call.
 */
package com.briverex.quchuangmiao.ui.home;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.briverex.quchuangmiao.model.api.base.BaseResponse;
import com.briverex.quchuangmiao.model.api.response.image.ImageItem;
import com.briverex.quchuangmiao.network.RetrofitClient;
import com.briverex.quchuangmiao.network.api.ImageApiService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeViewModel extends AndroidViewModel {
    private final MutableLiveData<List<ImageItem>> imageList = new MutableLiveData<>();
    private final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(false);
    private final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    private ImageApiService imageApiService;
    /**
     * Page number for the next request, starting at 1; it advances only after a successful page,
     * so a failed page is asked for again on the next load.
     */
    private int currentPage = 1;
    private static final int PAGE_SIZE = 20;
    /**
     * Once false, loadImages returns without a request until a refresh or a new search sets it
     * back to true.
     */
    private boolean hasMoreData = true;
    /**
     * Sent with every page request, so load-more pages keep the last search term until
     * searchImages replaces it.
     */
    private String currentSearchQuery = "";
    // The latest request; answers to any earlier one are dropped.
    private Call<BaseResponse<List<ImageItem>>> currentCall;

    public HomeViewModel(@NonNull Application application) {
        super(application);
        // The service is created once per ViewModel and reused for every page and search request.
        imageApiService = RetrofitClient.getInstance(application.getApplicationContext()).createService(ImageApiService.class);
        loadImages(true);
    }

    public LiveData<List<ImageItem>> getImageList() {
        return imageList;
    }

    public LiveData<Boolean> getIsLoading() {
        return isLoading;
    }

    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public void loadImages(boolean refresh) {
        // Drops a second load while one is in flight, so the same currentPage is not fetched twice
        // and appended twice.
        if (isLoading.getValue() != null && isLoading.getValue()) {
            return; // 避免重复请求
        }

        // The reset runs before the hasMoreData check, so a refresh always issues a request even
        // after the last page was reached.
        if (refresh) {
            currentPage = 1;
            hasMoreData = true;
        }

        if (!hasMoreData) {
            return;
        }

        // Only the callback for the current call clears this flag again.
        isLoading.setValue(true);
        loadImagesFromApi(refresh);
    }

    public boolean canLoadMore() {
        return hasMoreData;
    }

    /**
     * A new query always restarts at page 1 and replaces the list. It does not check isLoading the
     * way loadImages does; a request still in flight is superseded and its answer ignored.
     */
    public void searchImages(String query) {
        currentSearchQuery = query;
        currentPage = 1;
        hasMoreData = true;
        isLoading.setValue(true);
        loadImagesFromApi(true);
    }

    private void loadImagesFromApi(boolean refresh) {
        Log.d("QWBZ_APP", "Loading images, page: " + currentPage + ", pageSize: " + PAGE_SIZE + ", search: " + currentSearchQuery);
        // Replacing currentCall makes any earlier call stale; it is not cancelled, but its
        // callback returns early.
        currentCall = imageApiService.imageList(currentSearchQuery, currentPage, PAGE_SIZE);
        currentCall.enqueue(new Callback<BaseResponse<List<ImageItem>>>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse<List<ImageItem>>> call, @NonNull Response<BaseResponse<List<ImageItem>>> response) {
                // A stale answer returns before touching isLoading, so the flag stays true until
                // the newest call answers.
                if (call != currentCall) {
                    return;
                }
                isLoading.setValue(false);
                // HTTP success with a body; the body's own isSuccess is checked separately below.
                if (response.isSuccessful() && response.body() != null) {
                    BaseResponse<List<ImageItem>> baseResponse = response.body();
                    Log.d("QWBZ_APP", "API response: code=" + baseResponse.getCode() + ", msg=" + baseResponse.getMsg());

                    if (baseResponse.isSuccess()) {
                        // Items come from rows first and fall back to data, then to an empty list
                        // below, so items is never null after this block.
                        List<ImageItem> items = baseResponse.getRows();
                        if (items == null) {
                            items = baseResponse.getData();
                            Log.d("QWBZ_APP", "Using data field for images");
                        } else {
                            Log.d("QWBZ_APP", "Using rows field for images");
                        }

                        if (items == null) {
                            items = new ArrayList<>();
                            Log.d("QWBZ_APP", "No images data found in response");
                        } else {
                            Log.d("QWBZ_APP", "Loaded " + items.size() + " images");
                        }

                        List<ImageItem> newList = items;
                        // When appending, a new list holds the old items plus the page, so the
                        // previously emitted list object is not modified. On a refresh, or with no
                        // prior value, the page alone becomes the list.
                        if (imageList.getValue() != null && !refresh) {
                            newList = new ArrayList<>(imageList.getValue());
                            newList.addAll(items);
                        }

                        imageList.setValue(newList);
                        // With PAGE_SIZE 20, a page of 20 items keeps hasMoreData true and moves
                        // currentPage from 1 to 2; a page of 7 ends paging. A total that is an
                        // exact multiple of 20 costs one more request, which returns an empty
                        // page.
                        hasMoreData = items.size() >= PAGE_SIZE;
                        currentPage++;
                    } else {
                        // A rejected refresh shows an empty list rather than the previous query's
                        // results; a rejected load-more keeps what is already shown.
                        if (refresh) {
                            imageList.setValue(new ArrayList<>());
                        }
                        errorMessage.setValue(baseResponse.getMsg());
                    }
                } else {
                    if (refresh) {
                        imageList.setValue(new ArrayList<>());
                    }
                    // errorBody().toString() logs the body object, not its content.
                    Log.e("QWBZ_APP", "API error: " + (response.errorBody() != null ? response.errorBody().toString() : "Unknown error"));
                    errorMessage.setValue("数据加载失败，请检查网络连接");
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse<List<ImageItem>>> call, @NonNull Throwable t) {
                if (call != currentCall) {
                    return;
                }
                isLoading.setValue(false);
                // Transport failures follow the same rule: only a refresh clears the list, and
                // currentPage is left unchanged.
                if (refresh) {
                    imageList.setValue(new ArrayList<>());
                }
                Log.e("QWBZ_APP", "Network error: " + t.getMessage(), t);
                errorMessage.setValue("网络错误: " + t.getMessage());
            }
        });
    }
}
