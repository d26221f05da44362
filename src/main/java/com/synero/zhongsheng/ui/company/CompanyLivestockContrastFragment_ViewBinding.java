/*
 * ButterKnife binding that assigns the table view found in the inflated layout to the fragment's
 * tableHtml field and clears it again on unbind. A second unbind throws IllegalStateException.
 */
package com.synero.zhongsheng.ui.company;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.excelview.TableSmallHtmlView;
import com.junmu.zy.R;

public class CompanyLivestockContrastFragment_ViewBinding implements Unbinder {
    private CompanyLivestockContrastFragment target;

    public CompanyLivestockContrastFragment_ViewBinding(CompanyLivestockContrastFragment target, View source) {
        this.target = target;

        // Throws if the layout has no table_html view or that view is not a TableSmallHtmlView.
        target.tableHtml = Utils.findRequiredViewAsType(source, R.id.table_html, "field 'tableHtml'", TableSmallHtmlView.class);
    }

    @Override
    public void unbind() {
        CompanyLivestockContrastFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tableHtml = null;
    }
}
