/*
 * Dialog that lists the detection projects under a parent id taken from its arguments, and lets
 * the user pick one, add one or rename one. setData must come before the view is created, because
 * onCreateView calls setupList, which reads the arguments into parentId and the selection fields,
 * then calls reloadSchemes, which clears schemes and refills it from the network. One
 * AddSchemeDialog is reused for both add and rename; its arguments choose the mode, and a
 * successful save reloads the list. The adapter wraps the same schemes list object, so each change
 * is made in place and then announced with notifyDataSetChanged.
 */
package com.synero.zhongsheng.ui.experiment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.base.BaseDialogFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.SchemeBean;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.ui.exceptionsheep.model.DetectionProjectAllSheep;
import com.synero.zhongsheng.ui.experiment.adapter.AddTestProjectDialogListAdapter;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.junmu.zy.R;

import java.util.List;
import java.util.Map;

public class AddTestProjectListDialog extends BaseDialogFragment {

    @BindView(R.id.select_title)
    TextView selectTitle;
    @BindView(R.id.select_recycler)
    RecyclerView selectRecycler;

    @BindView(R.id.add_project_ibtn)
    ImageButton addProjectIbtn;

    private AddTestProjectDialogListAdapter adapter;

    private DividerItemDecoration divider;


    private String title;
    private ClickItemListener clickListener;

    /**
     * The adapter is built over this exact list object, so it must not be replaced after
     * setupList; reloads empty and refill it in place.
     */
    public List<SchemeBean> schemes;

    private AddSchemeDialog addSchemeDialog;

    //查询下一级的id
    private String parentId;

    public String getSelectedSchemeName() {
        return selectedSchemeName;
    }

    //查询下一级的name
    private String parentName;
    //传进来的id和name
    private String selectedSchemeId;
    private String selectedSchemeName;

    /**
     * Set in onCreateView and released in onDestroyView, which drops the bound view fields.
     */
    Unbinder unbinder;

    public String getSelectedSchemeId() {
        return selectedSchemeId;
    }

