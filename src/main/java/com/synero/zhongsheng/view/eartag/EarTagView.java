/*
 * Shows an ear tag as a colored text box and lets the user edit it in a lazily built dialog
 * holding an EarTagPickerView. A tap opens the dialog and loads the current tag into the picker,
 * and the confirm button parses the picker's string back into earTag. Every change, whether from
 * the dialog, setEarTag or a server-generated code, goes through refreshTagView, which repaints
 * the box and fires the change or empty listener. Only one click listener is active at a time, so
 * the dialog, text-click, info-launch and disabled behaviours replace each other in call order.
 */
package com.synero.zhongsheng.view.eartag;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.delivery.json.DeliveryEwe;
import com.synero.zhongsheng.ui.sheepinfo.SheepInfoActivity;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.util.ToastUtils;
import com.synero.zhongsheng.vo.code.SheepCodeResult;
import com.junmu.zy.R;

import java.util.ArrayList;

/**
 * 带颜色部分的耳朵号编辑view
 */
public class EarTagView extends LinearLayoutCompat {
    /**
     * Current tag; setEarTag swaps in the caller's instance, and dialog confirms update it in
     * place through parseTag.
     */
    EarTag earTag = new EarTag();
    /**
     * Built on the first tap and reused for later taps, together with picker, so settings read at
     * build time apply only once.
     */
    AlertDialog dialog;
    EarTagPickerView picker;
    TextView tagTextView;
    private final LinearLayout tagLayout;
    private final Context context;

    //弹出框中是否不可编辑
    boolean notEditorEnable = false;

    /**
     * When false, an invalid tag is shown as a run of spaces instead of defaultText.
     */
    private boolean showStr = true;    //是否显示默认文字
    private String defaultText = "识别/输入";
    private String sheepId;// 羊id
    /**
     * Only forwarded to SheepInfoActivity by enableInfoClick.
     */
    private boolean editable;

    //编辑弹出框底部按钮监听
    private LeftRightBtnListner btnListener;
    /**
     * Set through the two-argument setEarTag and kept until that overload is called again.
     */
    private boolean redBorder;// 红色边框
    /**
     * Read only inside setTextClickable, so setCopyState must come first to take effect.
     */
    private boolean copyEnabled = true;// 是否可以复制
    private OnClickTextView textClickListener;

    OnClickWitch witchListener;

    public void setOnClickWitch(OnClickWitch witchListener) {
        this.witchListener = witchListener;

    }

    /**
     * At most one of these two fires on each refreshTagView, depending on whether the tag has any
     * code or color.
     */
    private OnEarTagChangeListener changeListener;
    private OnEarTagEmptyChangeListener emptyChangeListener;

    // 编辑弹出框底部 事件监听
    public interface LeftRightBtnListner {
        //弹出框 左边按钮 监听
        void onLeftClick();

        //弹出框 右边按钮 监听
        void onRightClick();
    }

    /**
     * 点击切换监听
     */
    public interface OnClickWitch {
        void onWitchClick(int flag);
    }

    //耳标view 点击文字空白处监听
    public interface OnClickTextView {
        void onTextClick();
    }

    /**
     * 耳标改变监听
     */
    public interface OnEarTagChangeListener {
        void onEarTagChange();
    }

    /**
     * 耳标为空监听
     */
    public interface OnEarTagEmptyChangeListener {
        void onEarTagEmptyChange();
    }

    /**
     * @param context 上下文
     */
    public EarTagView(Context context) {
        this(context, null);
    }

    /**
     * @param context 上下文
     * @param attrs   属性
     */
    public EarTagView(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * @param context      上下文
     * @param attrs        属性
     * @param defStyleAttr defStyleAttr
     */
    public EarTagView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_ear_tag, this);
        tagTextView = (TextView) findViewById(R.id.ear_tag_text);
        tagLayout = (LinearLayout) findViewById(R.id.ear_tag_linearlayout);

        // Starts with the placeholder text; the box is not painted for a tag until refreshTagView
        // runs.
        tagTextView.setText(defaultText);

