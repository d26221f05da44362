/*
 * Finds a nutrient row's spinner, proportion box, delete icon and container by id and stores them
 * on NutrientRlAdapter.ViewHolder. unbind clears the same four fields.
 */
package com.synero.zhongsheng.ui.material.adapter;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class NutrientRlAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NutrientRlAdapter.ViewHolder target;

    public NutrientRlAdapter$ViewHolder_ViewBinding(NutrientRlAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the row lacks the id or the view has another
        // type. After construction, therefore, none of the four fields is null.
        target.itemNutrientSp = Utils.findRequiredViewAsType(source, R.id.item_nutrient_sp, "field 'itemNutrientSp'", AppCompatSpinner.class);
        target.proportionEt = Utils.findRequiredViewAsType(source, R.id.proportion_et, "field 'proportionEt'", EditText.class);
        target.deleteItem = Utils.findRequiredViewAsType(source, R.id.delete_item, "field 'deleteItem'", ImageView.class);
        target.nutrientLayout = Utils.findRequiredViewAsType(source, R.id.nutrient_layout, "field 'nutrientLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NutrientRlAdapter.ViewHolder target = this.target;
        // A second unbind finds target null and throws; the holder's fields are cleared only on
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemNutrientSp = null;
        target.proportionEt = null;
        target.deleteItem = null;
        target.nutrientLayout = null;
    }
}
