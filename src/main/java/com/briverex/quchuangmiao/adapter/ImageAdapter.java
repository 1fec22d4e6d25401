/*
 * Adapter for the home wallpaper grid. setData replaces the list, each cell shows the image title
 * and a center-cropped image loaded by Glide, and taps are forwarded to a listener set by the
 * hosting screen.
 */
package com.briverex.quchuangmiao.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briverex.quchuangmiao.databinding.ItemImageBinding;
import com.briverex.quchuangmiao.model.api.response.image.ImageItem;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页壁纸网格：每项是一张由 Glide 加载的图片和它的标题
 */
public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(ImageItem image);
    }

    private final List<ImageItem> images = new ArrayList<>();
    /**
     * Optional; while it is unset, taps on cells do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * 用新列表替换当前数据
     */
    public void setData(List<ImageItem> data) {
        // The items are copied into the adapter's own list, so the caller may reuse or change its
        // list afterwards.
        images.clear();
        images.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageItem image = images.get(position);
        holder.binding.titleTextView.setText(image.getTitle());
        // Tying Glide to the image view makes the request follow that view's host, and loading
        // into a recycled cell replaces its earlier request.
        Glide.with(holder.binding.imageView)
                .load(image.getImageUrl())
                .centerCrop()
                .into(holder.binding.imageView);
        // Captures this position's item, but the listener field is read at tap time, so a listener
        // set after binding still receives taps.
        holder.binding.getRoot().setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(image);
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemImageBinding binding;

        ViewHolder(ItemImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
