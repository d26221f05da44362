/*
 * Binds the seven view fields of LactationRecordTableHtmlActivity to views found in a source view,
 * and releases them again. The constructor looks up each id and assigns the result to the matching
 * package-private field, and unbind sets the same fields to null.
 */
package com.synero.zhongsheng.p_whole.ui.coreLib;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.TableSheepcodeSmallHtmlView;
import com.junmu.zy.R;

public class LactationRecordTableHtmlActivity_ViewBinding implements Unbinder {
    private LactationRecordTableHtmlActivity target;

    /**
     * findRequiredViewAsType throws if an id is missing from source or has the wrong view type;
     * the quoted field name goes into that error message.
     */
    public LactationRecordTableHtmlActivity_ViewBinding(LactationRecordTableHtmlActivity target, View source) {
        this.target = target;

        target.tableHtml = Utils.findRequiredViewAsType(source, R.id.table_html, "field 'tableHtml'", TableSheepcodeSmallHtmlView.class);
        target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
        target.startTimeLinear = Utils.findRequiredViewAsType(source, R.id.start_time_linear, "field 'startTimeLinear'", LinearLayout.class);
        target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
        target.endTimeLinear = Utils.findRequiredViewAsType(source, R.id.end_time_linear, "field 'endTimeLinear'", LinearLayout.class);
        target.contrastContentTv = Utils.findRequiredViewAsType(source, R.id.contrast_content_tv, "field 'contrastContentTv'", TextView.class);
        target.customConstrast = Utils.findRequiredViewAsType(source, R.id.custom_constrast, "field 'customConstrast'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LactationRecordTableHtmlActivity target = this.target;
        // Unbinding is allowed only once. target is cleared before the fields are nulled, so a
        // second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tableHtml = null;
        target.startTimeTv = null;
        target.startTimeLinear = null;
        target.endTimeTv = null;
        target.endTimeLinear = null;
        target.contrastContentTv = null;
        target.customConstrast = null;
    }
}
