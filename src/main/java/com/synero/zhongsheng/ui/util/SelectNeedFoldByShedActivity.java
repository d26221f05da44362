/*
 * Lets the user adjust which folds are chosen under each shed and returns the result to the
 * calling activity. initUI reads a TransShed and mode flags from the launch intent and configures
 * a SelectNeedFoldByShedMoreUtil on the container layout, and initData hands it the shed list. On
 * submit, the util's current list is rebuilt into a new TransShed that keeps only the selected
 * folds of each shed. That object is returned as the "transShedResult" extra with RESULT_OK. If
 * the util has no list, the activity finishes without setting a result.
 */
package com.synero.zhongsheng.ui.util;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.TransShed;
import com.synero.zhongsheng.model.TurnSiteShedBean;
import com.synero.zhongsheng.model.weanlamb.ShedAndFoldList;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class SelectNeedFoldByShedActivity extends BaseActivity {
    @BindView(R.id.selec_need_fold_more_content_rl)
    MyRecyclerview selecNeedFoldMoreContentRl;
    @BindView(R.id.add_shed_ibtn)
    ImageButton addShedIbtn;
    @BindView(R.id.select_need_fold_more)
    LinearLayout selectNeedFoldMore;
    @BindView(R.id.submit_btn)
    Button submitBtn;

    /**
     * Created in initUI; both initData and the submit handler rely on it being set.
     */
    private SelectNeedFoldByShedMoreUtil moreUtil;
    private TransShed transShed;
    private boolean editMode;
    private boolean justChangeFold;
    private boolean showCheck;
    private boolean showDelete;
    private List<TurnSiteShedBean> siteShedBeans = new ArrayList<>();


    @Override
    public int getContentViewId() {
        return R.layout.bottom_select_need_fold_by_shed_layout;
    }

    @Override
    public void initComponent() {
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the util has no list, no result is set, so the caller receives
                // RESULT_CANCELED from finish.
                if (moreUtil.getShedAndFoldList() != null) {
                    List<TurnSiteShedBean> finishedList = new ArrayList<>();
                    TransShed finishedShed = new TransShed();
                    // Each entry is copied into a fresh Shed holding only id, name and the three
                    // counts, so other fields of the entry are not returned.
                    for (ShedAndFoldList siteShedBean : moreUtil.getShedAndFoldList()) {
                        TurnSiteShedBean finishedSiteShedBean = new TurnSiteShedBean();
                        Shed finishedrShed = new Shed();
                        finishedrShed.setShedId(siteShedBean.getShedId());
                        finishedrShed.setShedName(siteShedBean.getShedName());
                        finishedrShed.setCount(siteShedBean.getLambCount());
                        finishedrShed.setTotalCount(siteShedBean.getTotalCount());
                        finishedrShed.setTurnOuntCount(siteShedBean.getTurnCountCOunt());
                        finishedSiteShedBean.setShed(finishedrShed);
                        // A null fold list leaves the bean's fold list unset. A list with no
                        // selected folds yields an empty list, and null folds are skipped.
                        if (siteShedBean.getFoldList() != null) {
                            List<Fold> foldList = new ArrayList<>();
                            for (Fold fold : siteShedBean.getFoldList()) {
                                if (fold != null && fold.isSelect())
                                    foldList.add(fold);
                            }
                            finishedSiteShedBean.setFoldList(foldList);
                        }
                        finishedList.add(finishedSiteShedBean);
                    }
                    finishedShed.setSiteShedBeans(finishedList);

                    Intent intent = new Intent();
                    intent.putExtra("transShedResult", finishedShed);
                    setResult(RESULT_OK, intent);
                }

                finish();
            }
        });
    }

    @Override
    public void initData() {
        moreUtil.setShedBeans(transShed.getSiteShedBeans());
    }

    @Override
    public void initUI() {
        setTitle("调整栏舍");
        Intent intent = getIntent();
        transShed = (TransShed) intent.getSerializableExtra("transShed");
        // Extra keys and defaults: "editBool" false, "delete" true, "turnOut" true and
        // "justChangeFold" false.
        editMode = intent.getBooleanExtra("editBool", false);
        showDelete = intent.getBooleanExtra("delete", true);
        showCheck = intent.getBooleanExtra("turnOut", true);
        justChangeFold = intent.getBooleanExtra("justChangeFold", false);
        if (transShed != null)
            siteShedBeans.addAll(transShed.getSiteShedBeans());

        moreUtil = new SelectNeedFoldByShedMoreUtil(context, selectNeedFoldMore, showDelete, editMode);
        moreUtil.setCheckMode(showCheck);

        // In fold-only mode, adding is disabled and the edit layout is hidden; both are set before
        // initView builds the views.
        if (justChangeFold) {
            moreUtil.setAddEnabled(false);
            moreUtil.setShowEditLayout(false);
        }

        moreUtil.initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initUI passes selectNeedFoldMore to the util, so it needs these bindings in place when
        // it runs.
        ButterKnife.bind(this);
    }


}
