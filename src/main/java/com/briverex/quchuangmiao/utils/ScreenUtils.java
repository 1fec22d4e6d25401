/*
 * Picks a grid column count from the screen width.
 */
package com.briverex.quchuangmiao.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import com.briverex.quchuangmiao.R;

/**
 * 屏幕相关工具类
 */
public class ScreenUtils {
    /**
     * 每列的最小宽度（dp）
     */
    private static final int MIN_COLUMN_WIDTH_DP = 180;

    /**
     * 按屏幕宽度计算网格列数：每列至少 180dp 宽，且不少于 grid_span_count。
     * 例如 360dp 宽的手机得 2 列，800dp 宽的平板得 4 列。
     */
    public static int getOptimalGridSpanCount(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Pixels divided by density give dp, truncated: 1080 px at density 3.0 is 360 dp, and 360
        // / 180 = 2; integer division also makes 539 dp give 2.
        int widthDp = (int) (metrics.widthPixels / metrics.density);
        int minSpan = context.getResources().getInteger(R.integer.grid_span_count);
        return Math.max(minSpan, widthDp / MIN_COLUMN_WIDTH_DP);
    }
}
