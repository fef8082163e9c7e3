/*
 * Bottom sheet that shows one NoticeData: a title, HTML-formatted content from
 * HtmlUtils.formatText, and two option buttons. onCreate binds the four text views and fills each
 * from the data, using a fixed default text when the title or an option label is empty. It then
 * gives the buttons a CancelClickListener and a ConfirmClickListener, each of which receives this
 * popup.
 */
package com.elleno.leso.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.elleno.leso.MainActivity;
import com.elleno.leso.R;
import com.elleno.leso.bean.NoticeBean;
import com.elleno.xpopup.core.BottomPopupView;

import common.StringDecoder;

import p3.CancelClickListener;
import p3.ConfirmClickListener;

import common.HtmlUtils;

public class NoticePopup extends BottomPopupView {
    public final Context context;
    public final NoticeBean.NoticeData noticeData;
    public TextView titleView;
    public TextView contentView;
    public TextView cancelView;
    public TextView confirmView;

    public NoticePopup(MainActivity main, NoticeBean.NoticeData noticeData) {
        super(main);
        this.context = main;
        this.noticeData = noticeData;
    }

    /**
     * 返回自定义弹窗的布局
     */
    @Override
    public int getImplLayoutId() {
        return R.layout.popup_notice;
    }

    /**
     * 执行初始化操作，比如：findView，设置点击，或者任何你弹窗内的业务逻辑
     */
    @Override
    public final void onCreate() {

        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_confirm);

        // A null notice keeps the layout's default texts and returns before any click listener is
        // set.
        if (noticeData == null) {
            return;
        }

        if (TextUtils.isEmpty(noticeData.getTitle())) {
            titleView.setText(StringDecoder.decode("", ""));
        } else {
            titleView.setText(noticeData.getTitle());
        }

        if (TextUtils.isEmpty(noticeData.getContent())) {
            // Empty or null content is shown blank rather than passed to formatText.
            contentView.setText("");
        } else {
            contentView.setText(HtmlUtils.formatText(noticeData.getContent()));
        }

        // An empty first option label falls back to a fixed text, as the title and second option
        // do; only the content falls back to blank.
        if (TextUtils.isEmpty(noticeData.getOptionOneTv())) {
            cancelView.setText(StringDecoder.decode("", ""));
        } else {
            cancelView.setText(noticeData.getOptionOneTv());
        }

        if (TextUtils.isEmpty(noticeData.getOptionTwoTv())) {
            confirmView.setText(StringDecoder.decode("", ""));
        } else {
            confirmView.setText(noticeData.getOptionTwoTv());
        }

        cancelView.setOnClickListener(new CancelClickListener(this));

        confirmView.setOnClickListener(new ConfirmClickListener(this));
    }

}
