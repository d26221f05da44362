/*
 * Lets the user manage a two-level tree of material categories for one material type: top-level
 * classes, each holding a list of sub-classes. initTitle reads the intent's "value" extra to fix
 * the type and title, initUI builds the adapter and edit dialog, and initComponent wires their
 * listeners. initData starts a pull-to-refresh that runs loadMaterials. Adapter callbacks open
 * either the edit dialog or the delete confirmation, passing a position plus a parent position of
 * -1 for top-level items. The dialogs' confirm handlers use those positions to find the entry in
 * materialList and call the matching save or delete request. A successful request triggers another
 * refresh that rebuilds the list from the server.
 */
package com.synero.zhongsheng.ui.material;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.material.adapter.NewMaterialAddRlAdapter;
import com.synero.zhongsheng.ui.material.model.ClassicBean;
import com.synero.zhongsheng.util.LogUtils;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 物料添加
 */
public class NewMaterialAddActivity extends BaseActivity {

//  --------------------------------------  从上个界面传过来的参数 ---------------------------------------------

    private int materialType; //物料管理字段[1.饲料，2.兽药，3.物品]

//  --------------------------------------  整个页面 的UI ---------------------------------------------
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

    //底部提交按钮
    @BindView(R.id.submit)
    Button submit;

    /**
     * Created in initUI; initComponent calls setOnItemClickedListener on it, so initUI has to run
     * before initComponent.
     */
    private NewMaterialAddRlAdapter adapter;
    /**
     * Shared by the adapter, which renders it, and the dialog handlers, which index into it by
     * position; the instance handed to the adapter in initUI is never replaced, only cleared and
     * refilled by loadMaterials.
     */
    List<ClassicBean> materialList = new ArrayList<>();

//  --------------------------------------  生命周期 ---------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.new_add_material_layout;
    }

    @Override
    public void initComponent() {
        // Every pull or autoRefresh call reloads the whole tree, and the save and delete callbacks
        // depend on this listener to bring the screen back to server state after they finish.
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadMaterials();
            }
        });

