/*
 * Shows a dialog listing this month's accumulated death entries. The entries arrive as a JSON list
 * in the fragment arguments, with the record id and the clicked position. initData parses them
 * into enumKeyValues. onCreateView binds the views, sizes the title and creates one detail dialog.
 * Each onStart rebuilds the visible list and the adapter. Tapping a row opens
 * ShowDeathDetailIndexDialog with the row's key, its label, the record id and the original
 * position.
 */
package com.synero.zhongsheng.ui.company;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseDialogFragment;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.p_whole.ui.weaning.adapter.WarmDeathListDialogAdapter;
import com.synero.zhongsheng.ui.util.GsonUtil;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.google.gson.reflect.TypeToken;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 本月累计死亡dialog
 */
public class WarmDeathTargetListDialog extends BaseDialogFragment {
    @BindView(R.id.warm_target_title_tv)
    TextView warmTargetTitleTv;
    @BindView(R.id.recyclerview)
    MyRecyclerview recyclerview;
    /**
     * Raw JSON string from the "beanJson" argument; it is parsed once in initData and not used
     * after that.
     */
    private String beanJson;
    private WarmDeathListDialogAdapter adapter;
    /**
     * Parsed entries before filtering; stays null when the fragment has no arguments, and
     * setupList then shows an empty list.
     */
    private List<EnumKeyValue> enumKeyValues;
    /**
     * Created once in onCreateView and reused for every row click; each click gives it a new
     * argument bundle before showing it.
     */
    private ShowDeathDetailIndexDialog indexDialog;
    private String recordId;
    /**
     * Position passed in by the caller, forwarded unchanged to the detail dialog; it is not the
     * index of the tapped row.
     */
    private int position;
    /**
     * Kept so the next setupList can remove the previous divider before adding a new one.
     */
    private DividerItemDecoration itemDecoration;
    @Override
    public int getLayoutId() {
        return R.layout.warm_target_list_dialog;
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();

        if (arguments!=null){
            String title = arguments.getString("title");
            beanJson = arguments.getString("beanJson");
            recordId = arguments.getString("id");
            position=arguments.getInt("position");//点击的pos
            // The TypeToken keeps the generic element type, so Gson builds EnumKeyValue objects
            // rather than maps.
            enumKeyValues = (List<EnumKeyValue>) GsonUtil.getInstance().getGson().fromJson(beanJson,new TypeToken<List<EnumKeyValue>>(){}.getType());
        }
    }

    @Override
    public void initUI() {

    }
    private Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must happen before the title view is touched below and before onStart calls
        // setupList, which uses recyclerview.
        unbinder = ButterKnife.bind(this, view);
        LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) warmTargetTitleTv.getLayoutParams(); //取控件textView当前的布局参数
        // The title width follows the screen; for example, a 1080 px wide screen with a ratio of
        // 0.8 gives 864 px.
        linearParams.width =(int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * dialogWidthRatio); //控件的宽按屏幕宽度比例设置
        warmTargetTitleTv.setLayoutParams(linearParams);
        warmTargetTitleTv.setText("本月累计死亡");
        indexDialog = new ShowDeathDetailIndexDialog();//此窗口弹框信息
        return view;
    }

    /**
     * Rows actually shown; the adapter holds this same list, so row indexes in the click listener
     * refer to it.
     */
    List<EnumKeyValue> filteredList=new ArrayList<>();

    private void setupList() {
        // Cleared first because setupList runs on every onStart; without this, rows would be
        // appended again each time the dialog restarts.
        filteredList.clear();
        if (enumKeyValues != null) {
            for (EnumKeyValue enumKeyValue : enumKeyValues) {
                // Entries with key "1", "9", "10" or "11" are skipped; all other keys, including
                // ones getTitleByType has no label for, are kept.
                if (TextUtils.equals(enumKeyValue.getKey(), "1") || TextUtils.equals(enumKeyValue.getKey(), "9")
                        || TextUtils.equals(enumKeyValue.getKey(), "10") || TextUtils.equals(enumKeyValue.getKey(), "11")) {
                    continue;
                }
                filteredList.add(enumKeyValue);
            }
        }
        // A new adapter and layout manager are attached on each call, so the list reflects the
        // current filteredList.
        adapter = new WarmDeathListDialogAdapter(filteredList,context);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        //设置分割线
        if (itemDecoration != null) {
            recyclerview.removeItemDecoration(itemDecoration);
        }
        itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        recyclerview.addItemDecoration(itemDecoration);
        adapter.setListener(new WarmDeathListDialogAdapter.OnClikcListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle=new Bundle();
                //弹框显示对应的指标
                if (indexDialog != null) {
                    bundle.putString("titleType", getTitleByType(filteredList.get(position).getKey()));
                    bundle.putString("key", filteredList.get(position).getKey());
                    bundle.putString("id",recordId);
                    // The listener's parameter shadows the field, so the qualified name is needed
                    // to send the caller's position rather than the tapped row index.
                    bundle.putInt("position",WarmDeathTargetListDialog.this.position);
                    indexDialog.setArguments(bundle);
                    indexDialog.show(getFragmentManager(), "indexDialog");
                }
            }
        });
    }

    /**
     * Maps keys "2" through "8" to fixed display labels; any other key gives an empty string.
     */
    private String getTitleByType(String type) {
        switch (type) {
            case "2":
                return "羊羔";
            case "3":
                return "育成母";
            case "4":
                return "育成公";
            case "5":
                return "后备母";
            case "6":
                return "后备公";
            case "7":
                return "基础母";
            case "8":
                return "种公羊";
            default:
                return "";
        }

    }

    @Override
    public void initComponent() {

    }

    @Override
    public int getContentViewId() {
        return 0;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Rebuilding in onStart runs after onCreateView has bound recyclerview, so the view is
        // available.
        setupList();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a second unbind on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
