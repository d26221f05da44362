/*
 * Lets the user pick performance measurement items fetched from the server, reorder them by
 * long-press drag in a grid, and save them as a named template, either a new one or the one passed
 * in the intent. A single list, enumList, is shared by the adapter, the drag callback, the check
 * listener and saveModel, so its order and check flags at save time are what get sent.
 * initComponent uses the adapter that initUI creates, so initUI must run first. The submit button
 * opens a dialog whose right button calls saveModel.
 */
package com.synero.zhongsheng.ui.home.setting;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.MeasureModelResult;
import com.synero.zhongsheng.model.V2CustomKeyVo;
import com.synero.zhongsheng.model.V2CustomVo;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.ui.home.setting.adapter.AddModelRecyclerviewAdapter;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/* 添加性能测定模板 */
public class AddMeasureModelActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    private AddModelRecyclerviewAdapter adapter;
    /**
     * Must be changed in place, never reassigned, because the adapter was built on this instance
     * and would keep showing the old one.
     */
    List<EnumKeyValue> enumList = new ArrayList<>();
    private ConfirmEditDialog editDialog;
    /**
     * Only chooses the screen title; whether an existing template is edited depends on the bean
     * extra.
     */
    private boolean isUpdate;
    private V2CustomVo customVo;
    /**
     * Stays null when no bean extra is given, and saveModel sends it as is.
     */
    private String customId;
    /**
     * Read from the "size" extra; saveModel passes on only whether it equals zero, as a boolean
     * argument.
     */
    private int size;

    @Override
    public int getContentViewId() {
        return R.layout.add_measure_layout;
    }

    @Override
    public void initComponent() {
        adapter.setOnItemClickListener(new AddModelRecyclerviewAdapter.OnItemClickListner() {
            @Override
            public void onItemClick(int position, boolean isAdd) {
                EnumKeyValue enumKeyValue = enumList.get(position);
                // Storing the adapter's reported state on the shared item is what lets saveModel
                // pick this key later.
                enumList.get(position).setCheck(isAdd);
            }
        });
    }

    @Override
    public void initData() {
        loadMeasureModels();
    }

    private void loadMeasureModels() {
        HttpMethods.getInstance().getMeasureAllList(new ProgressSubscriber<>(new SubscriberOnNextListener<MeasureModelResult>() {
            @Override
            public void onNext(MeasureModelResult measureModelResult) {
                // Clearing first makes a reload replace the items rather than append to them; an
                // error skips this, so the list keeps its previous contents.
                enumList.clear();
                if (measureModelResult != null) {
                    Gson gson = new Gson();
                    String performanceMeasurementType = measureModelResult.getPerformanceMeasurementType();
                    // Every backslash is removed before parsing, so escaped quotes such as
                    // [{\"key\":\"a\"}] become valid JSON; a backslash inside a value is dropped
                    // as well.
                    performanceMeasurementType = performanceMeasurementType.replace("\\", "");
                    // The TypeToken keeps the generic element type that erasure would lose; Gson
                    // yields null for empty text, hence the null check.
                    List<EnumKeyValue> keyValues = gson.fromJson(performanceMeasurementType, new TypeToken<ArrayList<EnumKeyValue>>() {
                    }.getType());
                    if (keyValues != null) {
                        enumList.addAll(keyValues);
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                EmptyListViewUtil.setEmptyViewState(enumList, publicEmptyLayout, "");
                // When editing, every item is first unchecked, and then each item whose key
                // matches one of the template's keys is checked. With items A, B and C and
                // template keys B and C, only B and C end up checked, whatever the server sent.
                // TextUtils.equals counts two null keys as equal.
                if (customVo != null) {
                    customId = customVo.getCustomId();
                    List<V2CustomKeyVo> v2CustomKeyVoList = customVo.getV2CustomKeyVoList();
                    for (EnumKeyValue enumKeyValue : enumList) {
                        enumKeyValue.setCheck(false);
                    }
                    for (EnumKeyValue enumKeyValue : enumList) {
                        for (V2CustomKeyVo v2CustomKeyVo : customVo.getV2CustomKeyVoList()) {
                            if (TextUtils.equals(v2CustomKeyVo.getKey(), enumKeyValue.getKey())) {
                                enumKeyValue.setCheck(true);
                            }
                        }
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    // Prefills the save dialog with the template's name and note, so saving
                    // without edits keeps them.
                    if (editDialog != null) {
                        editDialog.setFirstText(customVo.getCustomName());
                        editDialog.setSecondText(customVo.getNote());
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
                EmptyListViewUtil.setEmptyViewState(enumList, publicEmptyLayout, "");
            }
        }, context));
    }


    @Override
    public void initUI() {
        Intent intent = getIntent();
        // Missing extras give false, 0 and null, so the screen opens in add mode with no template
        // to apply.
        isUpdate = intent.getBooleanExtra("isUpdate", false);
        size = intent.getIntExtra("size", 0);
        V2CustomVo bean = (V2CustomVo) intent.getSerializableExtra("bean");
        customVo = bean;
        if (customVo != null)
        {
            customId = customVo.getCustomId();
        }
        if (isUpdate) {
            setTitle("修改性能测定模板");
        } else {
            setTitle("添加性能测定模板");
        }

        // The left button only dismisses. The right button saves without dismissing, because the
        // dialog is closed only on the save success path, so typed text stays in place if
        // validation stops the save or the request fails.
        editDialog = new ConfirmEditDialog();
        editDialog.setFirstLabel("模板名称：");
        editDialog.setSecondLabel("描述：");
        editDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                if (editDialog != null) {
                    editDialog.dismiss();
                }
            }

            @Override
            public void rightClick() {
                if (editDialog != null) {
                    saveModel(editDialog.getFirstText(),editDialog.getSecondText());
                }
            }
        });
        adapter = new AddModelRecyclerviewAdapter(enumList, this);
        recyclerview.setAdapter(adapter);
        recyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // With two columns, a left or right drag moves an item one place in the list, and an up or
        // down drag moves it two places.
        recyclerview.setLayoutManager(new GridLayoutManager(context, 2));
        EmptyListViewUtil.setEmptyViewState(enumList, publicEmptyLayout, "");
        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
            /**
             * 取消拖动
             */
            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // clearView runs when the drag ends; the color 0 set below is fully transparent,
                // undoing the gray from onSelectedChanged.
                super.clearView(recyclerView, viewHolder);
                /** 重置颜色 */
                viewHolder.itemView.setBackgroundColor(0);
            }

            /**
             * 当用户准备拖动某个视图的时候执行。返回一组flag标志，指定需要进行拖动或滑动操作的方向
             * @param recyclerView recyclerView
             * @param viewHolder 具体的viewholder
             */
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                /** 线性（含网格）布局可上下左右拖拽，否则只能上下 */
                int dragFlag = layoutManager instanceof LinearLayoutManager
                        ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                        : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                /** 侧滑时flag */
                int swipeFlag = 0;
                // Swipe flags of 0 turn swiping off, so onSwiped is never reached.
                return makeMovementFlags(dragFlag, swipeFlag);
            }

            /**
             * 是否使用默认的长按处理机制
             */
            @Override
            public boolean isLongPressDragEnabled() {
                // A long press on an item starts a drag.
                return true;
            }

            /**
             * 拖动时执行。
             * @param target 具体的viewholder
             */
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
                int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
                // Adjacent swaps shift the items between the two positions by one, which matches
                // notifyItemMoved: moving position 1 to 3 in [A, B, C, D] swaps 1-2 then 2-3,
                // giving [A, C, D, B] rather than swapping B and D.
                if (fromPosition < toPosition) {
                    //分别把中间所有的item的位置重新交换
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(enumList, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(enumList, i, i - 1);
                    }
                }
                // The notified move must match the list change above, or the grid and enumList
                // drift apart.
                adapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            /**
             * 侧滑时执行。 本例不支持侧滑
             */
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }

            /**
             * 选中Item的时候调用，在这里改变item的背景色
             */
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                // ItemTouchHelper passes a null holder when the state returns to idle, so only
                // non-idle states touch the view, and clearView handles the reset.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder.itemView.setBackgroundColor(Color.LTGRAY);//改变背景色
                }
            }
        };
        new ItemTouchHelper(callback).attachToRecyclerView(recyclerview);
        //创建ItemTouchHelper并设置callback
    }

    private void saveModel(String name, String note) {
        // Keys are collected in the list's current order, so the user's drag order becomes the
        // order of typeArr.
        List<String > list = new ArrayList<>();
        for (EnumKeyValue enumKeyValue : enumList) {
            if (enumKeyValue.isCheck()) {
                list.add(enumKeyValue.getKey());
            }
        }
        int size = list.size();
        String [] typeArr = new String[size];
        list.toArray(typeArr);
        // The checks run in this order, so with nothing selected and no name, only the selection
        // message shows.
        if (size == 0) {
            showToast("至少选择一个测定选项");
        } else if (TextUtils.isEmpty(name)) {
            showToast("请填写模板名称");
        } else {
            // For a new template customId is null; the byte 1 and the trailing 0 are always sent
            // unchanged.
            HttpMethods.getInstance().addMeasureList(typeArr, customId, name, (byte) 1, note,this.size ==0,  0,new ProgressSubscriber<>(new SubscriberOnNextListener<MeasureModelResult>() {
                @Override
                public void onNext(MeasureModelResult measureModelResult) {
                    // Success returns RESULT_OK to the caller, closes the screen and then
                    // dismisses the dialog; on error the dialog stays open with the entered text.
                    AddMeasureModelActivity.this.setResult(RESULT_OK);
                    AddMeasureModelActivity.this.finish();
                    if (editDialog != null) {
                        editDialog.dismiss();
                    }
                }

                @Override
                public void onError(ApiException e) {
                    showToast(e.message);
                }
            }, context));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields and wires submit_btn to onViewClicked.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.submit_btn)
    public void onViewClicked() {
        // Each tap shows the same dialog instance under the tag "confirmedit".
        if (editDialog != null) {
            editDialog.show(getSupportFragmentManager(),"confirmedit");
        }
    }
}
