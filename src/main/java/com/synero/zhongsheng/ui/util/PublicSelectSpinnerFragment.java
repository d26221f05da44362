/*
 * Shows a titled spinner whose title and items the caller supplies through setters before the
 * fragment starts. onStart writes the title into the label, rebuilds the spinner adapter from the
 * items and restores the earlier position when it still fits. initComponent installs a selection
 * listener that passes selections on to a ClickSpinnerItemListener. onStart and that listener
 * share the itemSelected flag, which drops the callback fired by a new adapter's initial
 * selection.
 */
package com.synero.zhongsheng.ui.util;

import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseFragment;
import com.junmu.zy.R;

import java.util.List;

public class PublicSelectSpinnerFragment extends BaseFragment {
    @BindView(R.id.tag_title)
    TextView tagTitle;
    @BindView(R.id.stage_sp)
    AppCompatSpinner stageSp;
    Unbinder unbinder;
    @BindView(R.id.pregnancy_stage_layout)
    LinearLayout pregnancyStageLayout;
    private String title;
    private List<Object> items;
    private ClickSpinnerItemListener listener;

    public void setClickSpinnerItemListener(ClickSpinnerItemListener listener) {
        this.listener = listener;
    }

    /**
     * The list is read only in onStart, so items set after the fragment has started appear at the
     * next onStart.
     */
    public void setItems(List<Object> items) {
        this.items = items;
    }

    public void setTitle(String title){
        this.title = title;
    }

    @Override
    public int getContentViewId() {
        return R.layout.spinner_fragment_public;
    }

    @Override
    public void initUI() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initComponent() {
        stageSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // the first callback comes from the initial selection, not from the user
                if(itemSelected && listener != null){
                    // Passes the adapter position and the matching object from items, e.g.
                    // position 2 with items.get(2).
                    listener.onSpinnerItemSelected(i,stageSp.getSelectedItem());
                }
                // Set after the check, so the first callback only arms the flag and forwards
                // nothing.
                itemSelected = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view returned by super, and the unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public interface ClickSpinnerItemListener{
        void onSpinnerItemSelected(int position, Object selectObject);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Starts false and is set true after the first selection callback. It is reset to false
     * when onStart sets a new adapter.
     */
    boolean itemSelected = false;

    @Override
    public void onStart() {
        super.onStart();
        if(!TextUtils.isEmpty(title) && tagTitle != null){
            tagTitle.setText(title);
        }
        // A null or empty list skips the rebuild, and any earlier adapter stays in place.
        if(items != null && items.size() != 0 && stageSp != null){
            // Read from the old adapter before setAdapter, which moves the selection back to the
            // first item.
            int position = stageSp.getSelectedItemPosition();
            // Reset before the new adapter is set so that its initial selection callback is not
            // forwarded.
            itemSelected = false;
            stageSp.setAdapter(new ArrayAdapter<>(context,R.layout.spinner_item,items));
            // Position 0 is skipped because the new adapter starts there. An old position 3 is
            // restored with 5 items and dropped with 2.
            if(position > 0 && position < items.size()){
                stageSp.setSelection(position);
            }
        }
    }
}
