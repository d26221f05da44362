/*
 * A confirm dialog listing ewes whose state does not fit breeding, with cancel and confirm buttons
 * and a hint to use the breeding-pending locating step first. initViews adds the dialog layout,
 * parses the JSON string stored under the "sheeps" argument into SheepWithCategoryName objects,
 * and then calls setupViews to build the list from them. onStart sizes the list to a fifth of the
 * screen height and the full screen width. onDismiss forwards the dismissal to the optional
 * ClickItemListListener.
 */
package com.synero.zhongsheng.p_whole.ui.mating;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.model.other.SheepWithCategoryName;
import com.synero.zhongsheng.p_whole.ui.mating.adapter.ShowBreedEweStateListAdapter;
import com.synero.zhongsheng.ui.util.GsonUtil;
import com.synero.zhongsheng.util.ScreenUtil;
import com.google.gson.reflect.TypeToken;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示错误状态的羊只
 */
public class ShowBreedEweStateDialog extends BaseConfirmDialog {

    private ClickItemListListener listener;

    RecyclerView breedList;
    TextView description;
    private ShowBreedEweStateListAdapter adapter;

    /**
     * Starts empty so the adapter has a list even without arguments; replaced by the parsed
     * argument list.
     */
    private List<SheepWithCategoryName> sheeps = new ArrayList<>();

    private void setupViews() {
        description = (TextView) findView(R.id.des);
        TextView title = (TextView) findView(R.id.confirm_content_tv);
        breedList = (RecyclerView) findView(R.id.breed_list);
        description.setText("以下羊只状态不符，请使用待配种定位，后开始配种。");
        // The adapter takes the current sheeps list, so initViews must parse the arguments before
        // calling this.
        adapter = new ShowBreedEweStateListAdapter(sheeps, context);

        breedList.setLayoutManager(new LinearLayoutManager(context));
        breedList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        breedList.setAdapter(adapter);

        setTexts("提示", "取消", "确定");
        setSingleButton(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The margin ratio is set before super.onCreateView so it is already in place when the
        // base view is built.
        confirmMarginRatio = 0.98f;
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) breedList.getLayoutParams();
        // The height is 20% of the screen height, e.g. 1920 px gives 384 px, with the int cast
        // dropping any fraction.
        params.height = (int) ((ScreenUtil.getScreenHeight(context.getApplicationContext()))*0.2);
        params.width = ScreenUtil.getScreenWidth(context.getApplicationContext()) * 1;
        breedList.setLayoutParams(params);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initViews() {
        addLayoutToScrollView(R.layout.show_breed_ewe_state_dialog);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String sheepStr = arguments.getString("sheeps");
            // Gson needs the TypeToken to keep the List's element type; without arguments the
            // empty list stays in place.
            sheeps = GsonUtil.getInstance().getGson().fromJson(sheepStr, new TypeToken<List<SheepWithCategoryName>>() {
            }.getType());
        }

        setupViews();
    }

    /**
     * Lets the caller react whenever the dialog is dismissed, whatever closed it.
     */
    public interface ClickItemListListener {
        void onDismiss();
    }
}