    public String getParentId() {
        return parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public interface ClickItemListener{
        void onItemClick(int position);
    }

    // 重新加载方案
    public void reloadSchemes() {
        // 网络加载方案名称和时间, 数量
        schemes.clear();

        // The list is emptied before the request is sent, and only onNext notifies the adapter; on
        // error the cleared data is not redrawn, and only a toast appears.
        HttpMethods.getInstance().requestTestProjectList(parentId, new ProgressSubscriber<>(new SubscriberOnNextListener<Map<String, List<DetectionProjectAllSheep>>>() {
            @Override
            public void onNext(Map<String, List<DetectionProjectAllSheep>> stringListMap) {
                if (stringListMap!=null) {
                   populateSchemes(stringListMap);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
               showToast(e.message);
            }
        },context));
    }

    /**
     * Reads only the "schemeAllProjectList" entry of the map and appends one SchemeBean per
     * project to schemes. A null create time becomes start time 0; otherwise the Date's epoch
     * milliseconds are used.
     */
    private void populateSchemes(Map<String,List<DetectionProjectAllSheep>> stringListMap){
        if (stringListMap.get("schemeAllProjectList")!=null) {
            List<DetectionProjectAllSheep> testProjectList=stringListMap.get("schemeAllProjectList");

            for (DetectionProjectAllSheep sheep: testProjectList) {
                SchemeBean schemeBean=new SchemeBean();
                schemeBean.setSchemeName(sheep.getDetectionProjectName());
                schemeBean.setSchemeId(sheep.getDetectionProjectId());
                schemeBean.setSheepCount(sheep.getCount());
                schemeBean.setStartTime(sheep.getCreateTime()==null?0:sheep.getCreateTime().getTime());
                schemes.add(schemeBean);
            }

        }
    }

    //设置列表
    public void setupList(Context context) {
        User user = LoginUtils.getUser();
        if (user == null) {
            LogUtils.e("用户没有登录");
            return;
        }
        String farmId = user.getFarmId();
        Bundle bundle=getArguments();
        if (bundle!=null){
            parentId=bundle.getString("id","");
            parentName=bundle.getString("name","");
            selectedSchemeId=bundle.getString("projectId","");
            selectedSchemeName=bundle.getString("projectName","");
        }else{
            parentId="";
            parentName="";
            selectedSchemeId="";
            selectedSchemeName="";
        }
        reloadSchemes();

        // The adapter and its divider are created only once; later calls only refresh the existing
        // adapter.
        if (adapter == null) {
            adapter = new AddTestProjectDialogListAdapter(schemes,context);
            adapter.setOnItemClickListener(new AddTestProjectDialogListAdapter.OnItemClickListen() {
                @Override
                public void onItemClick(int position) {
                    // The picked id and name are recorded only when a listener is set, so
                    // getSelectedSchemeId keeps the value passed in otherwise.
                    if (clickListener!=null) {
                        selectedSchemeId=schemes.get(position).getSchemeId();
                        selectedSchemeName=schemes.get(position).getSchemeName();
                        clickListener.onItemClick(position);
                    }
                }

                @Override
                public void onItemLongClick(int position) {

                        // Passing the item's id makes AddSchemeDialog.getSchemeId non-empty, which
                        // sends the confirm handler down the edit branch for that id.
                        addSchemeDialog.setTitle("修改检测项目名称");
                        Bundle bundle=new Bundle();
                        bundle.putString("id",schemes.get(position).getSchemeId());
                        bundle.putString("name",schemes.get(position).getSchemeName());
                        addSchemeDialog.setArguments(bundle);
                        addSchemeDialog.show(getFragmentManager(),"add");

                }
            });

            selectRecycler.setAdapter(adapter);
            selectRecycler.setLayoutManager(new LinearLayoutManager(context));
            divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            selectRecycler.addItemDecoration(divider);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    //记录传过来的检测项目名称与title
    public void setData(List<SchemeBean> schemes,String title) {
        this.schemes=schemes;
        this.title=title;
    }

    public void setClickItemListener(ClickItemListener listener) {
        this.clickListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder= ButterKnife.bind(this,view);
        Bundle bundle=getArguments();

        // 重新设置下宽度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) selectTitle.getLayoutParams();
        layoutParams.width = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * dialogWidthRatio);
        selectTitle.setLayoutParams(layoutParams);
        selectTitle.setText("标题");
        addSchemeDialog=new AddSchemeDialog();
        addSchemeDialog.setTitle("添加检测项目");
        addSchemeDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                addSchemeDialog.dismiss();
            }

            @Override
            public void rightClick() {
                // A non-empty scheme id in the child dialog means rename that id to the typed
                // text; an empty one means create the typed name under parentId.
                if (!TextUtils.isEmpty(addSchemeDialog.getInputText())) {
                    String id,name;
                    boolean isEdit;
                    if (!TextUtils.isEmpty(addSchemeDialog.getSchemeId())){
                          id=addSchemeDialog.getSchemeId();
                          name=addSchemeDialog.getInputText();
                          isEdit=true;
                    }else{
                        id=parentId;
                        name=addSchemeDialog.getInputText();
                        isEdit=false;
                    }
                    saveScheme(id,name,isEdit);
                }else{
                    showToast("请输入检测项目名称");
                }
            }
        });
        addProjectIbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Null arguments make initViews set the id to "", so the confirm handler takes the
                // add branch.
                addSchemeDialog.setArguments(null);//清空编辑框
                addSchemeDialog.setTitle("添加检测项目");
                addSchemeDialog.show(getFragmentManager(),"add");
            }
        });
        setupList(context);
        return view;
    }

    /**
     * The child dialog is closed on both outcomes. Success is an empty response string; only then
     * does a toast appear and the list reload. A non-empty string closes the dialog with neither.
     */
    private void saveScheme(String id,String name,boolean isEdit) {
        HttpMethods.getInstance().requestSaveTestProject(id,name,isEdit,new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override

            public void onNext(String s) {
                addSchemeDialog.dismiss();
                if (TextUtils.isEmpty(s)){
                    String text;
                    if (isEdit){
                        text="检测项目修改成功！";
                    }else{
                        text="检测项目添加成功！";
                    }
                    showToast(text);
                    reloadSchemes();
                }

            }
            @Override
            public void onError(ApiException e) {
                addSchemeDialog.dismiss();
                showToast(e.message);

            }
        },context));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void initData() {
        Bundle bundle=getArguments();
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initUI() {

    }

    @Override
    public void initComponent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.add_test_project_dialog;
    }

    /**
     * The title is applied here as well, because setData can run before the views exist.
     */
    @Override
    public void onStart() {

        super.onStart();
        if (selectTitle!=null){
            selectTitle.setText(title);
        }
        if (adapter!=null){
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * The adapter and layout manager are attached again on each resume. The divider is removed
     * before it is added so repeated resumes do not stack duplicate decorations.
     */
    @Override
    public void onResume() {
        super.onResume();
        selectRecycler.setAdapter(adapter);
        selectRecycler.setLayoutManager(new LinearLayoutManager(context));
        if (divider == null) {
            divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        }
        selectRecycler.removeItemDecoration(divider);
        selectRecycler.addItemDecoration(divider);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 305 with RESULT_OK triggers a reload; other results are ignored.
        if (resultCode == Activity.RESULT_OK) {//注意调用的Activity中要有这个结果码RESULT_OK
            switch (requestCode) {
                case 305:
                    reloadSchemes();
                    break;

            }
        }
    }
}