        // Default tap behaviour; setPickerClickListener, setTextClickable, enableInfoClick and
        // setClickEnable each replace it.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果dialog为空，通过上下文实例化对象
                if (dialog == null) {
                    picker = new EarTagPickerView(context);
                    // notEditorEnable is applied only here, when the picker is first built, so
                    // later changes do not reach an existing dialog.
                    picker.setNotEditorEnable(notEditorEnable);
                    // The neutral button keeps the dialog's default closing behaviour; the
                    // positive button's handler is replaced after show, so that button closes the
                    // dialog only through the explicit dismiss.
                    dialog = new AlertDialog.Builder(context)
                            .setTitle("输入耳标号")
                            .setCancelable(false)
                            .setView(picker)
                            .setPositiveButton("确定", null)
                            .setNeutralButton("取消", null)
                            .create();
                }
                //设置弹出框 耳标内容
                picker.setTagString(earTag.toString());
                // A tag with a color but no valid code still preselects that color.
                if (earTag.getColor() != null) {
                    picker.setColor(earTag.getColor());
                }

                // show must come first, because the window attributes and getButton below are used
                // once the dialog has been created and shown.
                dialog.show();
                //弹出框宽度为屏幕宽度的80%
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                LogUtils.i("--dialog中显示width"+ScreenUtil.getScreenWidth(context)+"=height="+ScreenUtil.getScreenHeight(context));
                // Dialog width is 80% of the screen width, truncated, so 1080 becomes 864.
                lp.width = (int) (ScreenUtil.getScreenWidth(context) * 0.8);
                dialog.getWindow().setAttributes(lp);

                //确定键监听
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //确定按钮点击后，获取弹出框中用户输入内容，也就是耳标
                        String tagStr = picker.getTagString();
                        earTag.parseTag(tagStr);
                        // The picker's selected color overrides any color parsed from tagStr:
                        // "Y__5" with BLUE selected ends as BLUE and "5".
                        earTag.setColor(picker.getSelectedColor());

                        // Repainting here also fires the change or empty listener.
                        refreshTagView();

                        dialog.dismiss();
                        // The picker's popup is closed along with the dialog when it exists.
                        if (picker != null && picker.popup != null) {
                            picker.popup.dismiss();
                        }

