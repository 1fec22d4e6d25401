/*
 * Fills a self-rendered native ad view with the material's title, description, call-to-action text
 * and source. It then records in prepareExInfo which views count as ad clicks and which view
 * closes the ad.
 */
package com.briverex.quchuangmiao.utils;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.briverex.quchuangmiao.R;
import com.anythink.nativead.api.ATNativeMaterial;
import com.anythink.nativead.api.ATNativePrepareExInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 自渲染原生广告：把广告素材填入 layout_native_self 的视图，并登记可点击视图和关闭按钮
 */
public class SelfRenderViewUtil {

    /**
     * selfRenderView must contain every id looked up here: a missing text view makes findViewById
     * return null and the setText call throw. prepareExInfo is changed in place, not returned.
     */
    public static void bindSelfRenderView(Activity activity, ATNativeMaterial material, View selfRenderView,
                                          ATNativePrepareExInfo prepareExInfo) {
        TextView title = selfRenderView.findViewById(R.id.native_ad_title);
        TextView desc = selfRenderView.findViewById(R.id.native_ad_desc);
        TextView installButton = selfRenderView.findViewById(R.id.native_ad_install_btn);
        TextView from = selfRenderView.findViewById(R.id.native_ad_from);

        title.setText(material.getTitle());
        desc.setText(material.getDescriptionText());
        installButton.setText(material.getCallToActionText());
        from.setText(material.getAdFrom());

        // 标题、描述、素材区和按钮都可点击进入广告
        List<View> clickViews = new ArrayList<>();
        clickViews.add(title);
        clickViews.add(desc);
        // The image area joins the click list but is not filled here.
        clickViews.add(selfRenderView.findViewById(R.id.native_ad_content_image_area));
        clickViews.add(installButton);
        prepareExInfo.setClickViewList(clickViews);
        prepareExInfo.setCloseView(selfRenderView.findViewById(R.id.native_ad_close));
    }
}
