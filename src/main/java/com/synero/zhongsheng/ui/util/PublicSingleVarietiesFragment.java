/*
 * Shows the chosen sheep variety and keeps its id, which callers read through getVarietyId. initUI
 * hands the text view to a SelectVarietiesUtil and registers two callbacks on it, and both store a
 * category id and report it to a ClickVarietiesListener. The item-click callback does this for any
 * non-null category, and the data-change callback does it only when exactly one variety is loaded.
 * Clicks on the layout reach onViewClicked, which shows varietiesDialog when it is set.
 */
package com.synero.zhongsheng.ui.util;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.ui.bind.SelectSheepVarietiesDilaog;
import com.synero.zhongsheng.util.SelectVarietiesUtil;
import com.synero.zhongsheng.vo.category.FarmCategory;
import com.junmu.zy.R;

import java.util.List;

public class PublicSingleVarietiesFragment extends BaseFragment {
    @BindView(R.id.sheep_varieties_content)
    TextView sheepVarietiesContent;
    Unbinder unbinder;
    private SelectVarietiesUtil varietiesUtil;
    /**
     * Null until a variety is clicked or the list arrives with a single entry.
     */
    private String varietyId;

    public String getVarietyId() {
        return varietyId;
    }

    private ClickVarietiesListener listener;

    public void setClickVarietiesListener(ClickVarietiesListener listener) {
        this.listener = listener;
    }

    @Override
    public int getContentViewId() {
        return R.layout.varieties_fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    @Override
    public void initComponent() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initUI() {
        varietiesUtil = new SelectVarietiesUtil();
        varietiesUtil.initData(context,sheepVarietiesContent);
        varietiesUtil.initListDatas();
        // Initial text before any choice is made. A list with one entry replaces it with that
        // variety's name.
        sheepVarietiesContent.setText("请选择");
        varietiesUtil.setListenerClickItem(new SelectVarietiesUtil.OnClickItemVarieties() {
            @Override
            public void setOnClickItem(FarmCategory farmCategory) {
                // A null category is ignored, and the previous varietyId is kept.
                if (farmCategory!=null){
                    varietyId = farmCategory.getCategoryId();
                    if(listener != null){
                        listener.onVarietyIdSelected(varietyId);
                    }
                }
            }
        });
        varietiesUtil.setDataChangeListener(new SelectVarietiesUtil.OnDataChangeListener() {
            @Override
            public void setOnChangeListener(List<FarmCategory> FarmCategoryList) {
                // a single variety is selected automatically
                if (FarmCategoryList != null && FarmCategoryList.size() == 1) {
                    sheepVarietiesContent.setText(FarmCategoryList.get(0).getCategoryName());
                    // A list with zero or several varieties leaves varietyId unchanged until the
                    // user clicks one.
                    varietyId = FarmCategoryList.get(0).getCategoryId();
                    if(listener != null){
                        listener.onVarietyIdSelected(varietyId);
                    }
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view returned by super, and the unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private SelectSheepVarietiesDilaog varietiesDialog;

    @OnClick(R.id.varieties_layout)
    public void onViewClicked() {
        // A click does nothing while varietiesDialog is null. "showVarieties" is the tag the
        // dialog gets in the fragment manager.
        if(varietiesDialog != null){
            varietiesDialog.show(getFragmentManager(),"showVarieties");
        }
    }

    public interface ClickVarietiesListener{
        void onVarietyIdSelected(String varietyId);
    }

}
