/*
 * Lists the saved code strings under one key, lets the user add codes or delete them with a long
 * press, and offers a choice of ear tag colour; a tapped code is reported to a listener together
 * with the chosen colour. Codes are kept in a private SharedPreferences file as one comma-joined
 * string under codeKey, loaded into codeList in initData and rewritten after each add or delete.
 * The title and starting colour are read once in onCreateView, while the key is read each time
 * codes are loaded or saved.
 */
package com.synero.zhongsheng.ui.bind;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseDialogFragment;
import com.synero.zhongsheng.ui.bind.adapter.SelectFarmCodeDialogRecyclerviewAdapter;
import com.synero.zhongsheng.view.eartag.ColorViewAdapter;
import com.synero.zhongsheng.view.eartag.TagColor;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择耳标前缀代码（场代码等）和耳标颜色。常用代码保存在本机，可快速添加，长按删除
 */
public class SelectFarmCodeDialog extends BaseDialogFragment {
    @BindView(R.id.dialog_title)
    TextView dialogTitle;
    @BindView(R.id.selelct_farm_code_rl)
    RecyclerView selelctFarmCodeRl;
    @BindView(R.id.add_quiack_farm_code_et)
    EditText addQuiackFarmCodeEt;
    @BindView(R.id.add_farm_code)
    ImageView addFarmCode;
    @BindView(R.id.ear_tag_color_rl)
    RecyclerView earTagColorRl;
    private Unbinder unbinder;

    /**
     * One preferences file serves every key, so different code lists share the file but not their
     * entries.
     */
    private static final String PREFERENCES_NAME = "quick_farm_code";
    /**
     * Joins codes when they are saved and splits them when loaded, which is why it is removed from
     * newly typed codes.
     */
    private static final String SEPARATOR = ",";

    private String title = "选择场代码";
    /**
     * 常用代码在本机保存时的键，不同用途的代码用不同的键分开保存
     */
    private String codeKey = "farmCode";
    /**
     * The code adapter is given this same list, so edits made here appear after
     * notifyDataSetChanged.
     */
    private List<String> codeList = new ArrayList<>();
    private SelectFarmCodeDialogRecyclerviewAdapter codeAdapter;
    private ColorViewAdapter colorAdapter;
    /**
     * Shown as selected when the colour list is built; replaced with the colour adapter's choice
     * when a code is tapped.
     */
    private TagColor selectedColor = TagColor.YELLOW;
    private OnCodeSelectedListener codeSelectedListener;

    public interface OnCodeSelectedListener {
        void onCodeSelected(String code, TagColor color);
    }

    @Override
    public int getLayoutId() {
        return R.layout.select_farm_code_dialog;
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initUI() {
    }

    @Override
    public void initData() {
        // Clears codeList before loading, so a repeated call does not duplicate entries.
        loadCodes();
    }

    @Override
    public void initComponent() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view comes from the base class and is bound here; the unbinder is released in
        // onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        dialogTitle.setText(title);

        codeAdapter = new SelectFarmCodeDialogRecyclerviewAdapter(codeList, context);
        selelctFarmCodeRl.setLayoutManager(new LinearLayoutManager(context));
        selelctFarmCodeRl.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        selelctFarmCodeRl.setAdapter(codeAdapter);
        codeAdapter.setOnItemClickListener(new SelectFarmCodeDialogRecyclerviewAdapter.OnItemClickListen() {
            @Override
            public void onItemClick(String code) {
                // The colour is read from the colour adapter at tap time, so the last colour
                // picked is sent; the dialog is dismissed before the listener runs.
                selectedColor = colorAdapter.getSelectedColor();
                dismiss();
                if (codeSelectedListener != null) {
                    codeSelectedListener.onCodeSelected(code, selectedColor);
                }
            }

            @Override
            public void onItemLongClick(int position) {
                // Positions outside the list, such as -1, are ignored, so nothing is removed or
                // saved for them.
                if (position >= 0 && position < codeList.size()) {
                    codeList.remove(position);
                    saveCodes();
                    codeAdapter.notifyDataSetChanged();
                }
            }
        });

        colorAdapter = new ColorViewAdapter();
        colorAdapter.setSelectedColor(selectedColor);
        earTagColorRl.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        earTagColorRl.setAdapter(colorAdapter);

        addFarmCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Commas are removed before trimming, so a code cannot break the saved format: "
                // A,B " becomes "AB".
                String code = addQuiackFarmCodeEt.getText().toString().replace(SEPARATOR, "").trim();
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入代码");
                    return;
                }
                // Duplicates are rejected by exact string match, so "ab" and "AB" can both be
                // kept.
                if (codeList.contains(code)) {
                    showToast("代码已存在");
                    return;
                }
                codeList.add(code);
                saveCodes();
                codeAdapter.notifyDataSetChanged();
                addQuiackFarmCodeEt.setText("");
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super, clearing the ButterKnife-bound view fields once the views are gone.
        unbinder.unbind();
    }

    private SharedPreferences getPreferences() {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    private void loadCodes() {
        codeList.clear();
        // With nothing saved under the key, the empty default leaves the list empty; "A01,B02"
        // loads as A01 and B02.
        String saved = getPreferences().getString(codeKey, "");
        if (!TextUtils.isEmpty(saved)) {
            codeList.addAll(Arrays.asList(saved.split(SEPARATOR)));
        }
    }

    private void saveCodes() {
        // apply writes in the background; the list in memory is already updated, so the UI does
        // not wait for the write.
        getPreferences().edit().putString(codeKey, TextUtils.join(SEPARATOR, codeList)).apply();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCodeKey(String codeKey) {
        this.codeKey = codeKey;
    }

    public void setSelectedColor(TagColor selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setOnCodeSelectedListener(OnCodeSelectedListener listener) {
        this.codeSelectedListener = listener;
    }
}
