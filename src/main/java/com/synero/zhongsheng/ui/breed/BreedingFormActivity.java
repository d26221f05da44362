/*
 * Shows breeding records as a table, filtered by a date range and optionally by one sheep. initUI
 * places the table fragment in the content container, sets up the range helper with both pickers
 * and runs the first load. initComponent hooks the ear-tag view so that each lookup result updates
 * sheepId and gender and reloads. Every reload goes through loadBreedingForm, which reads the
 * range, sheepId and gender fields at call time and turns the reply into row titles, column titles
 * and cells for the fragment. An NFC read only fills the ear-tag view.
 */
package com.synero.zhongsheng.ui.breed;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.fragment.ExcelFragment;
import com.synero.zhongsheng.base.model.Excel;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.breed.model.BreedingFormResult;
import com.synero.zhongsheng.ui.breed.model.BreedingReport;
import com.synero.zhongsheng.util.GetSheepMessageByEartagUtil;
import com.synero.zhongsheng.util.SelectStart2EndTimeUtil;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class BreedingFormActivity extends AbstractNFCActivity {

    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.start_time_linear)
    LinearLayout startTimeLinear;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.end_time_linear)
    LinearLayout endTimeLinear;
    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.research_ear)
    EarTagView researchEar;
    @BindView(R.id.ear_layout)
    LinearLayout earLayout;

    /**
     * Created in initUI. It receives either the empty flag or a built Excel from loadBreedingForm.
     */
    private ExcelFragment excelFragment;
    /**
     * Holds the chosen start and end times, which each request reads as longs. Both picker
     * listeners reload through it.
     */
    private SelectStart2EndTimeUtil timeRangeUtil;
    /**
     * The sheep filter. It stays null until the ear-tag lookup answers, and becomes an empty
     * string when the lookup yields no sheep.
     */
    private String sheepId;
    /**
     * The last non-null report list received, kept for the row-click listener.
     */
    private List<BreedingReport> breedingReports;
    /**
     * Taken from the resolved sheep. It is sent to the server as 0 while still null.
     */
    private Byte gender;

    /**
     * Turns null and empty into an empty string so no cell holds null. For example, null gives ""
     * and "A1" stays "A1".
     */
    private String emptyToBlank(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return text;
    }


    /**
     * A null reply, a null list and an empty list all show the fragment's empty state. Otherwise
     * one row is built per report, with six fixed column titles.
     */
    private void loadBreedingForm() {
        HttpMethods.getInstance().getBreedingForm(timeRangeUtil.getStartTimeLong(),timeRangeUtil.getEndTimeLong(),sheepId,gender==null?0:gender,new ProgressSubscriber<BreedingFormResult>(new SubscriberOnNextListener<BreedingFormResult>() {
            @Override
            public void onNext(BreedingFormResult breedingFormResult) {
                if (breedingFormResult == null || breedingFormResult.getBreedingReports()==null){
                    if (excelFragment != null) {
                        excelFragment.setEmptyVisible(true);
                    }
                    return;
                }
                breedingReports = breedingFormResult.getBreedingReports();
                int size = breedingFormResult.getBreedingReports().size();
                if (size == 0) {
                    if (excelFragment != null) {
                        excelFragment.setEmptyVisible(true);
                    }
                } else {
                    List<String> colTitles = new ArrayList<>();
                    List<List<String>> cells = new ArrayList<>();
                    List<String> rowTitles = new ArrayList<>();
                    colTitles.add("配种公羊");
                    colTitles.add("配种母羊");
                    colTitles.add("配种方式");
                    colTitles.add("配种时间");
                    colTitles.add("配种详情");
                    colTitles.add("操作人");
                    // Row titles are 1-based while list indexes are 0-based. With three reports,
                    // rows titled 1, 2 and 3 read items 0, 1 and 2.
                    for (int i = 1; i < size+1; i++) {
                        rowTitles.add(i + "");
                        BreedingReport breedingReport=breedingFormResult.getBreedingReports().get(i-1);
                        List<String> cell = new ArrayList<>();
                        // Appending "" turns each code into a string whatever its type. A null
                        // code gives an empty cell.
                        cell.add(breedingReport.getRamSheepCode()==null?"":emptyToBlank(breedingReport.getRamSheepCode()+""));
                        cell.add(breedingReport.getEweSheepCode()==null?"":emptyToBlank(breedingReport.getEweSheepCode()+""));
                        String breedingType="";
                        // Type 0 and type 1 each have their own label. A null type or any other
                        // value gets the third, fallback label.
                        if(breedingReport.getBreedingType()!=null&&breedingReport.getBreedingType()==0){
                            breedingType="本交配种";
                        }else  if(breedingReport.getBreedingType()!=null&&breedingReport.getBreedingType()==1){
                            breedingType="人工授精";
                        }else {
                            breedingType="未知";
                        }
                        cell.add(breedingType);
                        // A null time leaves the cell blank. Otherwise the time is formatted with
                        // minute precision.
                        if (breedingReport.getBreedingTime()==null){
                            cell.add("");
                        }else {
                            cell.add(emptyToBlank(DateFormatUtils.format(breedingReport.getBreedingTime(),"yyyy-MM-dd HH:mm")));
                        }
                        String detail="";
                        // Only values 1 and 2 have a label. A null or any other count leaves the
                        // detail cell empty.
                        if(breedingReport.getPregnancyTimes()==null){
                            detail="";
                        }else if (breedingReport.getPregnancyTimes()==1){
                            detail="返情复配";
                        }else if (breedingReport.getPregnancyTimes()==2){
                            detail="孕检复配";
                        }else{
                            detail="";
                        }
                        cell.add(detail);
                        cell.add(emptyToBlank(breedingReport.getUsername()));
                        cells.add(cell);
                    }
                    // Each cell row was filled in the same order as colTitles: ram, ewe, type,
                    // time, detail, operator. Both lists must change together.
                    Excel excel = new Excel();
                    excel.setRowTitles(rowTitles);
                    excel.setColTitles(colTitles);
                    excel.setCells(cells);
                    excelFragment.sendExcelMessage(excel,false);
                }
            }

            @Override
            public void onError(ApiException e) {
                // Errors only show a toast, so the table keeps whatever it showed before.
                showToast(e.message);
            }
        },context));



    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the matching binding class.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.excel_activity_layout;
    }


    @Override
    public void initComponent() {

        // Each change resolved by the ear-tag view triggers a reload. A null result sets sheepId
        // to an empty string before reloading.
        new GetSheepMessageByEartagUtil(researchEar, context).setEartagChageData(new GetSheepMessageByEartagUtil.OnDataChangeListener() {
            @Override
            public void onDataChange(SheepMessageResult.SheepMessageVo object) {
                if (object != null) {
                    sheepId = object.getSheepId();
                    gender= object.getGender();
                } else {
                    sheepId = "";
                }
                loadBreedingForm();
            }

            @Override
            public void onDataChangeFail(String left) {

            }


        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The fragment is created and its replace is queued before the first load, so the reply
        // has a fragment object to fill.
        excelFragment = new ExcelFragment();
        excelFragment.setOnItemClickListener(new ExcelFragment.OnItemClickListner() {
            @Override
            public void onItemClick(int position) {
                List<BreedingReport> datas = breedingReports;

            }
        });
        fragmentTransaction.replace(R.id.content, excelFragment);
        // Makes the ear-tag input row visible on this screen.
        earLayout.setVisibility(View.VISIBLE);

        fragmentTransaction.commit();
        // The range helper is set up, given a listener for each picker, then bound to the two text
        // views. Picking either end reloads the table.
        timeRangeUtil = new SelectStart2EndTimeUtil();
        timeRangeUtil.pushForwardMoth(0);
        timeRangeUtil.setOnStartTimeListen(new SelectStart2EndTimeUtil.OnStartTimeListener() {
            @Override
            public void onClickSelectStartListne() {
                loadBreedingForm();
            }
        });

        timeRangeUtil.setOnEndtTimeListen(new SelectStart2EndTimeUtil.OnEndTimeListener() {
            @Override
            public void onClickSelectEndtListne() {
                loadBreedingForm();
            }
        });
        timeRangeUtil.initData(context, startTimeTv, endTimeTv);

        // First load uses the range just set, plus whatever sheep filter is already in place.
        loadBreedingForm();
    }

    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        // Base handling runs first whatever the read result.
        super.onNfcTagRead(success, sheepCode, sheepId, nfcUid);
        // Runs only when the read returned data and the view is bound; the view is then filled
        // from sheepCode, not sheepId.
        if(!TextUtils.isEmpty(sheepId)&&researchEar!=null){
            researchEar.setEarTag(EarTag.fromString(sheepCode));

        }
    }
}
