/*
 * Drives a filter panel made of start and end dates, sheep variety, core-flock choice, ewe/ram
 * gender, and optional area and pregnancy-stage spinners. The constructor wires a listener to each
 * control. On a change, the listener stores the new choice, calls onDtaRefresh to copy the current
 * selections into the fields, and then calls the Refresh callback, whose code reads them back
 * through the getters. No refresh happens until setOnRefreshListener has been called. Every
 * control except the pregnancy-stage spinner is also silenced while the static httpState is false.
 */
package com.synero.zhongsheng.util;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.synero.zhongsheng.constant.SheepGender;
import com.synero.zhongsheng.ui.bind.SelectSheepVarietiesDilaog;
import com.synero.zhongsheng.vo.category.FarmCategory;

/*
* 左侧 红色纵向通用的 时间 品种 母羊/公羊 核心群
* */
public class TimeSolitAndSheepVarietyAndCoreFlockUtil {

    private final Context context;
    private final TextView startTimeTv;
    private final TextView endTimeTv;
    private final SelectStart2EndTimeUtil selectStart2EndTimeUtil;
    private Refresh refresh;
    private final SelectSheepVarietiesDilaog varietiesDialog;
    private final TextView sheepVarietiesContent;
    private final AppCompatSpinner publicCoreLayoutSp;
    private final AppCompatSpinner areaSp;
    private final AppCompatSpinner pregnancyStageSp;
    /**
     * Core-flock filter that onDtaRefresh derives from corePosition: null, 1 or 0.
     */
    private Integer coreInt;
    private Integer corePosition; //核心群下拉位置
    private String categoryId;
    private String startTimeStr; //开始时间字符串
    private Long startTimeLong; //开始时间毫秒
    private String endTimeStr;  //结束时间字符串
    private Long endTimeLong; //结束时间毫秒
    private FarmCategory farmCategory; //品种
    SheepGender gender = SheepGender.EWE; //性别
    /**
     * Pregnancy-stage value, equal to the spinner position except that position 0 is stored as 4.
     * It is null until the spinner first reports a selection.
     */
    private Integer count;//妊娠期选项
    /**
     * Static, so it is shared by every instance: setting it to false blocks refreshes from all
     * panels, not just one.
     */
    public static boolean httpState=true;//为false时选择变化不触发刷新
    public TimeSolitAndSheepVarietyAndCoreFlockUtil(Context context,
                                                    FragmentManager fragmentManager,
                                                    TextView startTimeTv,
                                                    TextView endTimeTv,
                                                    TextView sheepVarietiesContent,
                                                    AppCompatSpinner publicCoreLayoutSp,
                                                    RadioButton ewe,
                                                    RadioButton ram,
                                                    AppCompatSpinner areaSp,
                                                    AppCompatSpinner pregnancyStageSp//妊娠期
    ) {
        this.context = context;
        this.startTimeTv = startTimeTv;
        this.endTimeTv = endTimeTv;
        this.areaSp = areaSp;
        this.pregnancyStageSp = pregnancyStageSp;
        this.sheepVarietiesContent = sheepVarietiesContent;
        this.publicCoreLayoutSp = publicCoreLayoutSp;
        // The date helper is created and configured here and then bound to the two TextViews. The
        // time getters below read from it on every call.
        selectStart2EndTimeUtil = new SelectStart2EndTimeUtil();
        selectStart2EndTimeUtil.pushForwardMoth(0);
        selectStart2EndTimeUtil.initData(context, startTimeTv, endTimeTv);

        varietiesDialog = new SelectSheepVarietiesDilaog();
        varietiesDialog.setCategoryTextView(sheepVarietiesContent);
        // The picked category is stored even when no refresh follows, so a later refresh or getter
        // call still sees it.
        varietiesDialog.setOnItemClickListen(new SelectSheepVarietiesDilaog.OnItemClickListen() {
            @Override
            public void onItemClick(FarmCategory farmCategory) {
                varietiesDialog.dismiss();
                categoryId = farmCategory.getCategoryId();
                TimeSolitAndSheepVarietyAndCoreFlockUtil.this.farmCategory = farmCategory;
                sheepVarietiesContent.setText(farmCategory.getCategoryName());
                if (refresh != null && httpState) {
                    onDtaRefresh();
                    refresh.onRefresh();
                }
            }
        });
        // Tapping the variety text opens the dialog, and the pick is handled by the listener
        // above.
        sheepVarietiesContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                varietiesDialog.show(fragmentManager, "variet");
            }
        });
        // Both date listeners only trigger a refresh. The chosen times are read back from the
        // helper in onDtaRefresh.
        selectStart2EndTimeUtil.setOnStartTimeListen(new SelectStart2EndTimeUtil.OnStartTimeListener() {
            @Override
            public void onClickSelectStartListne() {
                if (refresh != null && httpState) {
                    onDtaRefresh();
                    refresh.onRefresh();
                }
            }
        });
        selectStart2EndTimeUtil.setOnEndtTimeListen(new SelectStart2EndTimeUtil.OnEndTimeListener() {
            @Override
            public void onClickSelectEndtListne() {
                if (refresh != null &&httpState) {
                    onDtaRefresh();
                    refresh.onRefresh();
                }
            }
        });
        publicCoreLayoutSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (refresh != null && httpState) {
                    // corePosition is updated only when a refresh will happen. A selection made
                    // while httpState is false or no listener is set is not recorded.
                    corePosition = position;
                    onDtaRefresh();
                    refresh.onRefresh();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //性别点击
        if (ewe != null) {
            // The gender is updated on every click, even when httpState blocks the refresh. If ewe
            // and ram are both null, gender keeps its EWE default.
            ewe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gender = SheepGender.EWE;
                    if (refresh != null && httpState) {
                        onDtaRefresh();
                        refresh.onRefresh();
                    }
                }
            });
        }
        if (ram != null) {
            ram.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    gender = SheepGender.RAM;
                    if (refresh != null && httpState) {
                        onDtaRefresh();
                        refresh.onRefresh();
                    }
                }
            });
        }
        // An area selection only triggers a refresh, and its position is not stored in this class.
        if (areaSp != null) {
            areaSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (refresh != null && httpState) {
                        onDtaRefresh();
                        refresh.onRefresh();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
        if (pregnancyStageSp != null) {
            pregnancyStageSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 is mapped to 4 and any other position is used as is, so position
                    // 2 gives count 2.
                    if (position == 0) {
                        count = 4;
                    } else {
                        count = position;
                    }
                    // Unlike the other controls, this refresh does not check httpState.
                    if (refresh != null) {
                        onDtaRefresh();
                        refresh.onRefresh();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    /**
     * Copies the helper's current start and end times into the fields and maps corePosition onto
     * coreInt.
     */
    private void onDtaRefresh() {
        setStartTimeStr(selectStart2EndTimeUtil.getStartCurrentTime());
        setStartTimeLong(selectStart2EndTimeUtil.getStartTimeLong());
        setEndTimeStr(selectStart2EndTimeUtil.getEndCurrentTime());
        setEndTimeLong(selectStart2EndTimeUtil.getEndTimeLong());
        setCategoryId(categoryId);
        setGender(gender);
        Integer coreIntValId = null;
        // Null or 0 clears the filter to null, 1 stays 1, and 2 becomes 0. Any other position
        // returns before setCoreInt, so coreInt keeps its previous value while the time fields
        // have already been updated.
        if (corePosition != null && corePosition != 0) {
            if (corePosition == 1) {
                coreIntValId = corePosition; //表示 核心群
            } else if (corePosition == 2) {
                coreIntValId = 0;
            } else {
                return;
            }
        }
        setCoreInt(coreIntValId);
    }

    public String getCategoryId() {
        return categoryId;
    }

    /**
     * Holds the value set by the last onDtaRefresh, and is null until then or while no core-flock
     * position is chosen.
     */
    public Integer getCoreInt() {
        return coreInt;
    }

    public Integer getCount() {
        return count;
    }

    /**
     * Reads the helper afresh on each call and caches the result in the field, so it can be newer
     * than the value copied at the last refresh.
     */
    public Long getEndTimeLong() {
        if (selectStart2EndTimeUtil != null) {

            endTimeLong = selectStart2EndTimeUtil.getEndTimeLong();
        } else {
            return 0L;
        }

        return endTimeLong;
    }

    public String getEndTimeStr() {
        if (selectStart2EndTimeUtil != null) {

            endTimeStr = selectStart2EndTimeUtil.getEndCurrentTime();
        } else {
            return "";
        }

        return endTimeStr;
    }

    /**
     * Set by a pick in the variety dialog or by setFarmCategory, and null until either happens.
     */
    public FarmCategory getFarmCategory() {
        return farmCategory;
    }

    public SheepGender getGender() {
        return gender;
    }

    /**
     * Same live read from the helper as getEndTimeLong.
     */
    public Long getStartTimeLong() {
        if (selectStart2EndTimeUtil != null) {

            startTimeLong = selectStart2EndTimeUtil.getStartTimeLong();
        } else {
            return 0L;
        }


        return startTimeLong;
    }

    public String getStartTimeStr() {
        if (selectStart2EndTimeUtil != null) {

            startTimeStr = selectStart2EndTimeUtil.getStartCurrentTime();
        } else {
            return "";
        }

        return startTimeStr;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCoreInt(Integer coreInt) {
        this.coreInt = coreInt;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setEndTimeLong(Long endTimeLong) {
        this.endTimeLong = endTimeLong;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public void setFarmCategory(FarmCategory farmCategory) {
        this.farmCategory = farmCategory;
    }

    public void setGender(SheepGender gender) {
        this.gender = gender;
    }

    /**
     * Until a listener is set, control changes never reach onDtaRefresh, so coreInt and the copied
     * time fields stay unset.
     */
    public void setOnRefreshListener(Refresh refresh) {
        this.refresh = refresh;
    }

    public void setStartTimeLong(Long startTimeLong) {
        this.startTimeLong = startTimeLong;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    /**
     * Called right after onDtaRefresh, so the getters already reflect the change.
     */
    public interface Refresh {
        public void onRefresh();
    }

}
