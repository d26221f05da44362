/*
 * Shows one of the host WaitDisinfectActivity's pending-disinfection lists and records a
 * disinfection for a row the user taps. The "state" argument picks the list: 1 is innerList, 2 is
 * outerList, 3 is middleList. Tapping a row stores it in selectedDisinfection and opens a dialog
 * form that initUI builds once. The form's disinfectant spinner is filled from material branches
 * that initData loads. On submit the input is checked, the dose is scaled by the dilution ratio
 * and the record is posted. A successful post reloads the branches and asks the host activity to
 * reload its lists.
 */
package com.synero.zhongsheng.ui.dsinfect;

import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.disinfact.FarmDisinfection;
import com.synero.zhongsheng.ui.base.adapter.BaseArrayRecyclerViewAdapter;
import com.synero.zhongsheng.ui.dsinfect.adapter.DisinfectViewAdapter;
import com.synero.zhongsheng.ui.material.model.MaterialBranchListVo;
import com.synero.zhongsheng.ui.material.model.MaterialListVo;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.ToastUtils;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class DisinfectionFragment extends BaseFragment implements View.OnClickListener, BaseArrayRecyclerViewAdapter.OnItemSelectedListener<FarmDisinfection> {

    @BindView(R.id.need_epidemic_count)
    TextView needEpidemicCount;
    @BindView(R.id.list_empty_reycler)
    RecyclerView listEmptyReycler;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private List<FarmDisinfection> disinfectionList = new ArrayList<>();
    private DisinfectViewAdapter listAdapter;
    private View formView;
    private TextView shedNameView;
    private EditText disinfectionDoseEt;
    private EditText dilutionRatioEt;
    /**
     * Selects the host list that refreshList shows (1, 2 or 3); a missing argument gives 0, which
     * leaves the list empty.
     */
    private int state;
    /**
     * The row whose form is open. onItemSelected2 sets it, and both cancel and submit clear it;
     * submitDisinfection sends nothing while it is null.
     */
    private FarmDisinfection selectedDisinfection;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;

    private Unbinder unbinder;

    private AppCompatSpinner disinfectantSpinner;
    /**
     * Backs the spinner adapter, so a spinner position is also an index into this list.
     */
    private List<MaterialBranchListVo> branchList=new ArrayList<>();

    /**
     * The branch id sent with a submit. A load sets it to the first branch and the spinner changes
     * it later; it stays unset when no branches have loaded.
     */
    private String selectedBranchId;

    @Override
    public int getContentViewId() {
        return R.layout.list_empty_public_layout;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {

        // Runs again after each successful submit, so the branch list and the spinner adapter are
        // rebuilt every time.
        loadMaterialBranches();
    }

    private void loadMaterialBranches() {

        HttpMethods.getInstance().selectMaterialList("10","2", new ProgressSubscriber<>(new SubscriberOnNextListener<MaterialListVo>() {
            @Override
            public void onNext(MaterialListVo materialListVoResult) {
                LogUtils.i("--返回==");
                // The list is cleared before the null check, so a null result empties it while the
                // spinner keeps its previous adapter.
                branchList.clear();
                if(materialListVoResult!=null){
                    // Flattens the branches of every group into one list in the order received;
                    // groups with 2 and 3 branches give 5 spinner entries.
                    for(MaterialListVo.MaterialListVoBean materialListVoBean:materialListVoResult.getMaterialListVoList()){
                        for(MaterialBranchListVo branchListVo:(materialListVoBean.getMaterialBranchListVoList())){
                            branchList.add(branchListVo);
                        }                    }
                    // Uses disinfectantSpinner, which initUI assigns. ArrayAdapter shows each
                    // branch through its toString.
                    disinfectantSpinner.setAdapter(new ArrayAdapter(context,R.layout.spinner_item,branchList));
                    // Matches the spinner's initial position 0, so a submit made without touching
                    // the spinner still sends the id of the entry shown.
                    if(branchList.size()!=0){
                        selectedBranchId=branchList.get(0).getMaterialBranchId();
                    }
                }
            }

            @Override
            public void onError(ApiException e){
                showToast(e.message);
            }
        },context));
    }


    @Override
    public void initUI() {
        needEpidemicCount.setVisibility(View.GONE);
        Bundle arguments = getArguments();
        // getArguments must not be null here.
        state = arguments.getInt("state", 0);
        // Inflated once with no parent and reused for every dialog; the input views are kept in
        // fields so each submit reads them.
        formView = View.inflate(context, R.layout.view_disinfect_form, null);
        shedNameView = formView.findViewById(R.id.disinfect_form_shed);
        TextView btnSubmit = formView.findViewById(R.id.disinfect_form_btn_yes);
        TextView btnCancel = formView.findViewById(R.id.disinfect_form_btn_no);
        disinfectionDoseEt = formView.findViewById(R.id.disinfection_dose);
        dilutionRatioEt = formView.findViewById(R.id.dilution_ratio_et);
        disinfectantSpinner=formView.findViewById(R.id.disinfectant_sp);
        disinfectantSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes branchList directly, because the adapter wraps that same
                // list.
                selectedBranchId=branchList.get(position).getMaterialBranchId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btnSubmit.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        refreshList();
    }

    private void showDisinfectForm(String shedName) {
        dismissDialog();
        // A view can have only one parent. The form is detached from its last dialog container
        // before showDialog adds it again.
        ViewGroup viewParent = (ViewGroup) formView.getParent();
        if (null != viewParent) {
            viewParent.removeView(formView);
        }
        shedNameView.setText(shedName);
        showDialog(formView);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.disinfect_form_btn_yes:
                submitDisinfection();
                break;
            case R.id.disinfect_form_btn_no:
                dismissDialog();
                // Dropping the row means a later submit cannot post against a form that was
                // cancelled.
                selectedDisinfection = null;
                break;
            default:
                break;
        }

    }

    private void submitDisinfection() {
        if(disinfectionDoseEt == null || TextUtils.isEmpty(disinfectionDoseEt.getText().toString())){
            ToastUtils.showToast(context.getApplicationContext(),"请输入剂量");
            return;
        }

        if (dilutionRatioEt == null || TextUtils.isEmpty(dilutionRatioEt.getText().toString())){
            ToastUtils.showToast(context.getApplicationContext(),"请输入稀释比例");
            return;
        }
        // Non-numeric text is reported here; the checks above only test for empty text.
        int dilutionRatio;
        float disinfectionDose;
        try {
            dilutionRatio = Integer.valueOf(dilutionRatioEt.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtils.showToast(context.getApplicationContext(),"请输入稀释比例");
            return;
        }
        try {
            // The dose sent is the entered dose times (ratio + 1): a dose of 2.5 with ratio 9
            // gives 25.0.
            disinfectionDose = (Float.valueOf(disinfectionDoseEt.getText().toString()) *(dilutionRatio+1));
        } catch (NumberFormatException e) {
            ToastUtils.showToast(context.getApplicationContext(),"请输入剂量");
            return;
        }
        if(disinfectantSpinner==null){
            ToastUtils.showToast(context.getApplicationContext(),"请选择消毒药品");
            return;
        }
        // The dialog closes once the input passes its checks, even when no row is selected; in
        // that case nothing is posted.
        dismissDialog();

        if (selectedDisinfection == null) {
            return;
        }
        // The row's shed id, inner/outer flag and passageway id are read now, as the call is made.
        // The current time is sent as the disinfection time.
        HttpMethods.getInstance().insertDisinfection(dilutionRatio, disinfectionDose,selectedBranchId, null, selectedDisinfection.getShedId(), selectedDisinfection.getInnerOuter(),selectedDisinfection.getPassagewayId(),System.currentTimeMillis(), new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String result) {
                showToast("成功");

                // Rebuilds the branch spinner and then has the host activity reload, which
                // supplies the lists that refreshList reads.
                initData();
                ((WaitDisinfectActivity)getActivity()).initData();

            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
        // Clearing the row right after the call is safe because its values were already passed as
        // arguments.
        selectedDisinfection = null;
    }


    /**
     * Rebuilds the rows from the host list that state selects. The first call creates the adapter,
     * layout manager and divider; later calls only clear the adapter and refill it.
     */
    public void refreshList() {
        if (listAdapter != null) {
            listAdapter.clear();
        }
        if (listAdapter == null) {
            listAdapter = new DisinfectViewAdapter(context);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            listEmptyReycler.setLayoutManager(linearLayoutManager);
            // Inside the first-call branch, so the divider is added once and does not stack up on
            // each refresh.
            listEmptyReycler.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
            listAdapter.setOnItemSelectedListener(this);
            listEmptyReycler.setAdapter(listAdapter);
        }
        switch (state) {
            case 1:
                // When the chosen list is empty, the empty layout is shown and the method returns
                // early. Otherwise control leaves the switch and the code below hides the empty
                // layout.
                listAdapter.addAll(((WaitDisinfectActivity)getActivity()).innerList);
                if( ((WaitDisinfectActivity)getActivity()).innerList.size()==0){
                    publicEmptyLayout.setVisibility(View.VISIBLE);
                    publicListEmptyTv.setText("暂无数据！");
                    return;
                }
                break;
            case 2:
                listAdapter.addAll(((WaitDisinfectActivity)getActivity()).outerList);
                if( ((WaitDisinfectActivity)getActivity()).outerList.size()==0){
                    publicEmptyLayout.setVisibility(View.VISIBLE);
                    publicListEmptyTv.setText("暂无数据！");
                    return;
                }
                break;
            case 3:
                listAdapter.addAll(((WaitDisinfectActivity)getActivity()).middleList);
                if( ((WaitDisinfectActivity)getActivity()).middleList.size()==0){
                    publicEmptyLayout.setVisibility(View.VISIBLE);
                    publicListEmptyTv.setText("暂无数据！");
                    return;
                }
                break;
            default:
                // Any other state leaves the adapter cleared and the empty layout unchanged.
                return;
        }
        publicEmptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void onItemSelected2(View view, FarmDisinfection item) {
        // Stored before the form opens, because submitDisinfection reads this row's ids.
        selectedDisinfection = item;
        showDisinfectForm(item.getShedName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the view that BaseFragment inflates; the unbinder is
        // kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; they stay null until the next onCreateView binds them
        // again.
        unbinder.unbind();
    }


}
