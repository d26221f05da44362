/*
 * Backs a list of nutrient rows, each with a spinner for choosing a nutrition item, a text box for
 * its proportion and a delete icon. Every edit is written straight back into the Nutrient objects
 * of the caller's list. The spinner choices come from a server request, which is made when a new
 * row is inflated while no names are loaded. The response fills two parallel lists: item names for
 * display and NutritionItem objects for ids. getView ties each row's widgets to its index, through
 * the captured position and the text box's tag, then restores the saved selection and percent.
 */
package com.synero.zhongsheng.ui.material.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatSpinner;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.material.model.NuTrientList;
import com.synero.zhongsheng.ui.material.model.Nutrient;
import com.synero.zhongsheng.ui.material.model.NutritionItem;
import com.synero.zhongsheng.util.LogUtils;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class NutrientListAdapter extends BaseAdapter {

    private List<Nutrient> nutrients;
    /**
     * itemNames and nutritionItems are filled together in the same order, so index i in one
     * describes the same item as index i in the other. This is what lets a spinner position be
     * looked up in nutritionItems.
     */
    private List<String> itemNames = new ArrayList<>();
    private List<NutritionItem> nutritionItems = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    /**
     * Created once, over itemNames, and shared by every row's spinner.
     */
    private ArrayAdapter<String> spinnerAdapter;



    public NutrientListAdapter(List<Nutrient> nutrients, Context context) {
        this.nutrients = nutrients;
        this.itemNames = itemNames;
        this.context = context;
        inflater = LayoutInflater.from(context);

    }

    /**
     * Replaces both lists with the server's items in the same order. An empty response leaves them
     * cleared and skips the notify. onError does nothing, so the spinners stay empty and the next
     * newly inflated row asks again. The request is started only after spinnerAdapter exists,
     * which onNext relies on.
     */
    private void loadNutritionItems() {
        HttpMethods.getInstance().selectNutrient(
                new ProgressSubscriber(new SubscriberOnNextListener<NuTrientList>() {

                    @Override
                    public void onNext(NuTrientList nuTrientList) {
                        itemNames.clear();
                        nutritionItems.clear();

                        if (nuTrientList.getNutritionItemList().size() != 0) {

                            nutritionItems.addAll(nuTrientList.getNutritionItemList());
                            for (NutritionItem item : nuTrientList.getNutritionItemList()) {
                                itemNames.add(item.getItemName());
                            }
                            spinnerAdapter.notifyDataSetChanged();

                        }

                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                }, context));
    }

    @Override
    public int getCount() {
        return nutrients.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_nutrient, null);

            holder.itemNutrientSp = convertView.findViewById(R.id.item_nutrient_sp);

            holder.proportionEt = convertView.findViewById(R.id.proportion_et);
            holder.nutrientLayout = convertView.findViewById(R.id.nutrient_layout);
            holder.deleteItem = convertView.findViewById(R.id.delete_item);

            convertView.setTag(holder);

            // The tag holds the row index so PositionTextWatcher knows which Nutrient to update.
            // It is set again on reuse below, because a recycled view may now show a different
            // row.
            holder.proportionEt.setTag(position);

            // One adapter serves every row's spinner, so the names' arrival reaches them all.
            if (spinnerAdapter == null) {
                spinnerAdapter = new ArrayAdapter<>(context, R.layout.spinner_item, itemNames);
            }

            // Names are fetched only when a new row is inflated and none are loaded yet. Rows
            // created after the names arrive share them without another request.
            if (itemNames.size() == 0) {
                loadNutritionItems();
            }


            holder.itemNutrientSp.setAdapter(spinnerAdapter);



        } else {
            holder = (ViewHolder) convertView.getTag();
            holder.proportionEt.setTag(position);

        }
        // The listener is replaced on every call, so it captures this call's position. The spinner
        // index nameposition picks the NutritionItem whose name and id are copied into the
        // Nutrient. The index itself is also stored, so setSelection below can restore it.
        holder.itemNutrientSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int nameposition, long l) {
                LogUtils.i("--onItemSelected=positionF=" + position + "=parent=" + adapterView.getChildCount());
                nutrients.get(position).setName(nutritionItems.get(nameposition).getItemName());
                nutrients.get(position).setId(nutritionItems.get(nameposition).getNutritionItemId());
                nutrients.get(position).setNamePosition(nameposition);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        holder.proportionEt.addTextChangedListener(new PositionTextWatcher(holder));
        holder.deleteItem.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // Removes the Nutrient at this row's captured index and refreshes the list. Later
                // rows move up one place and are rebound with their new indices.
                if (nutrients.size() != 0) {
                    LogUtils.i("--deleteIv=positionF=" + position + "=parent=" + parent.getChildCount());

                    nutrients.remove(position);
                    NutrientListAdapter.this.notifyDataSetChanged();
                }
            }
        });
        holder.itemNutrientSp.setSelection(nutrients.get(position).getNamePosition());
        // Setting the text runs the box's watcher, which parses it straight back into the same
        // Nutrient; for example, a stored 12.5 is shown as "12.5" and stored again as 12.5f.
        holder.proportionEt.setText(nutrients.get(position).getPercent() + "");

        return convertView;
    }

    /**
     * After asking the list to redraw, gives each Nutrient that has no name the first loaded item
     * name. If no names are loaded, those Nutrients stay blank. Only the name is filled here; id
     * and namePosition are left as they were.
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        for (Nutrient nutrient : nutrients) {
            if (TextUtils.isEmpty(nutrient.getName()) && itemNames.size() != 0) {
                nutrient.setName(itemNames.get(0));
            }

        }
    }

    /**
     * Kept in the row view's tag, so a reused row skips the findViewById lookups.
     */
    static class ViewHolder {
        private AppCompatSpinner itemNutrientSp;
        private EditText proportionEt;
        private LinearLayout nutrientLayout;
        private ImageView deleteItem;
    }

    /**
     * Reads the row index from the text box's tag at each edit, not when the watcher is created,
     * so it follows whichever row a reused view currently shows.
     */
    private class PositionTextWatcher implements TextWatcher {
        ViewHolder holder = null;


        public PositionTextWatcher(ViewHolder holder) {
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
            int positionF = (Integer) holder.proportionEt.getTag();
            LogUtils.i("--afterTextChanged=positionF=" + positionF);
            // Empty text stores 0.0. Other text is parsed as a float, so "12.5" gives 12.5f; text
            // that is not a number yet, such as "." or "-", also stores 0.0.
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
