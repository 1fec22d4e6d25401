/*
 * History list adapter for moods. updateData replaces the list, and each row shows the mood's date
 * and content, with the star shown only for favorites. A row tap hands that mood to an optional
 * listener.
 */
package com.briverex.quchuangmiao.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briverex.quchuangmiao.databinding.ItemMoodHistoryBinding;
import com.briverex.quchuangmiao.model.Mood;

import java.util.ArrayList;
import java.util.List;

/**
 * 心情历史列表：日期、心情内容，收藏的心情带星标
 */
public class MoodHistoryAdapter extends RecyclerView.Adapter<MoodHistoryAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(Mood mood);
    }

    private final List<Mood> moods = new ArrayList<>();
    /**
     * Optional; read at tap time, so while it is unset taps do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void updateData(List<Mood> data) {
        // Copying the items means the rows change only through updateData, not through later edits
        // to the caller's list.
        moods.clear();
        moods.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMoodHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Mood mood = moods.get(position);
        holder.binding.tvHistoryDate.setText(mood.getDate());
        holder.binding.tvHistoryContent.setText(mood.getContent());
        // Set on every bind, in both directions, because a recycled row keeps its previous
        // visibility; e.g. a favorite's row reused for a non-favorite must hide the star.
        holder.binding.ivFavorite.setVisibility(mood.isFavorite() ? View.VISIBLE : View.GONE);
        holder.binding.getRoot().setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(mood);
            }
        });
    }

    @Override
    public int getItemCount() {
        return moods.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemMoodHistoryBinding binding;

        ViewHolder(ItemMoodHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
