/*
 * Binds two TextViews from a given view and copies stored title strings into them. Callers set the
 * strings with the setters, then call updateTitles. The code view is filled and made visible only
 * for a non-empty code.
 */
package com.synero.zhongsheng.ui.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.junmu.zy.R;

public class TagThemeTitleUtil {
    @BindView(R.id.weaning_age_title_tag)
    TextView weaningAgeTitleTag;
    @BindView(R.id.title_code_tv)
    TextView titleCodeTv;
    private String titleCode;
    private String weaningAgeTitle;

    public TagThemeTitleUtil(Context context, View view) {
        ButterKnife.bind(this, view);
    }

    public void updateTitles() {
        // Binding fails at construction when a view is missing, so a null here can only follow
        // unbind; a null title shows as empty text.
        if (weaningAgeTitleTag != null) {
            weaningAgeTitleTag.setText(weaningAgeTitle);
        }
        if (!TextUtils.isEmpty(titleCode)) {
            titleCodeTv.setText(titleCode);
            titleCodeTv.setVisibility(View.VISIBLE);
        }
    }

    public void setTitleCode(String titleCode) {
        this.titleCode = titleCode;
    }

    public void setWeaningAgeTitle(String weaningAgeTitle) {
        this.weaningAgeTitle = weaningAgeTitle;
    }
}
