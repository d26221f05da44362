/*
 * A confirm dialog with one or two bottom buttons, whose content a subclass supplies. onCreateView
 * lets BaseDialogFragment inflate base_confirm_dialog_layout, binds the views with ButterKnife,
 * sizes the title and then calls the subclass's initViews. onStart, which runs after that, decides
 * whether one or two buttons show and what the left one says. A tap on either button is passed to
 * both listener kinds when set, and the tag-aware one gets the string from setTag. setTexts and
 * addLayoutToScrollView use bound views, so they work only once onCreateView has run.
 */
package com.synero.zhongsheng.base;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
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

import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.junmu.zy.R;

public abstract class BaseConfirmDialog extends BaseDialogFragment {

    @BindView(R.id.left_tv_cancle)
    protected TextView leftTvCancle;
    @BindView(R.id.rioght_tv_cancle)
    protected TextView rioghtTvCancle;
    @BindView(R.id.dialog_title)
    protected TextView dialogTitle;
    @BindView(R.id.dialog_add_material_bottom_layout)
    protected LinearLayout dialogDddMaterialBottomLayout;

    protected float confirmMarginRatio = 0.0f;
    /**
     * Fraction of the screen width given to the title in onCreateView. A subclass must change it
     * before the view is created for it to apply.
     */
    protected float confirmWidthRatio = 0.9f;
    private ClickLeftRightListner clickListener;
    //针对按钮个数为1,没有左右之分的情况下
    private boolean singleButton;
    private String tag;

    private ClickLeftRightTagListner tagClickListener;
    /**
     * Kept so onStart, which runs after setTexts in the usual order, can reapply the caller's left
     * label instead of its default.
     */
    private String leftButtonText;

    @Override
    public void initUI() {

    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.base_confirm_dialog_layout;
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getDialog returns BaseDialogFragment's cached field, which is assigned only in onStart,
        // so on first creation this logs null.
        LogUtils.i("--dialog==" + getDialog());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LogUtils.i("--dialog==" + getDialog());
        return super.onCreateDialog(savedInstanceState);
    }

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must follow super.onCreateView, which inflates the layout; before this line
        // every @BindView field is null.
        unbinder = ButterKnife.bind(this, view);

        // The cast requires the title's parent in the layout to be a RelativeLayout; with any
        // other parent this throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) dialogTitle.getLayoutParams();
        // For example, a 1080 px wide screen with the default ratio 0.9 gives a 972 px wide title.
        layoutParams.width = (int) (confirmWidthRatio * ScreenUtil.getScreenWidth(context.getApplicationContext()));
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogTitle.setLayoutParams(layoutParams);

        // The subclass hook runs after binding, so it may use the bound views and
        // addLayoutToScrollView.
        initViews();

        LogUtils.i("--dialog==" + getDialog());


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        LogUtils.i("--dialog==" + getDialog());
        super.onStart();
        // This runs on every start and overwrites the left label unless setTexts stored one in
        // leftButtonText. With one button, the left one gets the single-button background,
        // defaults to "好的" and the right button is hidden; with two, it gets the rounded left
        // shape and defaults to "取消".
        if (singleButton) {
            leftTvCancle.setBackgroundResource(R.drawable.confirm_base_dialog_single_bottom_shape);
            if (!TextUtils.isEmpty(leftButtonText)){
                leftTvCancle.setText(leftButtonText);
            }else {
                leftTvCancle.setText("好的");
            }
            rioghtTvCancle.setVisibility(View.GONE);
        } else {
            leftTvCancle.setBackgroundResource(R.drawable.left_bottom_roud_rect_shape);
            if (!TextUtils.isEmpty(leftButtonText)){
                leftTvCancle.setText(leftButtonText);
            }else {
                leftTvCancle.setText("取消");
            }
            rioghtTvCancle.setVisibility(View.VISIBLE);
        }
        LogUtils.i("--dialog==" + getDialog());
    }

    protected abstract void initViews();

    /**
     * Inflates the given layout, appends it to the scroll_view container in contentView and
     * returns the container, not the inflated child. Call it from initViews or later, since
     * contentView must already exist.
     */
    public View addLayoutToScrollView(int viewId) {
        ViewGroup viewGroup = findView(R.id.scroll_view);
        viewGroup.addView(getLayoutInflater().inflate(viewId, null));
        return viewGroup;
    }

    /**
     * The stored tag is passed to the tag-aware listener on each click. It is separate from the
     * fragment tag given to show.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * 设置点击外部空白处dialog不消失
     */
    protected void setNonCancelable(boolean cancelable) {
        // This goes through getDialog, which is null until BaseDialogFragment.onStart has run, so
        // call it only after the dialog has started. Passing false changes nothing.
        disableCancel(cancelable);
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    /**
     * Left button: both listeners fire if both are set, the plain one first. In single-button mode
     * this is the only action.
     */
    @OnClick({R.id.left_tv_cancle})
    public void cancel() {
        if (clickListener != null) {
            clickListener.leftClick();
        }
        if (tagClickListener != null) {
            tagClickListener.leftClick(tag);
        }
    }

    /**
     * Right button, with the same order as cancel. This button is gone in single-button mode.
     */
    @OnClick({R.id.rioght_tv_cancle})
    public void confirmBtn() {
        if(clickListener!=null){
            clickListener.rightClick();
        }
        if(tagClickListener!=null){
            tagClickListener.rightClick(tag);
        }
    }

    public void setClickListener(ClickLeftRightListner listener) {
        this.clickListener = listener;
    }

    public void setTagClickListener(ClickLeftRightTagListner listener) {
        this.tagClickListener = listener;
    }

    public interface ClickLeftRightListner {
        void leftClick();

        void rightClick();
    }

    public interface ClickLeftRightTagListner {
        void leftClick(String tag);

        void rightClick(String tag);
    }

    public void setSingleButton(boolean singleButton) {
        this.singleButton = singleButton;
    }

    /**
     * 设置文本,底部"取消"请传null
     *
     * @param title       标题
     * @param leftButton  底部按钮"取消"
     * @param rightButton 底部按钮"确定"
     */
    protected void setTexts(String title, String leftButton, String rightButton) {
        // The label is stored before the checks, so a null or empty left label makes onStart fall
        // back to its default. An empty title or right label leaves the layout's text as it is,
        // and all three views must already be bound.
        leftButtonText = leftButton;
        if (!TextUtils.isEmpty(title)) {
            dialogTitle.setText(title);
        }
        if (!TextUtils.isEmpty(leftButton)) {
            leftTvCancle.setText(leftButton);
        }
        if (!TextUtils.isEmpty(rightButton)) {
            rioghtTvCancle.setText(rightButton);
        }
    }

}
