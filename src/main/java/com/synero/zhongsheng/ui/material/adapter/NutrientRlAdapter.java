/*
 * Shows nutrient rows in a RecyclerView. Each row has a spinner over that Nutrient's own list of
 * NutritionItem choices, a proportion box and a delete icon. Choosing an item copies its name and
 * id into the Nutrient, typing stores the parsed percent, and delete removes the Nutrient from the
 * caller's list. Unlike NutrientListAdapter, the choices come with each Nutrient rather than from
 * a shared request. The saved selection is restored by matching ids rather than from a stored
 * index.
 */
package com.synero.zhongsheng.ui.material.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.ui.material.model.Nutrient;
import com.synero.zhongsheng.ui.material.model.NutritionItem;
import com.synero.zhongsheng.util.LogUtils;
import com.junmu.zy.R;

import java.util.List;

public class NutrientRlAdapter extends RecyclerView.Adapter<NutrientRlAdapter.ViewHolder> {

    private List<Nutrient> nutrients;
    private Context context;
    private LayoutInflater inflater;
    private ArrayAdapter<NutritionItem> adapter;


    public NutrientRlAdapter(List<Nutrient> nutrients, Context context) {
        this.nutrients = nutrients;
        this.context = context;
        inflater = LayoutInflater.from(context);

    }


    @Override
    public void onBindViewHolder(final NutrientRlAdapter.ViewHolder holder, int position) {
        // Captured once, so the spinner and delete handlers act on the index this row had when it
        // was bound.
        final int positionF = holder.getAdapterPosition();

        Nutrient nutrient = nutrients.get(position);
        final List<NutritionItem> nutritionItems = nutrient.getNutritionItemList();
        // Each bind builds a fresh ArrayAdapter over this Nutrient's items. The spinner text for
        // each entry comes from the NutritionItem's toString.
        adapter = new ArrayAdapter<NutritionItem>(context, R.layout.spinner_item, nutritionItems);

        holder.itemNutrientSp.setAdapter(adapter);
        holder.itemNutrientSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int nameposition, long l) {
                LogUtils.i("--onItemSelected=positionF=" + positionF + "=parent=" + adapterView.getChildCount());
                // nameposition indexes nutritionItems, the same list the spinner's adapter was
                // built from, so the positions line up.
                nutrients.get(positionF).setName(nutritionItems.get(nameposition).getItemName());
                nutrients.get(positionF).setId(nutritionItems.get(nameposition).getNutritionItemId());


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        holder.proportionEt.addTextChangedListener(new PositionTextWatcher(holder));
        holder.deleteItem.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                if (nutrients.size() != 0) {
                    LogUtils.i("--deleteIv=positionF=" + positionF);

                    // Removes by the captured index, then notifies the whole set, so every row
                    // rebinds and rows below get their new indices, each one smaller.
                    nutrients.remove(positionF);
                    NutrientRlAdapter.this.notifyDataSetChanged();
                }
            }
        });

        // Selects the entry whose id equals the Nutrient's saved id, compared as text; for
        // example, saved id "7" with items "3" and "7" selects index 1. If several match, the last
        // one wins. If none match, the spinner's current selection is left alone.
        for (int i = 0; i < nutritionItems.size(); i++) {
                if (TextUtils.equals(nutritionItems.get(i).getNutritionItemId(), nutrient.getId())){
                    holder.itemNutrientSp.setSelection(i);
                }
        }
        // The percent is set as decimal text. Setting it runs the watcher, which parses it back
        // into the same Nutrient.
        holder.proportionEt.setText(nutrients.get(positionF).getPercent() + "");
    }

    @Override
    public NutrientRlAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NutrientRlAdapter.ViewHolder(inflater.inflate(R.layout.item_nutrient, parent, false));
    }

    @Override
    public int getItemCount() {
        return nutrients.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_nutrient_sp)
        AppCompatSpinner itemNutrientSp;
        @BindView(R.id.proportion_et)
        EditText proportionEt;
        @BindView(R.id.nutrient_layout)
        LinearLayout nutrientLayout;
        @BindView(R.id.delete_item)
        ImageView deleteItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Looks up the holder's current adapter position at each edit, so typing in a row that has
     * moved updates the Nutrient now at that place.
     */
    private class PositionTextWatcher implements TextWatcher {
        NutrientRlAdapter.ViewHolder holder = null;


        public PositionTextWatcher(NutrientRlAdapter.ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            int positionF = holder.getAdapterPosition();
            LogUtils.i("--afterTextChanged=positionF=" + positionF);
            // Empty text, or text that is not a number yet such as "." or "-", stores 0.0;
            // otherwise "12.5" is stored as 12.5f.
            if (!TextUtils.isEmpty(s.toString())) {
                try {
                    nutrients.get(positionF).setPercent(Float.parseFloat(s.toString()));
                } catch (NumberFormatException e) {
                    nutrients.get(positionF).setPercent(0.0f);
                }
            } else {
                nutrients.get(positionF).setPercent(0.0f);
            }
        }

    }

}
