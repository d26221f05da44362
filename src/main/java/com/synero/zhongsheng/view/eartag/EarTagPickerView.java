/*
 * Builds a horizontal row in code: a colour box, a single-line code input and a query button. It
 * joins the selected tag colour and the typed code into one tag string through EarTag. The
 * selected colour lives in ColorViewAdapter: tapping the colour box opens a grid popup backed by
 * that adapter, and a pick there updates the box and closes the popup. setTagString and
 * getTagString convert between the widgets and the text form, and the query button is only handed
 * out through getResearchBtn for the caller to wire up.
 */
package com.synero.zhongsheng.view.eartag;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 耳标输入：左边选耳标颜色（点击弹出颜色列表），中间输入耳标号，右边"查询"按钮。
 * 耳标文本格式同 EarTag："颜色代码__耳标号"，如 "Y__123"。
 */
public class EarTagPickerView extends LinearLayout {

    private static final int COLOR_COLUMNS = 4;

    private final TextView colorTv;
    private final EditText etCode;
    private final Button researchBtn;
    /**
     * Holds the selected colour. The box only mirrors it through showColor, so every colour change
     * goes to the adapter first.
     */
    private final ColorViewAdapter colorAdapter = new ColorViewAdapter();

    /**
     * 颜色选择弹出框，第一次点击颜色时创建
     */
    PopupWindow popup;

    /**
     * When true, taps on the colour box open nothing and the code input is disabled.
     */
    private boolean notEditorEnable = false;

    public EarTagPickerView(Context context) {
        this(context, null);
    }

    public EarTagPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EarTagPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(8);
        setPadding(padding, padding, padding, padding);

        colorTv = new TextView(context);
        colorTv.setGravity(Gravity.CENTER);
        colorTv.setText("颜色");
        LayoutParams colorParams = new LayoutParams(dp(56), dp(40));
        colorParams.rightMargin = dp(8);
        addView(colorTv, colorParams);

        etCode = new EditText(context);
        etCode.setSingleLine(true);
        etCode.setHint("耳标号");
        // The capital-characters flag asks the keyboard for upper-case letters.
        etCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        // Width 0 with weight 1 lets the input take all the space left by the colour box and the
        // button.
        addView(etCode, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        researchBtn = new Button(context);
        researchBtn.setText("查询");
        LayoutParams btnParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        btnParams.leftMargin = dp(8);
        addView(researchBtn, btnParams);

        // Shows the adapter's starting colour, so the box matches it before any pick.
        showColor(colorAdapter.getSelectedColor());
        colorAdapter.setSelectedColorChangedListener(new ColorViewAdapter.OnSelectedColorChangedByClickListener() {
            @Override
            public void onColorPicked() {
                showColor(colorAdapter.getSelectedColor());
                // popup stays null until the box is first tapped, so the callback must not assume
                // it exists.
                if (popup != null) {
                    popup.dismiss();
                }
            }
        });
        colorTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // While editing is off, taps on the box are ignored.
                if (!notEditorEnable) {
                    showColorPopup();
                }
            }
        });
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void showColor(TagColor color) {
        colorTv.setBackgroundColor(color.getColorValue());
        // Black gets white text and every other colour gets black text, so the label stays
        // readable.
        colorTv.setTextColor(color == TagColor.BLACK ? Color.WHITE : Color.BLACK);
    }

    private void showColorPopup() {
        // The grid and popup are built once and reused. The popup is focusable and has a
        // background, and with outside touch on it closes when the user touches elsewhere.
        if (popup == null) {
            RecyclerView recyclerView = new RecyclerView(getContext());
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), COLOR_COLUMNS));
            recyclerView.setAdapter(colorAdapter);
            recyclerView.setBackgroundColor(Color.WHITE);
            popup = new PopupWindow(recyclerView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
            popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            popup.setOutsideTouchable(true);
        }
        // Shows the popup just below the colour box.
        popup.showAsDropDown(colorTv);
    }

    /**
     * 耳标文本 "颜色代码__耳标号"；没有输入耳标号时为 ""
     */
    public String getTagString() {
        EarTag earTag = new EarTag();
        earTag.setColor(getSelectedColor());
        // The input text is passed to EarTag as typed.
        earTag.setCode(etCode.getText().toString());
        return earTag.toString();
    }

    /**
     * 按耳标文本设置颜色和耳标号；文本中没有颜色时保持当前颜色，没有耳标号时清空输入框
     */
    public void setTagString(String tagString) {
        EarTag earTag = EarTag.fromString(tagString);
        // A null colour from the parsed text keeps the current colour instead of resetting it.
        if (earTag.getColor() != null) {
            setColor(earTag.getColor());
        }
        String code = earTag.getCode();
        etCode.setText(TextUtils.isEmpty(code) ? "" : code);
        // Puts the cursor at the end of the new text.
        etCode.setSelection(etCode.getText().length());
    }

    public void setColor(TagColor color) {
        // Null is ignored, so the adapter and the box keep their current colour.
        if (color == null) {
            return;
        }
        colorAdapter.setSelectedColor(color);
        showColor(color);
    }

    /**
     * 按颜色代码（如 "Y"）设置颜色，未知代码不改变颜色
     */
    public void setColor(String colorCode) {
        setColor(TagColor.fromCode(colorCode));
    }

    /**
     * 只设置耳标号，颜色不变
     */
    public void setCode(String code) {
        etCode.setText(code == null ? "" : code);
        etCode.setSelection(etCode.getText().length());
    }

    public TagColor getSelectedColor() {
        return colorAdapter.getSelectedColor();
    }

    public EditText getEtCode() {
        return etCode;
    }

    public View getResearchBtn() {
        return researchBtn;
    }

    /**
     * true 时耳标号和颜色都不可编辑
     */
    public void setNotEditorEnable(boolean notEditorEnable) {
        // Only the input is disabled here. The colour box stays enabled, and its click handler
        // checks the flag instead.
        this.notEditorEnable = notEditorEnable;
        etCode.setEnabled(!notEditorEnable);
    }
}
