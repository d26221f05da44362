/*
 * Screen for viewing and saving the core-group index parameters of one sheep variety. initUI reads
 * a tag extra to pick the title, sets up SelectVarietiesUtil for choosing a variety, and shows the
 * parameters in a RecyclerView backed by the shared indexMessages list. Picking a variety, or the
 * variety list arriving with at least one entry, records categoryId and calls loadIndexMessages,
 * which appends the server's coreIndexMessageList into indexMessages. Save posts that same list
 * with categoryId, while cancel just finishes.
 */
package com.synero.zhongsheng.ui.home.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.params.CoreIndexMessage;
import com.synero.zhongsheng.ui.home.setting.adapter.CoreGroupSheepParamsViewAdapter;
import com.synero.zhongsheng.util.SelectVarietiesUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.vo.category.FarmCategory;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 核心群指标设置
 */
public class CoreGroupSheepParamsSettingsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.sheep_category_param_recycler)
    RecyclerView recycler;

    @BindView(R.id.sheep_category_param_cancel)
    Button btnCancel;
    @BindView(R.id.sheep_category_param_save)
    Button btnSave;
    /**
     * 羊品种
     */
    @BindView(R.id.sheep_varieties_content)
    TextView sheepVarietiesContent;

    private Intent intent;
    /**
     * 羊品种相关数据
     */
    @BindView(R.id.select_varieties_layout)
    LinearLayout selectVarietiesLayout;
    /**
     * Drives the variety picker; it reports a user's pick through OnClickItemVarieties and the
     * loaded variety list through OnDataChangeListener, both set in initUI.
     */
    private SelectVarietiesUtil varietiesUtil;
    /**
     * Written by both picker listeners; while it is unset, loadIndexMessages returns without a
     * request and save is blocked because the list stays empty.
     */
    private String categoryId; //选择的分类id

    private CoreGroupSheepParamsViewAdapter adapter;
    /**
     * One list instance shared with the adapter and only cleared or appended in place, so
     * notifyDataSetChanged is enough for the adapter to show the current data.
     */
    private List<CoreIndexMessage> indexMessages = new ArrayList<>();

    /**
     * 设置标识
     */
    private String settingTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.core_group_sheeps_params_settings;
    }

    @Override
    public void initUI() {
        intent = getIntent();
        // The tag only chooses the title; a tag matching neither permission code leaves the title
        // as it was.
        settingTag = intent.getStringExtra("tag");
        if (TextUtils.equals(settingTag, ApiPermission.SETTING_EARTAG_PARAM.getCode())) {
            setTitle("耳标规则参数");
        } else if (TextUtils.equals(settingTag, ApiPermission.SETTING_SHEEP_CATEGORY_PARAM.getCode())) {
            setTitle("羊生长参数");
        }

        // ===品种====
        varietiesUtil = new SelectVarietiesUtil();
        varietiesUtil.initData(context, sheepVarietiesContent);
        varietiesUtil.initListDatas();
        // Placeholder until a variety is known; the data-change listener overwrites it with the
        // first variety's name.
        sheepVarietiesContent.setText("请选择");
        varietiesUtil.setListenerClickItem(new SelectVarietiesUtil.OnClickItemVarieties() {
            @Override
            public void setOnClickItem(FarmCategory category) {
                // A null category keeps the previous categoryId, yet the list below is still
                // cleared and reloaded for that previous id.
                if (category != null) {
                    categoryId = category.getCategoryId();
                }
                // Clearing first is needed because loadIndexMessages appends; without it the newly
                // chosen variety's parameters would follow the old variety's rows.
                indexMessages.clear();
                adapter.notifyDataSetChanged();
                loadIndexMessages(categoryId);
            }
        });
        //====品种===

        adapter = new CoreGroupSheepParamsViewAdapter(context, indexMessages);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recycler.setAdapter(adapter);

        //品种选择数据监听
        varietiesUtil.setDataChangeListener(new SelectVarietiesUtil.OnDataChangeListener() {
            @Override
            public void setOnChangeListener(List<FarmCategory> datas) {
                // Only the first loaded variety is auto-selected; a null or empty list leaves
                // text, categoryId and parameters untouched.
                if (datas != null && datas.size() >= 1) {
                    sheepVarietiesContent.setText(datas.get(0).getCategoryName());
                    String categoryId = datas.get(0).getCategoryId();
                    CoreGroupSheepParamsSettingsActivity.this.categoryId = datas.get(0).getCategoryId();
                    loadIndexMessages(categoryId);
                }
            }
        });
    }

    @Override
    public void initComponent() {
        btnCancel.setOnClickListener(this);
        btnSave.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sheep_category_param_cancel:
                finish();
                break;
            case R.id.sheep_category_param_save:
                // An empty list means no variety's parameters have been loaded, so there is
                // nothing to save.
                if (indexMessages.isEmpty()) {
                    showToast("请先选择羊品种以获取参数");
                    return;
                }
                // Sends the whole in-memory list with the current categoryId; on success only a
                // toast appears and the screen stays open.
                HttpMethods.getInstance().coreGroupSheepParamsSet(indexMessages, categoryId, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String o) {

                        showToast("修改成功");
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));
                break;
        }
    }

    /**
     * 加载核心群设置参数
     */
    private void loadIndexMessages(String categoryId) {
        // Stops before any request when no variety id has been set yet.
        if (StringUtils.isEmpty(categoryId)) return;
        HttpMethods.getInstance().selectCoreGroupSheepParams(categoryId,
                new ProgressSubscriber<>(new SubscriberOnNextListener<Map<String, List<CoreIndexMessage>>>() {
                    @Override
                    public void onNext(Map<String, List<CoreIndexMessage>> listMap) {
                        // A null map and a missing or empty coreIndexMessageList both end with the
                        // same toast and leave indexMessages unchanged.
                        if (listMap == null) {
                            showToast("暂无！核心群指标");
                            return;
                        }
                        List<CoreIndexMessage> coreIndexMessageList = listMap.get("coreIndexMessageList");
                        if (coreIndexMessageList == null || coreIndexMessageList.isEmpty()) {
                            showToast("暂无！核心群指标");
                            return;
                        }
                        // Appends rather than replaces, which is why the variety-pick listener
                        // clears the list before calling this method.
                        indexMessages.addAll(coreIndexMessageList);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));
    }
}
