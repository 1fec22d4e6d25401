/*
 * Grid adapter for the user's collected images; updateData replaces the whole list. Each cell
 * shows a collected item's name and its picture, loaded by Glide with center crop. A tap copies
 * the item's image id, path and name into a new ImageItem and starts the detail page with it, so
 * the detail page receives only those three fields.
 */
package com.briverex.quchuangmiao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briverex.quchuangmiao.ImageDetailActivity;
import com.briverex.quchuangmiao.databinding.ItemImageBinding;
import com.briverex.quchuangmiao.model.api.response.image.CollectImageItem;
import com.briverex.quchuangmiao.model.api.response.image.ImageItem;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏网格；点击一项打开该图片的详情页
 */
public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.ViewHolder> {

    /**
     * Used both as the Glide context for cell images and to start the detail page.
     */
    private final Context context;
    private final List<CollectImageItem> collections = new ArrayList<>();

    public CollectionAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * show only after the next call; every cell is then redrawn.
     */
    public void updateData(List<CollectImageItem> data) {
        collections.clear();
        collections.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CollectImageItem item = collections.get(position);
        holder.binding.titleTextView.setText(item.getImagesName());
        Glide.with(context)
                .load(item.getImagesPath())
                .centerCrop()
                .into(holder.binding.imageView);
        holder.binding.getRoot().setOnClickListener(v -> {
            // The detail page takes an ImageItem, so the collection entry is mapped field by
            // field, with imagesId becoming id.
            ImageItem imageItem = new ImageItem();
            imageItem.setId(item.getImagesId());
            imageItem.setImagesPath(item.getImagesPath());
            imageItem.setImagesName(item.getImagesName());
            context.startActivity(ImageDetailActivity.createIntent(context, imageItem));
        });
    }

    @Override
    public int getItemCount() {
        return collections.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemImageBinding binding;

        ViewHolder(ItemImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
