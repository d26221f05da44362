/*
 * Lets a user define pens as one pregnancy or nursing pen type, chosen by the "tag" extra that
 * initUI reads from the launching intent. Pens are picked through two selection dialogs: picks
 * from the first go into the outgoing list, picks from the second into the incoming list, each
 * shown in its own RecyclerView and removed again by tapping its row. Two checkboxes are kept
 * opposite to each other and decide which row's text field shows a pen read over NFC. The submit
 * button checks that both lists hold at least one pen, then sends the request that submitType
 * selects.
 */
package com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.p_whole.model.ParallelShed;
import com.synero.zhongsheng.p_whole.ui.report.adapter.NeedShedListAdapter;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.util.SelectVarietiesUtil;
import com.synero.zhongsheng.vo.category.FarmCategory;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 羊栏定义
 */

public class PrePregnancyFoldDefinitionActivity extends AbstractNFCActivity {

    @BindView(R.id.need_fold_list)
    RecyclerView needFoldList;
    @BindView(R.id.tips_tv)
    TextView tipsTv;
    @BindView(R.id.in_fold_list)
    RecyclerView inFoldList;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.fold_layout_one)
    LinearLayout foldLayoutOne;
    @BindView(R.id.fold_layout_tow)
    LinearLayout foldLayoutTow;
    @BindView(R.id.breeding_type_sp)
    AppCompatSpinner breedingTypeSp;
    @BindView(R.id.sheep_varieties_content)
    TextView sheepVarietiesContent;
    @BindView(R.id.select_varieties_layout)
    LinearLayout selectVarietiesLayout;
    //转出的栏舍
    private List<ParallelShed> needShedList = new ArrayList<>();
    //转入的栏舍
    private List<ParallelShed> inShedList = new ArrayList<>();
    /**
     * Each adapter is built over needShedList or inShedList, and the activity calls
     * notifyDataSetChanged itself after each add or remove on those lists.
     */
    private NeedShedListAdapter needFoldAdapter;
    private NeedShedListAdapter inFoldAdapter;

    /**
     * Pens picked in foldOneDialog go to needShedList and pens picked in foldTwoDialog go to
     * inShedList, as the item listeners set up in initUI decide.
     */
    private SelectSheepShedDilaog foldOneDialog;
    private SelectSheepShedDilaog foldTwoDialog;

    /**
     * bindFoldSelectors keeps these two boxes opposite to each other on each click, and
     * onFoldSelected reads foldOneCheckBox to choose which content field to fill.
     */
    private CheckBox foldOneCheckBox;
    private CheckBox foldTwoCheckBox;
    private TextView foldOneContent;
    private TextView foldTwoContent;
    private LinearLayout shedFoldLayout;
    /**
     * Request kind, 4, 5 or 6, set from the tag in initUI; it stays 4 when the tag matches none of
     * the three codes.
     */
    private int submitType = 4;
    //品种选择
    private SelectVarietiesUtil varietiesUtil;
    //选中的品种id
    private String selectedCategoryId;
    private String tag;

    /**
     * Pen type label used in the tips text; it is set only when the tag matches one of the three
     * codes.
     */
    private String foldTypeName;

    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.pre_pregnancy_definition_layout;
    }

    @Override
    public void initUI() {
        foldOneDialog = new SelectSheepShedDilaog();
        foldOneDialog.setShedTextView(foldOneContent);
        varietiesUtil = new SelectVarietiesUtil();
        varietiesUtil.initData(context, sheepVarietiesContent);
        sheepVarietiesContent.setText("请选择");
        intent = getIntent();
        tag = intent.getStringExtra("tag");
        // TextUtils.equals accepts a null tag, which matches none of the branches and leaves
        // submitType, foldTypeName and the title as they were.
        if (TextUtils.equals(tag, ApiPermission.DEFINI_PRE_PREG.getCode())) {
            submitType = 4;
            foldTypeName = "妊娠前期栏";
            setTitle("妊娠前期栏定义");
        } else if (TextUtils.equals(tag, ApiPermission.DEFINI_LATER_PREG.getCode())) {
            submitType = 5;
            foldTypeName = "妊娠后期栏";
            setTitle("妊娠后期栏定义");
        } else if (TextUtils.equals(tag, ApiPermission.DEFINI_WEANING.getCode())) {
            submitType = 6;
            foldTypeName = "哺乳栏";
            setTitle("哺乳栏定义");
        }
        foldOneDialog = new SelectSheepShedDilaog();
        foldTwoDialog = new SelectSheepShedDilaog();
        foldOneDialog.setShedTextView(foldOneContent);
        foldTwoDialog.setShedTextView(foldTwoContent);

        needFoldAdapter = new NeedShedListAdapter(needShedList, context);
        needFoldList.setLayoutManager(new LinearLayoutManager(context));
        needFoldList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        needFoldList.setAdapter(needFoldAdapter);

        inFoldAdapter = new NeedShedListAdapter(inShedList, context);
        inFoldList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        inFoldList.setAdapter(inFoldAdapter);
        inFoldList.setLayoutManager(new LinearLayoutManager(context));

        // fold_one and fold_tow include the same row layout, so ids such as sheep_fold_content
        // repeat and must be looked up inside each include, not on the activity.
        View foldOne=findView(R.id.fold_one);
        foldOneContent = foldOne.findViewById(R.id.sheep_fold_content);
        foldOneCheckBox = foldOne.findViewById(R.id.select_fold_qr_code);
        foldOneCheckBox.setVisibility(View.VISIBLE);
        // The first row starts as the one that receives pens read over NFC.
        foldOneCheckBox.setChecked(true);

        View foldTow =findView(R.id.fold_tow);
        foldTwoCheckBox = foldTow.findViewById(R.id.select_fold_qr_code);
        foldTwoContent = foldTow.findViewById(R.id.sheep_fold_content);
        foldTwoCheckBox.setVisibility(View.VISIBLE);
        // Repeated here because foldOneContent and foldTwoContent are only looked up just above;
        // the earlier setShedTextView calls ran while these fields were still unset.
        foldOneDialog.setShedTextView(foldOneContent);
        foldTwoDialog.setShedTextView(foldTwoContent);
        shedFoldLayout = foldTow.findViewById(R.id.select_shed_fold_layout);
        foldOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                foldOneDialog.show(getSupportFragmentManager(), "selectShed");
            }
        });
        foldTow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                foldTwoDialog.show(getSupportFragmentManager(), "selectShed2");
            }
        });
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitDefinition(submitType);
            }
        });

        // A pen picked in dialog one becomes an outgoing entry with need state true; picking a pen
        // already in the list adds it again as a second entry.
        foldOneDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener() {
            @Override
            public void onCliclItemFoldListen(Fold fold) {
                ParallelShed parallelShed = new ParallelShed();
                parallelShed.setFoldId(fold.getFoldId());
                parallelShed.setFoldName(fold.getFoldName());
                parallelShed.setShedName(fold.getShedName());
                parallelShed.setFoldState(fold.getFoldStatus());
                parallelShed.setNeedState(true);
                needShedList.add(parallelShed);
                needFoldAdapter.notifyDataSetChanged();
            }
        });
        // Picks from dialog two become incoming entries with need state false, and the tips count
        // is refreshed because it is taken from this list.
        foldTwoDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener() {
            @Override
            public void onCliclItemFoldListen(Fold fold) {
                ParallelShed parallelShed = new ParallelShed();
                parallelShed.setFoldId(fold.getFoldId());
                parallelShed.setFoldName(fold.getFoldName());
                parallelShed.setShedName(fold.getShedName());
                parallelShed.setFoldState(fold.getFoldStatus());
                parallelShed.setNeedState(false);
                inShedList.add(parallelShed);
                inFoldAdapter.notifyDataSetChanged();
                updateTipsText();
            }
        });

        // pos is the adapter position of the tapped row; removing it from the list and then
        // notifying keeps the list and the view in step.
        inFoldAdapter.setOnItemClickListener(new NeedShedListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                inShedList.remove(pos);
                inFoldAdapter.notifyDataSetChanged();
                updateTipsText();
            }
        });

        // Also refreshes the tips text, though the number shown there is taken from the incoming
        // adapter alone.
        needFoldAdapter.setOnItemClickListener(new NeedShedListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                needShedList.remove(pos);
                needFoldAdapter.notifyDataSetChanged();
                updateTipsText();
            }
        });

        shedFoldLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This row sits in the second include and opens dialog two, so picks made here go
                // to the in list.
                foldTwoDialog.show(getSupportFragmentManager(), "selectShedFold");
            }
        });
        // A null category leaves the earlier selectedCategoryId unchanged.
        varietiesUtil.setListenerClickItem(new SelectVarietiesUtil.OnClickItemVarieties() {
            @Override
            public void setOnClickItem(FarmCategory category) {
                if (category != null) {
                    selectedCategoryId = category.getCategoryId();
                }
            }
        });

        bindFoldSelectors();

    }

    @Override
    public void initData() {

    }

    @Override
    public void initComponent() {

    }


    /**
     * Wires the two row layouts and their checkboxes as a toggle pair. A layout click swaps both
     * boxes. A checkbox click arrives after the box has already toggled itself, so the other box
     * is set to the opposite of its new state: with box one checked, tapping box two checks it,
     * and its listener then clears box one.
     */
    private void bindFoldSelectors() {
        foldMode = true;
        // Returns before wiring any listener if initUI has not yet looked up both checkboxes.
        if (foldOneCheckBox == null || foldTwoCheckBox == null) return;

        foldLayoutOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (foldOneCheckBox.isChecked()) {
                    foldTwoCheckBox.setChecked(true);
                    foldOneCheckBox.setChecked(false);
                } else {
                    foldTwoCheckBox.setChecked(false);
                    foldOneCheckBox.setChecked(true);
                }
            }
        });
        foldLayoutTow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (foldTwoCheckBox.isChecked()) {
                    foldTwoCheckBox.setChecked(false);
                    foldOneCheckBox.setChecked(true);
                } else {
                    foldTwoCheckBox.setChecked(true);
                    foldOneCheckBox.setChecked(false);
                }
            }
        });
        foldOneCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (foldOneCheckBox.isChecked()) {
                    foldTwoCheckBox.setChecked(false);
                } else {
                    foldTwoCheckBox.setChecked(true);
                }
            }
        });

        foldTwoCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (foldTwoCheckBox.isChecked()) {
                    foldOneCheckBox.setChecked(false);
                } else {
                    foldOneCheckBox.setChecked(true);
                }
            }
        });
    }

    /**
     * 不用栏id
     */
    private void submitWithoutFoldIds() {
        List<String> inFoldList = new ArrayList<>();
        List<String> needFoldList = new ArrayList<>();
        // Both lists are left empty here, so no pen ids from either list on screen are sent with
        // this request.
        HttpMethods.getInstance().submitLatePregnancyDefinition(0, "", inFoldList, needFoldList, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {

            }

            @Override
            public void onError(ApiException apiException) {

            }
        }, this.context));
    }

    /**
     * 提交栏id
     */
    private void submitFoldIds() {
        List<String> inFoldList = new ArrayList<>();
        List<String> needFoldList = new ArrayList<>();

        // Each ParallelShed is reduced to its fold id in list order; the call below passes the
        // outgoing ids before the incoming ones.
        for (ParallelShed ps : needShedList) {
            needFoldList.add(ps.getFoldId());
        }
        for (ParallelShed ps : inShedList) {
            inFoldList.add(ps.getFoldId());
        }

        HttpMethods.getInstance().prePregnancyDefinition(0,
                "", needFoldList, inFoldList, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String s) {

                    }

                    @Override
                    public void onError(ApiException apiException) {

                    }
                }, this.context));
    }

    /**
     * The count comes from the incoming adapter; with three incoming pens the message names 3 pens
     * of foldTypeName, and it shows 0 while the adapter does not exist yet.
     */
    private void updateTipsText() {
        String foldNum = "0";
        if (inFoldAdapter != null) {
            foldNum = "" + inFoldAdapter.getItemCount();
        }
        tipsTv.setText("以下" + foldNum + "个羊栏被定义为" + foldTypeName + "!");
    }

    private void submitDefinition(int type) {
        // Both lists need at least one pen, and the outgoing list is checked first, so with both
        // empty only its toast appears.
        if (needShedList == null || needShedList.size() == 0) {
            showToast("转出栏舍不能为空");
            return;
        }

        if (inShedList == null || inShedList.size() == 0) {
            showToast("转入栏舍不能为空");
            return;
        }
        // Types 5 and 6 share the request without pen ids; any other type sends nothing.
        if (type == 4) {  //4：妊娠前期栏
            submitFoldIds();
        } else if (type == 5 || type == 6) {
            submitWithoutFoldIds();
        }
    }

    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {

    }

    /**
     * A pen read over NFC is only written as shed name plus pen name into the row whose checkbox
     * is checked; it is not added to either list.
     */
    @Override
    public void onFoldSelected(Fold fold, String nfcUid) {
        super.onFoldSelected(fold, nfcUid);
        if (fold != null) {
            if (foldOneCheckBox.isChecked()) {
                foldOneContent.setText(fold.getShedName() + fold.getFoldName());
            } else {
                foldTwoContent.setText(fold.getShedName() + fold.getFoldName());
            }
        }
    }
}
