/*
 * Bottom sheet that presents an app update from an AppUpdateBean. After the
 * app_update_bottom_popup layout is inflated, onCreate fills the text with the version name and
 * the formatted update notes. It hides any button whose target URL is empty. It then attaches an
 * UpdateClickListener to each button, passing 0 or 1 to tell them apart.
 */
package com.elleno.leso.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elleno.leso.MainActivity;
import com.elleno.leso.R;
import com.elleno.leso.bean.AppUpdateBean;
import com.elleno.xpopup.core.BottomPopupView;

import common.StringDecoder;

import p3.UpdateClickListener;

import common.HtmlUtils;

public class AppUpdatePopup extends BottomPopupView {
    public final Context context;
    public TextView tvContent;
    public TextView webButton;
    public TextView baiduButton;
    public final AppUpdateBean updateBean;

    public AppUpdatePopup(MainActivity mainActivity, AppUpdateBean updateBean) {
        super(mainActivity);
        this.context = mainActivity;
        this.updateBean = updateBean;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.app_update_bottom_popup;
    }

    @Override
    public final void onCreate() {

        tvContent = findViewById(R.id.tv_content);
        webButton = findViewById(R.id.bt_web);
        baiduButton = findViewById(R.id.bt_bd);

        // With no bean, the popup keeps the layout's default text and neither button gets a click
        // listener.
        if (updateBean == null) {
            return;
        }

        String content = StringDecoder.decode("", "")
                + updateBean.getVersionName() + StringDecoder.decode("", "")
                + HtmlUtils.formatText(updateBean.getUpdateContent());
        tvContent.setText(content);

        if (TextUtils.isEmpty(updateBean.getOuterUrl())) {
            webButton.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(updateBean.getInlayUrl())) {
            baiduButton.setVisibility(View.GONE);
        }
        baiduButton.setVisibility(View.GONE);
        findViewById(R.id.line).setVisibility(View.GONE);

        // Listeners are attached even to hidden buttons; the second argument is 0 for the web
        // button and 1 for the other.
        webButton.setOnClickListener(new UpdateClickListener(this, 0));
        baiduButton.setOnClickListener(new UpdateClickListener(this, 1));

    }
}
