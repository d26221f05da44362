/*
 * Lets a user move people between an unassigned list and a district list, then send the result to
 * the server. The signed-in user's position picks the mode. Position 0 sets admin mode: the
 * district list holds the person attached to each area, and a spinner picks the area for each
 * newly added person. Position 1 takes the user's own area, and the district list holds that
 * area's members. initUI builds both adapters over the shared lists, initData fills the lists from
 * the server, taps set up in initComponent move entries between them, and the submit button sends
 * area assignments in admin mode or the area's member list otherwise.
 */
package com.synero.zhongsheng.ui.setting;

import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.model.carmanagement.UserResult;
import com.synero.zhongsheng.model.params.DistrictListResult;
import com.synero.zhongsheng.model.params.DistrictMembersReuslt;
import com.synero.zhongsheng.model.params.V2AreaMember;
import com.synero.zhongsheng.model.params.V2AreaWithPeople;
import com.synero.zhongsheng.ui.setting.adapter.DistrictLeaderOneRecyclerviewAdapter;
import com.synero.zhongsheng.ui.setting.adapter.DistrictLeaderRecyclerviewAdapter;
import com.synero.zhongsheng.util.LoginUtils;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 区长设置页面
 */
public class DistrictLeaderSettingActivity extends BaseActivity {

    /**
     * Area spinner filled by loadDistricts; index 0 is always a placeholder entry.
     */
    @BindView(R.id.district_sp)
    AppCompatSpinner districtSp;
    @BindView(R.id.district_tv)
    TextView districtTv;
    @BindView(R.id.district_recyclerview)
    RecyclerView districtRecyclerview;
    @BindView(R.id.all_recyclerview)
    RecyclerView allRecyclerview;
    @BindView(R.id.district_submit)
    Button districtSubmit;
    /**
     * People with no area, handed to allAdapter in initUI; every change to it is followed by
     * allAdapter.notifyDataSetChanged().
     */
    private List<V2AreaMember> unassignedMembers = new ArrayList<>();
    private DistrictLeaderRecyclerviewAdapter allAdapter;
    /**
     * Spinner contents: the placeholder at index 0, then the server's areas in the order received.
     */
    private List<V2AreaWithPeople> districts = new ArrayList<>();
    private DistrictLeaderOneRecyclerviewAdapter districtAdapter;
    /**
     * List handed to districtAdapter. In admin mode each entry carries an areaId, and
     * submitAssignment sends these ids. Otherwise it holds the members of areaId. Entries move
     * between this list and unassignedMembers by tapping.
     */
    private List<V2AreaMember> districtMembers = new ArrayList<>();
    /**
     * Set only for a position 1 user in initUI; empty or not, it picks loadAreaMembers or
     * loadDistrictMembers and gates submitAreaMembers.
     */
    private String areaId;
    private String areaName;
    @BindView(R.id.select_district_layout)
    LinearLayout selectDistrictLayout;
    /**
     * True only when the user's position is 0; stays false for a null user or null position.
     */
    private boolean isAdmin;
    //拉取场区列表