//  --------------------------------------  物料相关 ---------------------------------------------
        //dialog相关编辑框
        editDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                editDialog.dismiss();
            }

            @Override
            public void rightClick() {
                // A parent position of -1 is what showEditDialog stores when parentPosition is
                // null, so this test separates a sub-class edit (parent set) from a top-level one.
                if (editDialog.getParentPosition() != -1) {
                    //第二层
                    String content = editDialog.getEditContent();
                    if (!TextUtils.isEmpty(content)) {
                        // The local item is renamed before the request is sent. If the save fails,
                        // a toast is shown and the list is reloaded from the server.
                        materialList.get(editDialog.getParentPosition()).getMaterialNameVoList().get(editDialog.getPosition())
                                .setName(content);
                        // dataId is only used for an edit; an add sends the parent class id
                        // instead, matching the typeId rule of saveSmallClass.
                        String dataId = materialList.get(editDialog.getParentPosition()).getMaterialNameVoList().get(editDialog.getPosition())
                                .getId();
                        if (!(TextUtils.isEmpty(editDialog.getOneValue()))) {//如果不为空则为修改
                            saveSmallClass(content, dataId, true);
                        } else {
                            //为新增
                            saveSmallClass(content, materialList.get(editDialog.getParentPosition()).getId(),
                                    false);
                        }
                        // The dialog is closed and the row redrawn before the request returns, so
                        // the new name shows at once and the later refresh replaces it with the
                        // server copy.
                        editDialog.dismiss();
                        adapter.notifyItemChanged(editDialog.getParentPosition());
                    } else {
                        showToast("请填写内容！");
                    }
                } else {
                    //第一层
                    String content = editDialog.getEditContent();
                    if (!TextUtils.isEmpty(content)) {
                        // The entry at position is renamed locally in both add and edit mode, and
                        // only the refresh after the request restores the list as the server has
                        // it.
                        materialList.get(editDialog.getPosition()).setName(content);
                        String typeId = materialList.get(editDialog.getPosition()).getId();
                        if (!(TextUtils.isEmpty(editDialog.getOneValue()))) {//如果不为空则为修改
                            saveBigClass(content, typeId, true);
                        } else {
                            //为新增
                            saveBigClass(content, "", false);
                        }
                        editDialog.dismiss();
                        adapter.notifyDataSetChanged();
                    } else {
                        showToast("请填写内容！");
                    }
                }
            }
        });
        //删除dialog
        confirmTipBoxDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                confirmTipBoxDialog.dismiss();
            }

            @Override
            public void rightClick() {
                // The dialog is dismissed first in both branches; materialList is not changed
                // here, so the notify calls only redraw, and the entry goes away when
                // deleteMaterial's success refreshes.
                confirmTipBoxDialog.dismiss();
                if (confirmTipBoxDialog.getParentPosition() != -1) {
                    //第二层
                    String typeId = materialList.get(confirmTipBoxDialog.getParentPosition()).getMaterialNameVoList()
                            .get(confirmTipBoxDialog.getPosition()).getId();
                    // A sub-class is deleted by passing its id as materialId with an empty
                    // materialBatchId; the top-level branch below swaps the roles and passes the
                    // class id as materialBatchId.
                    deleteMaterial(typeId, "");
                    adapter.notifyItemChanged(confirmTipBoxDialog.getParentPosition());
                } else {
                    //第一层
                    deleteMaterial("", materialList.get(confirmTipBoxDialog.getPosition()).getId());
                    adapter.notifyDataSetChanged();
                }
            }
        });
        //添加物料相关点击
        adapter.setOnItemClickedListener(new NewMaterialAddRlAdapter.OnItemClickedListener() {
            // An empty oldContent leaves oneValue empty, which rightClick reads as add mode, and
            // the null parentPosition becomes -1, which routes to the top-level branch.
            @Override
            public void onAddClick(int position) {
                //底部点击添加大分类
                showEditDialog("添加" + typeName() + "大类", typeName() + "分类：",
                        "", null, position);
            }

            @Override
            public void onItemLongClick(int position) {
                //点击第一层item 则打开编辑
                String title = materialList.get(position).getName();
                // Passing the current name as oldContent makes oneValue non-empty, so rightClick
                // treats the confirmation as an edit of this class.
                showEditDialog("修改" + typeName() + "大类", typeName() + "分类：",
                        title, null, position);
            }

            @Override
            public void onDeleteClick(int position) {
                //点击第一层item 则删除
                Bundle bundle = new Bundle();
                // Delete arguments follow the edit dialog's convention: position indexes
                // materialList and a parentPosition of -1 marks a top-level class.
                bundle.putInt("position", position);
                bundle.putInt("parentPosition", -1);
                confirmTipBoxDialog.setArguments(bundle);
                confirmTipBoxDialog.show(getSupportFragmentManager(), "confirm");
            }

            @Override
            public void onChildItemClick(int position, int childPosition) {
                //点击第二层item 则打开编辑
                String bigTitle = materialList.get(position).getName();
                String title = materialList.get(position).getMaterialNameVoList().get(childPosition).getName();
                // Here position becomes the parent index and childPosition the index inside that
                // class's sub-list, so rightClick takes the sub-class branch.
                showEditDialog("修改" + bigTitle + "小类", bigTitle + "分类：",
                        title, position, childPosition);
            }

            @Override
            public void onChildItemLongClick(int position, int childPosition) {
                //点击第二层item 则删除
                Bundle bundle = new Bundle();
                // For sub-classes the dialog's position is the child index and parentPosition the
                // class index, which is how the delete handler reads them back.
                bundle.putInt("position", childPosition);
                bundle.putInt("parentPosition", position);
                confirmTipBoxDialog.setArguments(bundle);
                confirmTipBoxDialog.show(getSupportFragmentManager(), "confirm");
            }

            @Override
            public void onChildItemSelect(int position, int childPosition) {
                //底部添加小类
                String bigTitle = materialList.get(position).getName();
                // Empty oldContent marks an add, so rightClick sends the parent class id to
                // saveSmallClass rather than a child id.
                showEditDialog("添加" + bigTitle + "小类", bigTitle + "分类：",
                        "", position, childPosition);
            }
        });

