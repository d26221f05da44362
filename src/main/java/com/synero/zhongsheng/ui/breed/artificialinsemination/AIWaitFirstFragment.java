/*
 * Shows one group's waiting-for-insemination state, with groupIndex picking the comeFrom codes
 * (groupIndex*2 and groupIndex*2+1) that its two child shed lists pass to
 * AIWaitFlodSheepsActivity. The host, which must be ArtificialInseminationActivity, pushes data
 * through updateData: ram counts fill a grid, per-pedigree totals are summed from the excessive
 * values, and shed lists go straight to visible child lists or wait in fields until initData
 * applies them. The one-key button sends onceArtifiSemen only when second-shed sheep exist and the
 * current half of the day matches isPm, then asks the host to reload.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Pedigree;
import com.synero.zhongsheng.ui.base.NFCInterface;
import com.synero.zhongsheng.ui.base.fragment.ShedFoldCountListFragment;
import com.synero.zhongsheng.ui.base.viewbinder.FoldViewBinder;
import com.synero.zhongsheng.ui.bind.adapter.PedigreeRecyclerviewAdapter;
import com.synero.zhongsheng.ui.breed.artificialinsemination.adapter.PedigreeTowRamNumAdapter;
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.ExcessiveVo;
import com.synero.zhongsheng.util.CaculationRatioUtil;
import com.synero.zhongsheng.util.CalendarUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.synero.zhongsheng.vo.base.SheepFold;
import com.synero.zhongsheng.vo.base.SheepShed;
import com.junmu.zy.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class AIWaitFirstFragment extends BaseFragment implements NFCInterface, View.OnClickListener {
    /**
     * Second-shed list from the last updateData; the one-key button refuses when it is null or
     * empty.
     */
    private List<SheepShed> availableSheeps;
    /**
     * True for an afternoon page; it decides both the allowed time of day and the flag sent by
     * oneKeyFertilize.
     */
    private boolean isPm;


    FragmentManager childFragmentManager;
    @BindView(R.id.pedigree)
    RecyclerView pedigree;
    @BindView(R.id.public_pedigree_zoom)
    LinearLayout publicPedigreeZoom;
    @BindView(R.id.pedigree_tow_tag)
    TextView pedigreeTowTag;
    @BindView(R.id.pedigree_tow)
    RecyclerView pedigreeTow;
    @BindView(R.id.pedigree_tag)
    TextView pedigreeTag;
    @BindView(R.id.once_btn)
    TextView onceArtificSemen;
    @BindView(R.id.ai_wait_first_title_ewe)
    TextView tvTitleEwe;
    @BindView(R.id.ai_wait_first_title_ram)
    TextView tvTitleRam;
    Unbinder unbinder;


    ShedFoldCountListFragment firstFoldFragment;
    ShedFoldCountListFragment secondFoldFragment;
    /**
     * Lists held back when updateData ran while this page or a child list was hidden; initData
     * applies and then nulls them.
     */
    private List<SheepShed> firstShedSheeps;
    private List<SheepShed> secondShedSheeps;

    private PedigreeTowRamNumAdapter pedigreeTowAdapter;
    private PedigreeRecyclerviewAdapter pedigreeAdapter;
    /**
     * Group position from the constructor; each group reserves two comeFrom codes, e.g. group 1
     * uses 2 and 3.
     */
    private int groupIndex = 0;
    List<ExcessiveVo> excessiveList = new ArrayList<>();
    List<ExcessiveVo> towExcessiveList = new ArrayList<>();
    /**
     * Rows of the horizontal pedigree list, one per host pedigree, rebuilt by each updateData.
     */
    private List<Pedigree> pedigreeStats = new ArrayList<>();


    @SuppressLint("ValidFragment")
    public AIWaitFirstFragment(int i) {
        this.groupIndex = i;
    }

    /**
     * Distinct values seen in excessive entries, kept in natural string order and never cleared
     * between updates. Null or empty values go in as "", since this comparator would throw on a
     * null.
     */
    private Set<String> valueSet = new TreeSet<>(new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            return a.compareTo(b);
        }
    });

    /**
     * Only an empty response counts as success: it shows a toast and reruns the host's initData;
     * any other text shows nothing, and errors show their message.
     */
    private void oneKeyFertilize(boolean AmPm) {
        HttpMethods.getInstance().onceArtifiSemen(AmPm, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String r) {
                if (TextUtils.isEmpty(r)) {
                    showToast("一键复配成功");

                    ((ArtificialInseminationActivity) getActivity()).initData();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * The lists are cleared first but refilled only once initUI has built the adapters, so ram and
     * pedigree data arriving earlier is dropped; only the shed lists are kept for later.
     */
    public void updateData(List<SheepShed> firstShedSheeps, List<SheepShed> secondShedSheeps, List<ExcessiveVo> excessive,
                           List<ExcessiveVo> towExcessive, boolean AmPm, String firstSheepTitle, String secondSheepTitle) {
        isPm = AmPm;
        availableSheeps = secondShedSheeps;

        towExcessiveList.clear();
        pedigreeStats.clear();
        excessiveList.clear();
        if (pedigreeTowAdapter != null) {
            towExcessiveList.addAll(towExcessive);
            pedigreeTowAdapter.notifyDataSetChanged();
        }
        if (pedigreeAdapter != null) {
            excessiveList.addAll(excessive);
            for (ExcessiveVo e : excessiveList) {
                if (TextUtils.isEmpty(e.getVal())) valueSet.add("");
                else
                    valueSet.add(e.getVal());
            }

            // 按系谱统计各自的占比之和
            for (Pedigree p : ((ArtificialInseminationActivity) getActivity()).pedigrees) {
                Pedigree pedigree = new Pedigree();
                // Example: if the ratio calls give 1 and 2 for pedigree code A across two entries,
                // A's row gets num 3.
                int sum = 0;
                for (ExcessiveVo e : excessiveList) {
                    sum += CaculationRatioUtil.returnCaulationPedigreeRatioPlus(e.getVal(), p.getPedigreeCode());
                }
                pedigree.setPedigreeCode(p.getPedigreeCode());
                pedigree.setNum(sum);

                pedigreeStats.add(pedigree);
            }

            pedigreeAdapter.notifyDataSetChanged();
        }


        // Hands a list straight to a child only while both this fragment and that child are
        // visible; otherwise it is kept for initData. The count suffix is set only on this direct
        // path.
        if (firstFoldFragment != null && isVisible() && firstFoldFragment.isVisible()) {
            firstFoldFragment.setCountSuffix(firstSheepTitle);
            firstFoldFragment.updateSheds(firstShedSheeps);
        } else {
            this.firstShedSheeps = firstShedSheeps;
        }

        if (secondFoldFragment != null && isVisible() && secondFoldFragment.isVisible()) {
            secondFoldFragment.setCountSuffix(secondSheepTitle);
            secondFoldFragment.updateSheds(secondShedSheeps);
        } else {
            this.secondShedSheeps = secondShedSheeps;
        }
    }

    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {

    }

    @Override
    public void onFoldSelected(Fold fold, String nfcUid) {

    }


    @Override
    public int getContentViewId() {
        return R.layout.fragment_aiwait_morning;
    }


    @Override
    public void initComponent() {

        onceArtificSemen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // am stays 0 for a morning page and becomes 1 for an afternoon one, and must equal
                // CalendarUtil.getAMorPM(). Example: an afternoon page tapped while that call
                // returns 0 shows "未到时间" and sends nothing.
                int am = 0;
                if (availableSheeps == null || availableSheeps.size() == 0) {
                    showToast("暂无复配数据！");
                    return;
                }

                // 只有在对应的上午/下午时段才能一键复配
                if (isPm) {
                    am = 1;
                    if (CalendarUtil.getAMorPM() != am) {
                        showToast("未到时间");
                        return;
                    }
                } else {
                    if (CalendarUtil.getAMorPM() != am) {
                        showToast("未到时间");
                        return;
                    }
                }

                oneKeyFertilize(isPm);
            }
        });
    }

    @Override
    public void initData() {
        // Relies on initUI having created the child fragments; each pending list is applied once
        // and then cleared.
        if (firstShedSheeps != null) {
            firstFoldFragment.updateSheds(firstShedSheeps);
            firstShedSheeps = null;
        }

        if (secondShedSheeps != null) {
            secondFoldFragment.updateSheds(secondShedSheeps);
            secondShedSheeps = null;
        }
    }

    @Override
    public void initUI() {
        // Each child gets its own binder instance, which adds fold times to its rows.
        firstFoldFragment = new ShedFoldCountListFragment(new NewFoldViewBinder());
        secondFoldFragment = new ShedFoldCountListFragment(new NewFoldViewBinder());

        // comeFrom encodes group and list: the first list gets the even code, the second the odd
        // one.
        firstFoldFragment.setTargetWithComeFrom(AIWaitFlodSheepsActivity.class, groupIndex * 2 + 0);
        secondFoldFragment.setTargetWithComeFrom(AIWaitFlodSheepsActivity.class, groupIndex * 2 + 1);
        childFragmentManager = getChildFragmentManager();

        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.add(R.id.ai_wait_first_fragment, firstFoldFragment);
        transaction.add(R.id.ai_wait_second_fragment, secondFoldFragment);
        // commit is asynchronous, so the children may not be attached yet when this method
        // returns.
        transaction.commit();


        publicPedigreeZoom.setVisibility(View.VISIBLE);
        pedigreeTowTag.setText("上次采精公羊：");
        // The label text is set but the label stays hidden.
        pedigreeTowTag.setVisibility(View.GONE);
        // The adapter holds towExcessiveList itself, so updateData refreshes it by changing that
        // list in place; pedigreeAdapter below does the same with pedigreeStats.
        pedigreeTowAdapter = new PedigreeTowRamNumAdapter(towExcessiveList, context, true);
        // Three columns for the ram counts.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(context, R.drawable.transparent_diver_h_shape));
        pedigreeTow.addItemDecoration(divider);
        pedigreeTow.setLayoutManager(layoutManager);
        pedigreeTow.setAdapter(pedigreeTowAdapter);

        pedigreeAdapter = new PedigreeRecyclerviewAdapter(pedigreeStats, context);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(context);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        pedigree.setLayoutManager(layoutManager2);
        pedigree.setAdapter(pedigreeAdapter);
    }

    @Override
    public void onClick(View v) {
        // Only the cancel id is handled; it closes the dialog.
        switch (v.getId()) {
            case R.id.view_ai_first_btn_cancel:
                dismissDialog();
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds on the view returned by super and keeps the Unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields once the view is gone; the next onCreateView binds them
        // again.
        unbinder.unbind();
    }

    /**
     * 在圈栏条目中显示时间
     */
    public static class NewFoldViewBinder extends FoldViewBinder {


        /**
         * Draws the base fold row, then sets its time text: "时间未知" when the fold has no time,
         * otherwise the time as year-month-day hour:minute in the device's default time zone.
         */
        @Override
        protected void onBindViewHolder(ViewHolder holder, SheepFold fold) {
            super.onBindViewHolder(holder, fold);

            Long lastModified = fold.getTime();

            if (lastModified == null) {
                holder.timeText.setText("时间未知");
            } else {
                String date2 = TimeFormatUtils.formatTime(lastModified);
                if (StringUtils.isBlank(date2)) {
                    holder.timeText.setText("未知");
                }

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

                String date = sdf.format(new Date(lastModified));

                holder.timeText.setText(date);
            }
        }
    }
}
