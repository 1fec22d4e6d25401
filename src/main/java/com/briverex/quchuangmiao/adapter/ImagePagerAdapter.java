/*
 * Page adapter for the full-screen image viewer. setData fills the pages, getItem looks up the
 * image at a page index without throwing, and each page loads its image by URL with Glide. A tap
 * on the photo becomes performClick on the host activity's root_coordinator view.
 */
package com.briverex.quchuangmiao.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briverex.quchuangmiao.R;
import com.briverex.quchuangmiao.databinding.ItemFullscreenImageBinding;
import com.briverex.quchuangmiao.model.api.response.image.ImageItem;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情页的全屏图片翻页。单击图片时转给页面根布局的点击事件（显示/隐藏顶部和底部栏），
 * 因为翻页控件会吃掉落在页面上的触摸。
 */
public class ImagePagerAdapter extends RecyclerView.Adapter<ImagePagerAdapter.ViewHolder> {

    /**
     * Must be the host Activity for tap forwarding; with any other Context the tap is ignored.
     */
    private final Context context;
    private final List<ImageItem> items = new ArrayList<>();

    public ImagePagerAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<ImageItem> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 位置越界时返回 null
     */
    public ImageItem getItem(int position) {
        // E.g. with 3 items, -1 and 3 both give null, while 0 to 2 give the items.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemFullscreenImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Unlike the grid adapters, no crop transformation is requested for the full-screen view.
        Glide.with(context)
                .load(items.get(position).getImageUrl())
                .into(holder.binding.fullscreenPhotoView);
        holder.binding.fullscreenPhotoView.setOnClickListener(v -> {
            // Only an Activity host can be searched for the root view, hence the type check.
            if (context instanceof Activity) {
                ((Activity) context).findViewById(R.id.root_coordinator).performClick();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemFullscreenImageBinding binding;

        ViewHolder(ItemFullscreenImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