//  --------------------------------------  底部提交相关 ---------------------------------------------
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public void initData() {
        // autoRefresh fires the listener set in initComponent, so the first load goes through
        // loadMaterials like every later one.
        smartRefresh.autoRefresh();
    }

    @Override
    public void initUI() {
        // initTitle is the only place materialType is set, so it must run before anything that
        // uses materialType or typeName.
        initTitle();
        smartRefresh.setEnableLoadMore(false);
        // The edit dialog and adapter are built here but only given listeners in initComponent,
        // which would hit null fields if it ran first.
        editDialog = new AddMaterialConfirmEditDialog();
        adapter = new NewMaterialAddRlAdapter(materialList, context);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        // confirmTipBoxDialog is not created in this class; only its message text is set here.
        confirmTipBoxDialog.setContent("是否要删除该类型？");
    }

//  --------------------------------------  业务相关 ---------------------------------------------

    /**
     * 保存修改大类型 例如 添加或修改 xxx大类
     *
     * @param text   大类的名称
     * @param typeId 修改时为大类id，新增时为空
     * @param state  true为修改，false为新增
     */
    private void saveBigClass(String text, String typeId, boolean state) {
        // materialType is set by initTitle from this screen's own intent.
        HttpMethods.getInstance().saveMaterialByFlag(text, materialType, typeId, state,
                new ProgressSubscriber(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String s) {
                        LogUtils.i("--新增物料返回的数据");
                        // Only a null body counts as success: a non-null response is logged and
                        // otherwise ignored, with no toast and no refresh.
                        if (s == null) {
                            String toaskContext = state ? "修改成功" : "保存成功";
                            showToast(toaskContext);
                            smartRefresh.autoRefresh();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                        // Refreshing on failure too discards the local rename made before the
                        // request, so the list matches the server again.
                        smartRefresh.autoRefresh();
                    }
                }, context));
    }

    /**
     * 小类相关保存
     *
     * @param text   小类的名称
     * @param typeId 修改时为小类id，新增时为所属大类id
     * @param state  true为修改，false为新增
     */
    private void saveSmallClass(String text, String typeId, boolean state) {
        // materialType is sent as a string here, for example 2 becomes "2", while saveBigClass
        // passes the int as is.
        HttpMethods.getInstance().saveMaterialSmall(text, typeId, state, materialType + "",
                new ProgressSubscriber(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String s) {
                        LogUtils.i("--新增物料返回的数据");
                        // Same success rule as saveBigClass: only a null body shows the add or
                        // edit toast and refreshes.
                        if (s == null) {
                            String toaskContext = state ? "修改成功" : "保存成功";
                            showToast(toaskContext);
                            smartRefresh.autoRefresh();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                        smartRefresh.autoRefresh();
                    }
                }, context));
    }

    /**
     * 查询物料
     */
    private void loadMaterials() {
        // The query is keyed on materialType, which stays 0 if initTitle matched none of its
        // cases.
        HttpMethods.getInstance().selectMaterialTypeNew(materialType,
                new ProgressSubscriber(new SubscriberOnNextListener<Map<String, List<ClassicBean>>>() {
                    @Override
                    public void onNext(Map<String, List<ClassicBean>> listMap) {
                        // finishRefresh ends the refresh started by a pull or autoRefresh; the
                        // null check skips it if the bound view field has been cleared.
                        if (smartRefresh != null) {
                            smartRefresh.finishRefresh();
                        }
                        // Clearing before the null checks means a null map or a missing or empty
                        // list still ends with a list holding only the trailing blank entry added
                        // below.
                        materialList.clear();
                        LogUtils.i("--查询物料==" + listMap);
                        if (listMap != null) {
                            if (listMap.get("materialNameVoList") != null) {
                                if (listMap.get("materialNameVoList").size() != 0) {
                                    List<ClassicBean> list = listMap.get("materialNameVoList");
                                    for (ClassicBean group : list) {
                                        // Each class's sub-list gets one blank ClassicBean
                                        // appended after its real items, and a null or empty
                                        // sub-list is replaced by a list holding only that blank;
                                        // classes with 3 and 0 sub-classes end up with 4 and 1
                                        // entries.
                                        if ((group.getMaterialNameVoList() == null) ||
                                                (group.getMaterialNameVoList() != null && group.getMaterialNameVoList().size() == 0)) {
                                            group.setMaterialNameVoList(new ArrayList<ClassicBean>());
                                            group.getMaterialNameVoList().add(new ClassicBean());
                                        } else {
                                            group.getMaterialNameVoList().add(new ClassicBean());
                                        }
                                    }
                                    materialList.addAll(list);
                                }
                            }
                        }
                        // A blank entry is always appended last, so after a successful load
                        // materialList is never empty: 2 classes returned give 3 entries, none
                        // gives 1.
                        materialList.add(new ClassicBean());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On error the old contents of materialList stay, since only onNext clears
                        // it.
                        if (smartRefresh != null) {
                            smartRefresh.finishRefresh();
                        }
                    }
                }, context));
    }

    /**
     * 删除物料
     *
     * @param materialId      物料id 如果是小类则大类id不传
     * @param materialBatchId 大类id 如果是大类则小类id不传
     */
    private void deleteMaterial(String materialId, String materialBatchId) {
        HttpMethods.getInstance().removeMaterial(materialId, materialBatchId,
                new ProgressSubscriber(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String s) {
                        // A null body means the delete succeeded, and the refresh then removes the
                        // entry from the screen.
                        if (s == null) {
                            showToast("删除成功！");
                            smartRefresh.autoRefresh();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Unlike the save methods, a failed delete only shows the message and does
                        // not refresh.
                        showToast(e.message);
                    }
                }, context));
    }