                        // Only a BaseActivity context can hide the keyboard for the picker's code
                        // field; other contexts skip it.
                        if (context != null && picker != null) {
                            if (context instanceof BaseActivity) {
                                ((BaseActivity) context).setHideKeyboard(picker.getEtCode());
                            }
                        }
                    }
                });

                // 点击切换事件传入tvTag的tag
                if (witchListener != null) {
                    // Unboxing needs tagTextView's tag to be set to an Integer before the tap.
                    witchListener.onWitchClick((Integer) tagTextView.getTag());
                }

            }
        });
    }

    /**
     * 刷新视图
     */
    public final void refreshTagView() {
        //刷新tagLayout背景
        Drawable background = null;
        // Without the flag the background becomes null, clearing any earlier red border.
        if (redBorder && tagLayout != null) {
            background = ContextCompat.getDrawable(context, R.drawable.red_rect_shape);
        }
        tagLayout.setBackground(background);

        // Valid tag: the code is shown on its color, with white text only on BLACK.
        if (this.earTag.isValid()) {
            this.tagTextView.setText(earTag.getCode());
            this.tagTextView.setBackgroundColor(earTag.getColor().getColorValue());
            tagTextView.setTextColor(earTag.getColor() == TagColor.BLACK ? Color.WHITE : Color.BLACK);
        } else {
            tagTextView.setTextColor(Color.BLACK);
            // Invalid tag: a color alone still tints the box; with no color the background is
            // gray_cc.
            if (earTag.getColor() != null) {
                tagTextView.setBackgroundColor(earTag.getColor().getColorValue());
            } else {
                tagTextView.setBackgroundColor(getContext().getResources().getColor(R.color.gray_cc));
            }

            //判断是 输入识别 还是 多个空格
            if (!showStr) {
                if (tagTextView != null) {
                    tagTextView.setText("             ");
                }
            } else {
                tagTextView.setText(defaultText);
            }
        }

        //耳标改变侦听
        if (!TextUtils.isEmpty(earTag.getCode()) || earTag.getColor() != null) {
            if (changeListener != null) {
                changeListener.onEarTagChange();
            }
            //耳标为 空
        } else if (emptyChangeListener != null) {
            emptyChangeListener.onEarTagEmptyChange();
        }
    }

    public String getDefaultText() {
        return defaultText;
    }

    public EarTag getEarTag() {
        return earTag;
    }

    public String getSheepId() {
        return sheepId;
    }

    /**
     * 获取耳标text
     *
     * @return TextView
     */
    public TextView getTvTag() {
        return tagTextView;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * 设置 耳标点击事件
     */
    public void setPickerClickListener() {
        // Replaces the default listener with the same dialog flow, but the picker gets no color
        // preset, and on confirm the color comes only from the parsed string.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog == null) {
                    picker = new EarTagPickerView(context);
                    picker.setNotEditorEnable(notEditorEnable);
                    dialog = new AlertDialog.Builder(context)
                            .setTitle("输入耳标号")
                            .setCancelable(false)
                            .setView(picker)
                            .setPositiveButton("确定", null)
                            .setNeutralButton("取消", null)
                            .create();
                }
                // dialog and picker are shared with the constructor's listener, so whichever built
                // them first applied notEditorEnable.
                picker.setTagString(earTag.toString());
                dialog.show();
                //弹出框宽度为屏幕宽度的80%
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                LogUtils.i("--dialog中显示width"+ ScreenUtil.getScreenWidth(context)+"=height="+ScreenUtil.getScreenHeight(context));
                lp.width = (int) (ScreenUtil.getScreenWidth(context) * 0.8);
                dialog.getWindow().setAttributes(lp);

                // 编辑弹出框底部 左边btn监听
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (btnListener != null)
                            btnListener.onLeftClick();
                    }
                });
                //确定键监听
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //确定按钮点击后，获取弹出框中用户输入内容，也就是耳标
                        String tagStr = picker.getTagString();
                        // No setColor follows here, unlike the default flow.
                        earTag.parseTag(tagStr);
                        //刷新view
                        refreshTagView();

                        // Dismiss happens before onRightClick, so that listener sees the updated
                        // tag and a closed dialog.
                        dialog.dismiss();
                        // 编辑弹出框底部 右边btn监听
                        if (btnListener != null)
                            btnListener.onRightClick();
                        if (picker != null && picker.popup != null) {
                            picker.popup.dismiss();
                        }

                        if (context != null && picker != null) {
                            if (context instanceof BaseActivity) {
                                ((BaseActivity) context).setHideKeyboard(picker.getEtCode());
                            }
                        }
                    }
                });

                // 点击切换事件传入tvTag的tag
                if (witchListener != null)
                    witchListener.onWitchClick((Integer) tagTextView.getTag());
            }
        });
    }

    /**
     * 设置文本可点击
     */
    public void setTextClickable() {
        // Selectable text is enabled only when copyEnabled is true at call time; calling this
        // again with it false does not undo it.
        if (copyEnabled)
            tagTextView.setTextIsSelectable(true);
        // Replaces the dialog listener; taps now only notify textClickListener.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (textClickListener != null)
                    textClickListener.onTextClick();
            }
        });
    }

    public void enableInfoClick() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a valid tag launches, passing its "colorCode__code" form such as "Y__123".
                if (earTag.isValid()) {
                    SheepInfoActivity.launch(earTag.toString(), editable);
                }
            }
        });
    }

    /**
     * 以下为与服务器通讯获取新耳标代码
     */
    public void requestSheepCode(String sheepCategoryId, byte sex, ArrayList<String> newAddSheepCodes,
                                 boolean weak, int core, String lastSheepCode) {
        TagColor color = TagColor.YELLOW;
        if (earTag.isValid()) {
            color = earTag.getColor();
        }
        String colorCode = color.getCode();

        // Asks the server for a new code; the result arrives in onNext, where a null result or a
        // blank code only shows a toast.
        HttpMethods.getInstance().generateSheepCode(sheepCategoryId, sex, newAddSheepCodes, weak, core,
                lastSheepCode, new ProgressSubscriber<SheepCodeResult>(new SubscriberOnNextListener<SheepCodeResult>() {
            @Override
            public void onNext(SheepCodeResult sheepCodeResult) {
                if (sheepCodeResult == null) {
                    ToastUtils.showToast(getContext().getApplicationContext(), "没有获取到新耳标");
                    return;
                }

                String sheepCode = sheepCodeResult.getSheepCode();
                if (StringUtils.isBlank(sheepCode)) {
                    ToastUtils.showToast(getContext().getApplicationContext(), "没有获取到新耳标");
                    return;
                } else {
                    // The returned string is parsed as "colorCode__code"; setEarTag then repaints
                    // and fires the listeners.
                    setEarTag(EarTag.fromString(sheepCode));
                }
            }

            @Override
            public void onError(ApiException e) {
                // Failures only show the exception message and leave the current tag unchanged.
                ToastUtils.showToast(getContext().getApplicationContext(), e.message);
            }
        }, getContext()));

    }


    /**
     * 取消点击事件，不再弹出dialog
     */
    public void setClickEnable(boolean enabled) {
        // Removing the click listener stops taps from opening the dialog or triggering any other
        // action.
        this.setOnClickListener(null);
        // The touch listener returns false, so touch events still reach the view's default
        // handling.
        this.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    public void setCopyState(boolean isCopy) {
        this.copyEnabled = isCopy;
    }

    public void setDefaultText(String defaultText) {
        this.defaultText = defaultText;
        // Refreshes so the new placeholder shows right away when the tag is invalid.
        refreshTagView();
    }

    //设置耳标code 和 耳标 颜色
    public void setEarTag(EarTag earTag) {
        // Keeps the passed instance, not a copy, so later dialog confirms change the caller's
        // EarTag too.
        this.earTag = earTag;
        refreshTagView();
    }

    public void setEarTag(EarTag earTag, boolean redBorder) {
        this.earTag = earTag;
        this.redBorder = redBorder;
        refreshTagView();
    }

    //是否显示 中空语句
    public void setIsShowStr(boolean isShowStr) {
        this.showStr = isShowStr;
        // Does not refresh; it only swaps in the run of spaces when turned off while the tag is
        // invalid, and later refreshes honour the flag.
        if (!isShowStr && !earTag.isValid()) {
            if (tagTextView != null) {
                tagTextView.setText("             ");
            }
        }

    }

    //设置弹出框中是否不可编辑
    public void setNotEditorEnable(boolean notEditorEnable) {
        // Takes effect only before the first tap builds the picker.
        this.notEditorEnable = notEditorEnable;
    }

    /**
     * 设置编辑弹出框底部按钮监听
     * @param onClickListener
     */
    public void setOnClickBtnListener(LeftRightBtnListner onClickListener) {
        this.btnListener = onClickListener;
    }

    //耳标code 和 耳标 颜色 文字 点击监听
    public void setOnClickTextView(OnClickTextView clickTextView) {
        this.textClickListener = clickTextView;
    }

    /**
     * 设置耳标 切换监听
     */
    public void setOnEarTagChangeListener(OnEarTagChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setOnEarTagEmptyChangeListener(OnEarTagEmptyChangeListener emptyChangeListener) {
        this.emptyChangeListener = emptyChangeListener;
    }

    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }

    public void requestDeliveryCode(String sheepCategoryId, byte sex, boolean weak,
                                    int core, boolean selfEdit, final DeliveryEwe deliveryEwe) {
        TagColor color = TagColor.YELLOW;
        if (earTag.isValid()) {
            color = earTag.getColor();
        }
        String colorCode = color.getCode();
        // Handles the result the same way as requestSheepCode, except that the code is first
        // stored on deliveryEwe when one is given.
        HttpMethods.getInstance().generateLambSheepCode(sheepCategoryId, sex, weak, core, selfEdit,
                new ProgressSubscriber<SheepCodeResult>(new SubscriberOnNextListener<SheepCodeResult>() {
                    @Override
                    public void onNext(SheepCodeResult sheepCodeResult) {
                        if (sheepCodeResult == null) {
                            ToastUtils.showToast(getContext().getApplicationContext(), "没有获取到新耳标");
                            return;
                        }

                        String sheepCode = sheepCodeResult.getSheepCode();
                        if (StringUtils.isBlank(sheepCode)) {
                            ToastUtils.showToast(getContext().getApplicationContext(), "没有获取到新耳标");
                            return;
                        } else {
                            if (deliveryEwe != null) {
                                deliveryEwe.setSystemGenerateCode(sheepCode);
                            }

                            setEarTag(EarTag.fromString(sheepCode));
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showToast(getContext().getApplicationContext(), e.message);
                    }
                }, getContext()));

    }
}
