/*
 * Dialog fragment that shows consent text with two clickable links and two buttons, and reports
 * the chosen button through a ClickLeftRightListner. onCreateView inflates through the base class,
 * binds views, sizes the title to a fraction of the screen width and builds the linked text.
 * onStart makes the dialog ignore outside touches and the back key, and onDestroyView releases the
 * bindings. Each link opens LoadEmptyHtmlActivity with a title and url extra; the buttons only
 * forward to the listener and do not dismiss the dialog themselves.
 */
package com.synero.zhongsheng.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.synero.zhongsheng.App;
import com.synero.zhongsheng.ui.loadhtml.LoadEmptyHtmlActivity;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.junmu.zy.R;

public class PrivacyConfirmDialog extends BaseDialogFragment {

    /**
     * Fraction of the screen width given to the title; a subclass must set it before onCreateView
     * runs for it to take effect.
     */
    protected float widthRatio = 0.9f;
    /**
     * Receives button presses; while it is null both buttons do nothing.
     */
    private ClickLeftRightListner listener;

    @BindView(R.id.left_tv_cancle)
    protected TextView leftTvCancle;
    @BindView(R.id.rioght_tv_cancle)
    protected TextView rioghtTvCancle;
    @BindView(R.id.dialog_title)
    protected TextView dialogTitle;
    @BindView(R.id.scroll_view_tv)
    protected TextView scrollViewTv;
    @BindView(R.id.dialog_add_material_bottom_layout)
    protected LinearLayout dialogDddMaterialBottomLayout;
    /**
     * Set in onCreateView and used in onDestroyView to clear the bound fields.
     */
    private Unbinder unbinder;
    @Override
    public int getLayoutId() {
        return R.layout.privacy_confirm_dialog_layout;
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.i("--dialog==" + getDialog());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {


        LogUtils.i("--dialog==" + getDialog());

        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the view, so binding has to follow it for the fields below to
        // point into that view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        // The cast assumes the title's parent is a RelativeLayout; any other parent makes this
        // throw ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dialogTitle.getLayoutParams();
        // Example: on a screen 1080 pixels wide, 1080 times 0.9 gives a title width of 972 pixels.
        layoutParams.width = (int)(ScreenUtil.getScreenWidth(context.getApplicationContext())*widthRatio);
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;

        dialogTitle.setLayoutParams(layoutParams);
        // The two span ranges below are fixed character offsets into this exact text, so changing
        // the text means recomputing them.
        SpannableStringBuilder builder = new SpannableStringBuilder("青禾平台非常重视您的隐私保护和个人信息保护，在您使用青禾APP前，请您务必认真阅读以下条款，点击《隐私政策》与《用户协议》阅读了解详细信息。如你同意以上条款，请点击“同意”开始接受我们的服务");
        TextAgreementClick textAgreementClick = new TextAgreementClick();
        TextUserAgreementClick textUserAgreementClick = new TextUserAgreementClick();
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of a range outside the link.
        builder.setSpan(textAgreementClick, 48, 54, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(textUserAgreementClick, 55, 61, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is needed for a ClickableSpan's onClick to fire on touch; the
        // transparent highlight hides the colour otherwise shown while a link is pressed.
        scrollViewTv.setMovementMethod(LinkMovementMethod.getInstance());
        scrollViewTv.setHighlightColor(App.getInstance().getResources().getColor(R.color.transparent));
        scrollViewTv.setText(builder);
        LogUtils.i("--dialog==" + getDialog());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; the binding object throws IllegalStateException if this runs a
        // second time.
        unbinder.unbind();
    }

    @Override
    public void onStart() {

        LogUtils.i("--dialog==" + getDialog());
        super.onStart();
        LogUtils.i("--dialog==" + getDialog());
        // getDialog is read after super.onStart, once the dialog exists; touches outside it no
        // longer cancel it.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // Returning true consumes back key events, so the back key cannot cancel the
                // dialog; every other key falls through to the default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK){
                    return true;
                }
                return false;
            }
        });


    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initUI() {

    }

    @Override
    public void initData() {

    }


    /**
     * Span for the user agreement link: opens the page viewer with a title and url extra, and
     * draws the link in blue without an underline.
     */
    class TextUserAgreementClick extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(context, LoadEmptyHtmlActivity.class);
            intent.putExtra("title", "用户协议");
            intent.putExtra("url", "http://app.example:8090/api/user/agreement");
            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.BLUE);
            // 去除超链接的下划线
            ds.setUnderlineText(false);
        }
    }

    /**
     * Works like TextUserAgreementClick but for the privacy page; it is attached to the first of
     * the two link ranges.
     */
    class TextAgreementClick extends ClickableSpan {

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(context, LoadEmptyHtmlActivity.class);
            intent.putExtra("title", "隐私协议");
            intent.putExtra("url", "http://app.example:8090/api/user/privacy");
            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.BLUE);
            // 去除超链接的下划线
            ds.setUnderlineText(false);
        }
    }
    /**
     * Wired to the left button by the generated binding; forwards to leftClick only when a
     * listener is set.
     */
    @OnClick({R.id.left_tv_cancle})
    public void cancel() {
        if (this.listener != null) {
            this.listener.leftClick();
        }
    }


    /**
     * Wired to the right button; forwards to rightClick only when a listener is set.
     */
    @OnClick({R.id.rioght_tv_cancle})
    public void confirmBtn() {
        if (this.listener != null) {
            this.listener.rightClick();
        }
    }





    public void setListener(ClickLeftRightListner listener) {
        this.listener = listener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    /**
     * Callback for the two buttons: leftClick comes from cancel and rightClick from confirmBtn.
     */
    public interface ClickLeftRightListner{
        public void leftClick();
        public void rightClick();
    }

}