//  --------------------------------------  Dialog 相关---------------------------------------------

    private AddMaterialConfirmEditDialog editDialog;

    /**
     * @param title          弹窗标题
     * @param text           输入项标题
     * @param oldContent     原内容，为空则为新增
     * @param parentPosition 大类位置，为null则为大类
     * @param position       位置
     */
    private void showEditDialog(String title, String text, String oldContent, Integer parentPosition, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("oneTitle", text);
        bundle.putString("oneValue", oldContent);
        // Integer lets callers pass null for a top-level class; it is stored as -1 because a
        // Bundle int cannot hold null, and rightClick tests for that -1.
        bundle.putInt("parentPosition", parentPosition == null ? -1 : parentPosition);
        bundle.putInt("position", position);
        // Arguments are replaced on each call, so the single editDialog instance serves every add
        // and edit.
        editDialog.setArguments(bundle);
        editDialog.show(getSupportFragmentManager(), "editDialog");
    }
//  --------------------------------------  Dialog 相关 End ---------------------------------------------

    private String typeName() {
        // Types 2 and 3 get their own names; 1, and also 0 when initTitle matched nothing, fall
        // back to the feed name.
        return materialType == 2 ? "兽药" : materialType == 3 ? "物品" : "饲料";
    }

    /**
     * Maps the intent's "value" extra to materialType and the screen title, giving 2, 1 and 3 for
     * the three known values.
     */
    private void initTitle() {
        String v = getIntent().getStringExtra("value");
        String title = "";
        // Switching on a null String throws NullPointerException, so the intent must carry the
        // "value" extra. An unmatched value leaves the title empty and materialType at 0.
        switch (v) {
            case "api:n_addMaterialVeterinary:insert":
                materialType = 2;
                title = "添加兽药";
                break;
            case "api:n_addMaterialFeed:insert":
                materialType = 1;
                title = "添加饲料";
                break;
            case "api:n_addMaterialDebris:insert":
                materialType = 3;
                title = "添加物品";
                break;
        }

        setTitle(title);
    }
}
