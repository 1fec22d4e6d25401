/*
 * Builds the home screen: a header with a search field and category chips, a staggered image grid
 * with pull-to-refresh and load-more at the bottom, and empty, loading and error states driven by
 * HomeViewModel LiveData. Keyboard searches, the clear button and chip taps all go through
 * homeViewModel.searchImages, while pull-to-refresh and reaching the bottom call loadImages with
 * true and false. Tapping an image opens ImageDetailActivity with its id, URL, title and category
 * as extras. The binding is valid only from onCreateView until onDestroyView sets it to null.
 */
package com.briverex.quchuangmiao.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.briverex.quchuangmiao.ImageDetailActivity;
import com.briverex.quchuangmiao.MainActivity;
import com.briverex.quchuangmiao.R;
import com.briverex.quchuangmiao.adapter.ImageAdapter;
import com.briverex.quchuangmiao.databinding.FragmentHomeBinding;
import com.briverex.quchuangmiao.utils.ScreenUtils;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.Snackbar;

/**
 * 首页Fragment
 * 使用ViewBinding
 */
public class HomeFragment extends Fragment {

    // ViewBinding引用
    private FragmentHomeBinding binding;
    private HomeViewModel homeViewModel;
    private ImageAdapter imageAdapter;
    
    // 搜索相关组件
    private MaterialCardView searchCard;
    private EditText searchEditText;
    private ImageButton searchClearButton;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance and
        // its data survive view recreation such as a rotation.
        homeViewModel =
                new ViewModelProvider(this).get(HomeViewModel.class);

        // 使用ViewBinding
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        final View root = binding.getRoot();

        // The header runs first so the search fields exist before any chip or search handler can
        // use them.
        setupHeader();  // 设置头部
        setupRecyclerView();  // 设置RecyclerView

