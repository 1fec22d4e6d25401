/*
 * Shows a list of strings as buttons in a RecyclerView and reports taps back by value. Each bound
 * row's button displays the string at its position and, when clicked, passes that same string to
 * the listener given at construction.
 */
package com.briverex.quchuangmiao.sdk.ad.natives;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briverex.quchuangmiao.databinding.NativeVideoButtonItemBinding;

import java.util.List;

/**
 * 原生广告控制面板的按钮列表：每个按钮显示一个 PanelAction，点击时把它交给监听器
 */
public class NativeVideoButtonAdapter extends RecyclerView.Adapter<NativeVideoButtonAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onClick(String type);
    }

    /**
     * Held by reference, not copied, so edits to it show only after the caller notifies the
     * adapter.
     */
    private final List<String> data;
    private final OnItemClickListener listener;

    public NativeVideoButtonAdapter(List<String> data, OnItemClickListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(NativeVideoButtonItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String type = data.get(position);
        holder.binding.btAction.setText(type);
        // The listener is set again on every bind because holders are recycled; the captured
        // string belongs to the current position.
        holder.binding.btAction.setOnClickListener(v -> listener.onClick(type));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final NativeVideoButtonItemBinding binding;

        ViewHolder(NativeVideoButtonItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