    private void loadDistricts() {
        // Cleared before the request so a reload does not duplicate entries; onNext re-adds the
        // placeholder first.
        districts.clear();
        HttpMethods.getInstance().requestDistrictList("", new ProgressSubscriber<>(new SubscriberOnNextListener<DistrictListResult>() {
            @Override
            public void onNext(DistrictListResult districtListResult) {
                // Placeholder with a name but no areaId, so the admin tap handler treats it as no
                // area chosen.
                V2AreaWithPeople districtNames = new V2AreaWithPeople();
                districtNames.setAreaName("请选择区");
                districts.add(districtNames);
                if (districtListResult != null && districtListResult.getV2AreaWithPeopleList() != null) {
                    districts.addAll(districtListResult.getV2AreaWithPeopleList());
                }
                // A new ArrayAdapter is set on each response; it renders each item through its
                // toString() in spinner_item.
                districtSp.setAdapter(new ArrayAdapter(context, R.layout.spinner_item, districts));
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    //管理员拉去场区成员列表
    private void loadDistrictMembers() {
        // Reuses the area list request. It keeps only areas that have a userId and turns each into
        // a member entry carrying that user and the area's id and name; areas with no user are
        // skipped. Results are appended without clearing districtMembers.
        HttpMethods.getInstance().requestDistrictList("", new ProgressSubscriber<>(new SubscriberOnNextListener<DistrictListResult>() {
            @Override
            public void onNext(DistrictListResult districtListResult) {
                if (districtListResult != null && districtListResult.getV2AreaWithPeopleList() != null) {
                    for (V2AreaWithPeople item : districtListResult.getV2AreaWithPeopleList()) {
                        if (!TextUtils.isEmpty(item.getUserId())) {
                            V2AreaMember v2AreaMember = new V2AreaMember();
                            v2AreaMember.setUserId(item.getUserId());
                            v2AreaMember.setUserName(item.getUserName());
                            v2AreaMember.setAreaName(item.getAreaName());
                            v2AreaMember.setAreaId(item.getAreaId());
                            districtMembers.add(v2AreaMember);
                        }
                    }
                }
                if (districtAdapter != null) {
                    districtAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    //拉取场区成员列表
    private void loadAreaMembers() {
        // Appends the members of areaId to districtMembers without clearing it first, so a second
        // call would add them again.
        HttpMethods.getInstance().getDistrictMemberList(areaId, new ProgressSubscriber<>(new SubscriberOnNextListener<DistrictMembersReuslt>() {
            @Override
            public void onNext(DistrictMembersReuslt districtMembersReuslt) {
                if (districtMembersReuslt != null && districtMembersReuslt.getV2AreaMemberList() != null) {
                    districtMembers.addAll(districtMembersReuslt.getV2AreaMemberList());
                }
                if (districtAdapter != null) {
                    districtAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    //拉取全部未分配成员
    private void loadAllUsers() {
        // Only userId and realname are copied, so new entries carry no area, the same shape
        // entries have after being moved back out of the district list.
        HttpMethods.getInstance().getNoDistricMember(new ProgressSubscriber<>(new SubscriberOnNextListener<UserResult>() {
            @Override
            public void onNext(UserResult userResult) {
                if (userResult != null && userResult.getUserList() != null) {
                    for (User item : userResult.getUserList()) {
                        V2AreaMember v2AreaMember = new V2AreaMember();
                        v2AreaMember.setUserId(item.getUserId());
                        v2AreaMember.setUserName(item.getRealname());
                        unassignedMembers.add(v2AreaMember);
                    }
                }
                if (allAdapter != null) {
                    allAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    //提交区长列表
    private void submitAssignment(final int position, final String areaId) {
        // Two request shapes. A non-empty areaId sends that one area with a single null user; this
        // is used when a tapped entry is taken out. An empty areaId sends parallel arrays built
        // from districtMembers: members (u1, a1) and (u2, a2) give areaIds [a1, a2] and users [u1,
        // u2].
        String[] areaIds;
        String[] users;
        if(!TextUtils.isEmpty(areaId)) {
             areaIds= new String[]{areaId};
             users=new String[]{null};
        }else {
             areaIds = new String[districtMembers.size()];
             users = new String[districtMembers.size()];
            for (int i = 0; i < districtMembers.size(); i++) {
                users[i] = districtMembers.get(i).getUserId();
                areaIds[i] = districtMembers.get(i).getAreaId();
            }
        }
        HttpMethods.getInstance().setDistrictLeader(areaIds, users, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String msg) {
                // Single-area case: once the server accepts, the entry at position loses its area
                // and moves to unassignedMembers. position is the index captured at tap time,
                // applied to the list as it stands when the response arrives.
                if(!TextUtils.isEmpty(areaId)){
                    if (districtMembers.get(position) != null) {
                        districtMembers.get(position).setAreaId("");
                        districtMembers.get(position).setAreaName("");
                        unassignedMembers.add(districtMembers.get(position));
                        districtMembers.remove(position);
                    }
                }else {
                    // The success toast appears only for an empty server message; a non-empty
                    // message is not shown.
                    if(TextUtils.isEmpty(msg)){
                        showToast("提交成功！");
                    }
                }
                if (districtAdapter != null) {
                    districtAdapter.notifyDataSetChanged();
                }
                if (allAdapter != null) {
                    allAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    //提交区域成员列表
    private void submitAreaMembers() {
        // Only user ids are sent; every entry goes to the single areaId held by this page.
        String[] arr = new String[districtMembers.size()];
        for (int i = 0; i < districtMembers.size(); i++) {
            arr[i] = districtMembers.get(i).getUserId();
        }
        HttpMethods.getInstance().insertDistrictMember(areaId, arr, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String msg) {
                if (TextUtils.isEmpty(msg)) {
                    showToast("提交成功！");
                }
                if (districtAdapter != null) {
                    districtAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    @Override
    public int getContentViewId() {
        return R.layout.district_leader_setting_layout;
    }

    @Override
    public void initComponent() {
        // Tapping an unassigned person moves them to the end of the district list.
        allAdapter.setOnItemClickListener(new DistrictLeaderRecyclerviewAdapter.OnItemClickListner() {
            @Override
            public void onItemClick(int position) {
                // Read at tap time; the placeholder at index 0 has an empty areaId, which stops
                // the move with a toast.
                V2AreaWithPeople item =  (V2AreaWithPeople)districtSp.getSelectedItem();
                if (isAdmin) {
                    if(item==null||TextUtils.isEmpty(item.getAreaId())){
                        showToast("请选择场区");
                        return;
                    }
                    // The size check only guards an empty list. The entry is stamped with the
                    // chosen area before the move, so the submit arrays pick up its areaId.
                    if (unassignedMembers.size() != 0 && unassignedMembers.get(position) != null) {
                        unassignedMembers.get(position).setAreaId(item.getAreaId());
                        unassignedMembers.get(position).setAreaName(item.getAreaName());
                        districtMembers.add(unassignedMembers.get(position));
                        unassignedMembers.remove(position);
                    }
                    if (allAdapter != null) {
                        allAdapter.notifyDataSetChanged();
                    }
                    if (districtAdapter != null) {
                        districtAdapter.notifyDataSetChanged();
                    }
                    // Resets the spinner to the placeholder, so each person needs a fresh area
                    // choice.
                    districtSp.setSelection(0);
                } else {
                    // Non-admin moves leave the entry without an area; submitAreaMembers pairs the
                    // user ids with the page's areaId instead.
                    if (unassignedMembers.size() != 0 && unassignedMembers.get(position) != null) {
                        districtMembers.add(unassignedMembers.get(position));
                        unassignedMembers.remove(position);
                    }
                    if (allAdapter != null) {
                        allAdapter.notifyDataSetChanged();
                    }
                    if (districtAdapter != null) {
                        districtAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onItemLongClick(int position) {

            }
        });
        // Tapping a district-list entry takes it out. Admin mode asks the server first and moves
        // the entry in submitAssignment's success callback. Other modes move it locally and wait
        // for the submit button.
        districtAdapter.setOnItemClickListener(new DistrictLeaderOneRecyclerviewAdapter.OnItemClickListner() {
            @Override
            public void onItemClick(int position) {
                if (isAdmin) {
                    // Entries added through the spinner always have a non-empty areaId, which
                    // selects the single-area branch of submitAssignment.
                    submitAssignment(position,districtMembers.get(position).getAreaId());
                } else {
                    if (districtMembers.size() != 0 && districtMembers.get(position) != null) {
                        districtMembers.get(position).setAreaId("");
                        districtMembers.get(position).setAreaName("");
                        unassignedMembers.add(districtMembers.get(position));
                        districtMembers.remove(position);
                    }
                }
                // These refreshes run right after the tap; in admin mode the lists change later,
                // when the response arrives, and are refreshed again there.
                if (allAdapter != null) {
                    allAdapter.notifyDataSetChanged();
                }
                if (districtAdapter != null) {
                    districtAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onItemLongClick(int position) {

            }
        });
    }

    @Override
    public void initData() {
        // The requests run independently, and each refreshes its own adapter when it returns.
        // areaId comes from initUI: an empty value loads the person attached to each area,
        // otherwise that area's members.
        loadDistricts();
        loadAllUsers();
        if(!TextUtils.isEmpty(areaId)){
            loadAreaMembers();
        }else {
            loadDistrictMembers();
        }
    }

    @Override
    public void initUI() {
        // A user whose position is neither 0 nor 1 gets neither mode: isAdmin stays false, areaId
        // stays null, and submit shows the missing-area toast.
        if (LoginUtils.getUser() != null && LoginUtils.getUser().getPosition() != null) {
            if (LoginUtils.getUser().getPosition().intValue() == 0) {//管理员
                isAdmin = true;
                selectDistrictLayout.setVisibility(View.VISIBLE);
            }
            if (LoginUtils.getUser().getPosition().intValue() == 1) {//区长
                selectDistrictLayout.setVisibility(View.GONE);
                areaId = LoginUtils.getUser().getAreaId();
                areaName = LoginUtils.getUser().getAreaName();
                districtTv.setText(areaName + "区成员");
            }
        }
        // Adapters are created here and initComponent attaches listeners to them without a null
        // check, so initUI must run before initComponent.
        allAdapter = new DistrictLeaderRecyclerviewAdapter(unassignedMembers, context);
        allRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        allRecyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        allRecyclerview.setAdapter(allAdapter);
        districtAdapter = new DistrictLeaderOneRecyclerviewAdapter(districtMembers, context);
        districtRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        districtRecyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        districtRecyclerview.setAdapter(districtAdapter);
    }

    /**
     * Called for taps on district_submit, wired up by the view binding.
     */
    @OnClick
    public void onClick() {
        if (isAdmin) {
            if (districtMembers.size() != 0) {
                // The position argument is unused on this path; the empty areaId selects the full
                // parallel-array submission.
                submitAssignment(0,"");
            } else {
                showToast("区长列表不能为空");
            }
        } else {
            if (!TextUtils.isEmpty(areaId)) {
                submitAreaMembers();
            } else {
                showToast("区ID不能为空！");
            }
        }
    }

    /**
     * Binds the annotated view fields and the submit click to this activity's layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