        // 设置下拉刷新监听器
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // true marks a full refresh, unlike the false passed when scrolling hits the bottom;
            // the spinner is stopped by the isLoading observer, not here.
            homeViewModel.loadImages(true);
        });
        
        // 设置下拉刷新动画颜色
        binding.swipeRefreshLayout.setColorSchemeResources(
            android.R.color.holo_blue_bright,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_red_light
        );
        
        // Must follow setupRecyclerView, because an observer may fire right away with current data
        // and needs imageAdapter to exist.
        observeViewModel();  // 观察ViewModel数据变化

        return root;
    }
    
    /**
     * 配置头部UI
     */
    private void setupHeader() {
        // 获取头部视图引用
        View headerView = binding.appHeader.getRoot();
        TextView tvTitle = headerView.findViewById(R.id.tvTitle);
        searchCard = headerView.findViewById(R.id.searchCard);
        HorizontalScrollView chipScrollView = headerView.findViewById(R.id.chipScrollView);
        ChipGroup chipGroup = headerView.findViewById(R.id.chipGroup);
        ImageButton btnRight = headerView.findViewById(R.id.btnRight);

        // 设置标题
        tvTitle.setText(R.string.app_name);
        
        // 配置搜索卡片
        searchCard.setVisibility(View.VISIBLE);
        // The searchCard field is assigned just above, and setupSearchView fills the
        // searchEditText and searchClearButton fields used later.
        setupSearchView(searchCard);
        
        // 显示标签区域
        chipScrollView.setVisibility(View.VISIBLE);
        
        // 为 ChipGroup 添加标签
        String[] chipTexts = {"推荐", "热门", "最新", "风景", "动漫", "美食"};
        // The loop index becomes the category index passed to loadCategoryData, so this array's
        // order must match the switch there; for example, index 3 maps to 风景 in both places.
        for (int i = 0; i < chipTexts.length; i++) {
            Chip chip = new Chip(requireContext());
            chip.setText(chipTexts[i]);
            chip.setCheckable(true);
            chip.setClickable(true);
            chip.setChipBackgroundColorResource(R.color.chip_background_color);
            chip.setTextColor(getResources().getColorStateList(R.color.chip_text_color, null));
            chip.setChipStrokeWidth(1f);
            chip.setChipStrokeColorResource(R.color.primary_light);
            // Turns off the extra touch padding so chips keep their compact visual size in the
            // scroll row.
            chip.setEnsureMinTouchTargetSize(false);
            
            // 默认选中第一个
            if (i == 0) {
                // Only marks the first chip as checked; no category data is loaded here.
                chip.setChecked(true);
            }
            
            // 添加点击事件 - 加载对应分类的数据
            final int index = i;
            // A final copy of i is captured because the lambda cannot capture the changing loop
            // variable.
            chip.setOnClickListener(v -> loadCategoryData(index));
            
            chipGroup.addView(chip);
        }
        
        // 隐藏右侧按钮
        btnRight.setVisibility(View.GONE);
    }
    
    /**
     * 配置搜索卡片内的搜索视图
     */
    private void setupSearchView(MaterialCardView searchCard) {
        // 获取搜索卡片的容器
        ViewGroup searchContainer = (ViewGroup) searchCard.getChildAt(0);
        // Assumes the card's first child is a ViewGroup; its existing children are removed so the
        // inflated search layout replaces them.
        searchContainer.removeAllViews();
        
        // 加载搜索视图布局
        View searchView = getLayoutInflater().inflate(R.layout.layout_search_view, searchContainer, false);
        // Inflated with attachToRoot false so it receives layout params from the container, then
        // added explicitly.
        searchContainer.addView(searchView);
        
        // 获取搜索组件引用
        searchEditText = searchView.findViewById(R.id.searchEditText);
        searchClearButton = searchView.findViewById(R.id.clearButton);
        
        // 设置搜索卡片点击事件
        searchCard.setOnClickListener(v -> {
            // 聚焦编辑框和显示键盘
            searchEditText.requestFocus();
            InputMethodManager imm = (InputMethodManager) requireContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Focus is requested first, because the soft keyboard is shown for the focused edit
            // text.
            imm.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
        });
        
        // 设置清除按钮点击事件
        searchClearButton.setOnClickListener(v -> {
            // Clearing the text also fires the TextWatcher, and the empty keyword sent to
            // searchImages resets the search.
            searchEditText.setText("");
            searchClearButton.setVisibility(View.GONE);
            homeViewModel.searchImages("");  // 清空搜索
        });
        
        // 设置文本变化监听器
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            
            // Runs after every change, including setText calls from the clear button and
            // loadCategoryData, so button visibility follows the current text.
            @Override
            public void afterTextChanged(Editable s) {
                // 根据文本是否为空，显示或隐藏清除按钮
                searchClearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        
        // 设置软键盘搜索按钮点击事件
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts the keyboard's search action, or a hardware Enter on key-down only, so one
            // key press searches once; returning true consumes the event.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || 
                (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && 
                 event.getAction() == KeyEvent.ACTION_DOWN)) {
                performSearch();
                return true;
            }
            return false;
        });
    }
    
    /**
     * 执行搜索操作
     */
    private void performSearch() {
        // Trimmed, so input like "  cat " searches for "cat" and whitespace-only input counts as
        // empty.
        String keyword = searchEditText.getText().toString().trim();
        
        // 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) requireContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
        
        // An empty keyword skips the snackbar and restores the default empty text, but
        // searchImages is still called with the empty string.
        if (!keyword.isEmpty()) {
            showSnackbar("正在搜索: " + keyword);
            // 显示自定义空视图文本
            binding.emptyView.setText("未找到\""+keyword+"\"相关壁纸");
        } else {
            // 恢复默认空视图文本
            binding.emptyView.setText(R.string.no_data);
        }
        
        // 调用ViewModel搜索方法
        homeViewModel.searchImages(keyword);
    }
    
    /**
     * 根据分类索引加载对应的数据
     */
    private void loadCategoryData(int categoryIndex) {
        // category stays empty for any index outside 0 to 5; the snackbar then shows only the
        // prefix and an empty search is sent.
        String category = "";
        switch (categoryIndex) {
            case 0: category = "推荐"; break;
            case 1: category = "热门"; break;
            case 2: category = "最新"; break;
            case 3: category = "风景"; break;
            case 4: category = "动漫"; break;
            case 5: category = "美食"; break;
        }
        
        showSnackbar("正在搜索: " + category);
        // 恢复默认空视图文本
        binding.emptyView.setText(R.string.no_data);
        
        // 更新搜索框文本为当前分类
        if (searchEditText != null) {
            // Fills the search box with the chosen category; this fires the TextWatcher, and the
            // clear button is also made visible explicitly.
            searchEditText.setText(category);
            if (searchClearButton != null) {
                searchClearButton.setVisibility(View.VISIBLE);
            }
        }
        
        // 调用 ViewModel 搜索方法
        homeViewModel.searchImages(category);
    }
    
    /**
     * 显示Snackbar消息
     */
    private void showSnackbar(String message) {
        // 尝试获取 MainActivity 的底部导航栏视图
        if (getActivity() instanceof MainActivity) {
            // Anchoring to the bottom navigation view keeps the snackbar above it instead of
            // covered by it.
            View navView = getActivity().findViewById(R.id.nav_view);
            if (navView != null) {
                Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_SHORT)
                    .setAnchorView(navView)
                    .show();
                return;
            }
        }
        // 如果无法获取导航栏，使用默认显示
        Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * 配置RecyclerView
     */
    private void setupRecyclerView() {
        // 创建图片适配器
        imageAdapter = new ImageAdapter();
        
        // 设置图片点击监听
        imageAdapter.setOnItemClickListener(image -> {
            // 跳转到图片详情页
            Intent intent = new Intent(requireContext(), ImageDetailActivity.class);
            
            // 安全地获取ID，先检查是否为null
            Long imageId = image.getId();
            // A missing id is sent as 0 so the extra is always present.
            if (imageId == null) {
                // 如果ID为null，使用默认值0
                imageId = 0L;
            }
            
            // 记录打开图片详情
            Log.d("QWBZ_APP", "Opening image detail: ID=" + imageId + 
                  ", URL=" + image.getImageUrl() + 
                  ", Title=" + image.getTitle());
            
            // The four extras carry everything shown for the tapped image.
            intent.putExtra("extra_image_id", imageId);
            intent.putExtra("extra_image_url", image.getImageUrl());
            intent.putExtra("extra_image_title", image.getTitle());
            intent.putExtra("extra_category", image.getCategory());
            startActivity(intent);
        });
        
        // 计算最佳跨列数
        int spanCount = ScreenUtils.getOptimalGridSpanCount(requireContext());
        
        // 使用瀑布流布局
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        // spanCount comes from ScreenUtils for the current screen; a vertical staggered grid lets
        // items of different heights fill each column independently.
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(imageAdapter);
        
        // 添加装饰器，增加间距
        int spacing = getResources().getDimensionPixelSize(R.dimen.grid_spacing);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every item gets spacing on both sides, so neighbouring columns sit 2 × spacing
                // apart while outer edges get spacing; with spacing 8 px that is 16 px between
                // columns and 8 px at the edges.
                outRect.left = spacing;
                outRect.right = spacing;
                outRect.bottom = spacing * 2;  // 下方间距大一些
                
                // 第一行顶部增加间距
                if (parent.getChildAdapterPosition(view) < spanCount) {
                    // Adapter positions below spanCount get top spacing as the first row; with
                    // spanCount 2, only positions 0 and 1 get it.
                    outRect.top = spacing;
                }
            }
        });
        
        // 添加滚动监听，当滚动到底部时加载更多数据
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // canScrollVertically(1) is false at the bottom; checking only when scrolling
                // becomes idle sends one loadImages(false) per stop rather than one per scroll
                // frame.
                super.onScrollStateChanged(recyclerView, newState);
                
                // 检查是否滚动到底部
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 滚动到底部，加载更多
                    homeViewModel.loadImages(false);
                }
            }
        });
    }

    /**
     * 观察ViewModel数据
     */
    private void observeViewModel() {
        // 观察图片列表变化
        homeViewModel.getImageList().observe(getViewLifecycleOwner(), images -> {
            // A null list is ignored; otherwise the adapter always receives the list, and
            // emptiness decides whether the empty view or the grid is shown.
            if (images != null) {
                // 使用 setData 方法更新适配器数据
                imageAdapter.setData(images);
                
                // 如果列表为空，显示空视图
                if (images.isEmpty()) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                } else {
                    binding.emptyView.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }
            }
        });
        
        // 观察加载状态
        homeViewModel.getIsLoading().observe(getViewLifecycleOwner(), isLoading -> {
            binding.progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
            
            // 当加载状态变为false时，停止下拉刷新动画
            if (!isLoading) {
                // Any transition to false stops the pull-to-refresh spinner, whether the load came
                // from a refresh or from reaching the bottom.
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
        
        // 观察错误消息
        homeViewModel.getErrorMessage().observe(getViewLifecycleOwner(), errorMsg -> {
            // Null or empty messages show nothing; errors use a long snackbar with the same
            // navigation anchor as showSnackbar.
            if (errorMsg != null && !errorMsg.isEmpty()) {
                // 使用 MainActivity 的底部导航栏作为锚点显示 Snackbar
                if (getActivity() instanceof MainActivity) {
                    View navView = getActivity().findViewById(R.id.nav_view);
                    if (navView != null) {
                        Snackbar.make(binding.getRoot(), errorMsg, Snackbar.LENGTH_LONG)
                            .setAnchorView(navView)
                            .show();
                        return;
                    }
                }
                // 如果无法获取导航栏，使用默认显示
                Snackbar.make(binding.getRoot(), errorMsg, Snackbar.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped here, and any binding use
        // after this point fails.
        binding = null;
    }
}
