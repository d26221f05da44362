/*
 * Lets the user pick one sheep from a server list and one fold, then save that assignment. Two
 * requests fill pedigreeList and foldPedigreeList, the lists the two grid adapters were built on,
 * and each tap marks a single item as checked in its list. The save button reads the checked items
 * and sends the sheep code, sheep id and fold id. An empty reply counts as success and reloads
 * both lists. initUI must run before initComponent and before any reply arrives, because it
 * creates the two adapters that those steps use.
 */
package com.synero.zhongsheng.ui.sheepinfo;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.other.FoldPedigreeWitCount;
import com.synero.zhongsheng.model.other.FoldPedigreeWithResult;
import com.synero.zhongsheng.model.other.PedigreeAliseSheepResult;
import com.synero.zhongsheng.model.other.PedigreeWithSheepCode;
import com.synero.zhongsheng.ui.sheepinfo.adapter.NoBreedingSheepRLAdapter;
import com.synero.zhongsheng.ui.sheepinfo.adapter.PedigreeQueryBreedingFoldRLAdapter;
import com.synero.zhongsheng.util.ScreenUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class EmptyPdigreeListFragment extends BaseFragment {
    @BindView(R.id.breeding_list_rl)
    RecyclerView breedingListRl;
    @BindView(R.id.empty_pedigree_tv)
    TextView emptyPedigreeTv;
    @BindView(R.id.no_breeding_sheep_list_rl)
    RecyclerView noBreedingSheepListRl;
    @BindView(R.id.save_btn)
    Button saveBtn;
    private PedigreeQueryBreedingFoldRLAdapter breedingAdapter;
    /**
     * Passed to breedingAdapter in initUI. loadFoldPedigrees clears and refills this same instance
     * and then notifies the adapter, and the tap handler indexes into it by adapter position.
     */
    private List<FoldPedigreeWitCount> foldPedigreeList=new ArrayList<>();
    /**
     * Passed to noBreedingAdapter in initUI. loadPedigreeSheep clears and refills this same
     * instance, and the save handler scans it for the checked sheep.
     */
    private List<PedigreeWithSheepCode> pedigreeList=new ArrayList<>();
    private GridLayoutManager noBreedingLayoutManager;
    private NoBreedingSheepRLAdapter noBreedingAdapter;
    private GridLayoutManager breedingLayoutManager;

    /**
     * Only a null or empty reply counts as success: it shows a success toast and reloads both
     * lists so they reflect the change. A non-empty reply is ignored without any message.
     */
    private void savePedigreeConfig(String sheepCode,String sheepId,String foldId){
        HttpMethods.getInstance().transferAliseSheep(sheepCode, sheepId, foldId, new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)){
                    showToast("配置成功");
                    loadPedigreeSheep();
                    loadFoldPedigrees();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        },context));
    }
    /**
     * Replaces pedigreeList with the server's list and refreshes the sheep grid. A null result or
     * null list leaves the current items and grid as they were, while an empty list clears them.
     */
    public void loadPedigreeSheep(){
        HttpMethods.getInstance().requestAliseSheep(new ProgressSubscriber<PedigreeAliseSheepResult>(new SubscriberOnNextListener<PedigreeAliseSheepResult>() {
            @Override
            public void onNext(PedigreeAliseSheepResult pedigreeAliseSheepResult) {
                if (pedigreeAliseSheepResult!=null&&pedigreeAliseSheepResult.getPedigreeWithSheepCodeList()!=null){
                    pedigreeList.clear();
                    pedigreeList.addAll(pedigreeAliseSheepResult.getPedigreeWithSheepCodeList());
                    noBreedingAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Same pattern for folds: a usable reply replaces foldPedigreeList and refreshes its grid, and
     * a null one changes nothing.
     */
    public void loadFoldPedigrees(){
        HttpMethods.getInstance().getPedigreeFold( new ProgressSubscriber<FoldPedigreeWithResult>(new SubscriberOnNextListener<FoldPedigreeWithResult>() {
            @Override
            public void onNext(FoldPedigreeWithResult foldPedigreeWithResult) {
                if (foldPedigreeWithResult!=null&&foldPedigreeWithResult.getFoldPedigreeWitCountList()!=null){
                    foldPedigreeList.clear();
                    foldPedigreeList.addAll(foldPedigreeWithResult.getFoldPedigreeWitCountList());
                    breedingAdapter.notifyDataSetChanged();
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
        return R.layout.empty_pedigree_list_layout;
    }

    @Override
    public void initComponent() {
        // Single selection: every fold is unchecked before the tapped one is checked, so at most
        // one stays checked. position must be a valid index into foldPedigreeList.
        breedingAdapter.setOnItemClickListen(new PedigreeQueryBreedingFoldRLAdapter.OnItemClickListen() {
            @Override
            public void onItemClick(int position) {
                for(FoldPedigreeWitCount foldPedigreeWitCount:foldPedigreeList){
                    foldPedigreeWitCount.setCheck(false);
                }
                foldPedigreeList.get(position).setCheck(true);
                breedingAdapter.notifyDataSetChanged();
            }
        });

        // Same single-selection rule for the sheep grid, indexing into pedigreeList.
        noBreedingAdapter.setOnItemClickListen(new NoBreedingSheepRLAdapter.OnItemClickListen() {
            @Override
            public void onItemClick(int position) {
                for(PedigreeWithSheepCode pedigreeWithSheepCode:pedigreeList){
                    pedigreeWithSheepCode.setCheck(false);
                }
                pedigreeList.get(position).setCheck(true);
                noBreedingAdapter.notifyDataSetChanged();
            }
        });

        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three start empty, so a list with nothing checked leaves its values empty
                // and the checks below stop the request.
                String sheepCode="";
                String sheepId="";
                String foldId="";
                // Any checked item overwrites the earlier values, so the last checked one in list
                // order is used. The tap handlers keep it to a single item.
                for(PedigreeWithSheepCode pedigreeWithSheepCode:pedigreeList){
                    if (pedigreeWithSheepCode.isCheck()){
                        sheepCode=pedigreeWithSheepCode.getSheepCode();
                        sheepId=pedigreeWithSheepCode.getSheepId();
                    }
                }
                for(FoldPedigreeWitCount foldPedigreeWitCount:foldPedigreeList){
                    if (foldPedigreeWitCount.isCheck()){
                        foldId=foldPedigreeWitCount.getFoldId();
                    }
                }
                // A missing sheep is reported first ("please select a sheep to configure"), then a
                // missing fold ("please select a fold"). sheepId is sent as read from the checked
                // item, without a check of its own.
                if (TextUtils.isEmpty(sheepCode)){
                    showToast("请选择配置羊只");
                    return;
                }
                if (TextUtils.isEmpty(foldId)){
                    showToast("请选择羊栏");
                    return;
                }
                savePedigreeConfig(sheepCode, sheepId, foldId);
            }
        });
    }

    @Override
    public void initData() {
        // Both lists are requested at once, and each reply notifies an adapter that initUI must
        // already have created.
        loadPedigreeSheep();
        loadFoldPedigrees();
    }

    @Override
    public void initUI() {
        // In DividerItemDecoration, HORIZONTAL draws the gaps between columns and VERTICAL the
        // gaps between rows, which is why each gets its own transparent drawable.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        dividerItemDecoration.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_v_shape));
        DividerItemDecoration dividerItemDecoration1 = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        dividerItemDecoration1.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_h_shape));

        breedingListRl.addItemDecoration(dividerItemDecoration1);
        breedingListRl.addItemDecoration(dividerItemDecoration);
        breedingAdapter=new PedigreeQueryBreedingFoldRLAdapter(foldPedigreeList,context);
        // Two columns per row, filled in list order.
        breedingLayoutManager= new GridLayoutManager(context,2);
        breedingListRl.setLayoutManager(breedingLayoutManager);
        breedingListRl.setAdapter(breedingAdapter);
        // The cast needs the RecyclerView's parent to be a LinearLayout. The height is fixed at
        // 32% of the screen height, truncated: a screen height of 1920 gives (int)614.4 = 614.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.breedingListRl.getLayoutParams();
        layoutParams.height=((int)(ScreenUtil.getScreenHeight(context.getApplicationContext())*0.32));
        this.breedingListRl.setLayoutParams(layoutParams);

        // The sheep grid repeats the same decorations, two-column layout and 32% height.
        noBreedingAdapter=new NoBreedingSheepRLAdapter(pedigreeList,context);
        DividerItemDecoration dividerItemDecoration2 = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        dividerItemDecoration2.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_v_shape));
        DividerItemDecoration dividerItemDecoration3 = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        dividerItemDecoration3.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_h_shape));

        noBreedingSheepListRl.addItemDecoration(dividerItemDecoration3);
        noBreedingSheepListRl.addItemDecoration(dividerItemDecoration2);
        noBreedingLayoutManager= new GridLayoutManager(context,2);
        noBreedingSheepListRl.setLayoutManager(noBreedingLayoutManager);
        noBreedingSheepListRl.setAdapter(noBreedingAdapter);
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) this.noBreedingSheepListRl.getLayoutParams();
        layoutParams1.height=((int)(ScreenUtil.getScreenHeight(context.getApplicationContext())*0.32));
        this.noBreedingSheepListRl.setLayoutParams(layoutParams1);
    }

    /**
     * This fragment's own binding, made in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder78;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder78 = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base class teardown and nulls the four bound view fields.
        unbinder78.unbind();
    }
}
