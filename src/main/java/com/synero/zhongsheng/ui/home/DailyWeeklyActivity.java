/*
 * Shows livestock statistics for three periods: a day, a week and a month. initUI works out each
 * period's start and end in epoch milliseconds from the current clock time, with 18:00 as the
 * cut-off that picks the current or the previous period. It stores them in six fields and writes
 * the period labels and the weekly and monthly date ranges. initData then sends one request per
 * period through loadReport, whose callback fills the matching section's TextViews. initData only
 * reads what initUI stored, so it needs initUI to have run first; otherwise every range is sent as
 * 0.
 */
package com.synero.zhongsheng.ui.home;

import android.os.Bundle;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.home.model.DailyWeeklyMonthlyBean;
import com.synero.zhongsheng.util.DateTest;
import com.synero.zhongsheng.util.PublicSingelSelectDataUtil;
import com.junmu.zy.R;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;

//日报周报月报
public class DailyWeeklyActivity extends BaseActivity {

    /**
     * Daily section views; loadReport with type 1 writes the eight count fields from
     * dialyLivestock to dialyWeaning.
     */
    @BindView(R.id.dialy_tag_iv)
    ImageView dialyTagIv;
    @BindView(R.id.dialy_livestock)
    TextView dialyLivestock;
    @BindView(R.id.dialy_product_child)
    TextView dialyProductChild;
    @BindView(R.id.dialy_mating)
    TextView dialyMating;
    @BindView(R.id.dialy_death)
    TextView dialyDeath;
    @BindView(R.id.dialy_epidemic)
    TextView dialyEpidemic;
    @BindView(R.id.dialy_treat)
    TextView dialyTreat;
    @BindView(R.id.dialy_buy)
    TextView dialyBuy;
    @BindView(R.id.dialy_weaning)
    TextView dialyWeaning;
    @BindView(R.id.dialy_gd)
    GridLayout dialyGd;

    /**
     * Weekly section views; weeklySp shows the weekly range as start--end, and loadReport with
     * type 2 fills the count fields.
     */
    @BindView(R.id.weekly_tag_iv)
    ImageView weeklyTagIv;
    @BindView(R.id.weekly_sp)
    TextView weeklySp;
    @BindView(R.id.weekly_livestock)
    TextView weeklyLivestock;
    @BindView(R.id.weekly_product_child)
    TextView weeklyProductChild;
    @BindView(R.id.weekly_mating)
    TextView weeklyMating;
    @BindView(R.id.weekly_death)
    TextView weeklyDeath;
    @BindView(R.id.weekly_epidemic)
    TextView weeklyEpidemic;
    @BindView(R.id.weekly_treat)
    TextView weeklyTreat;
    @BindView(R.id.weekly_buy)
    TextView weeklyBuy;
    @BindView(R.id.weekly_weaning)
    TextView weeklyWeaning;
    @BindView(R.id.weekly_gd)
    GridLayout weeklyGd;

    /**
     * Monthly section views; monthlySp shows the monthly range, and loadReport with type 3 fills
     * the count fields.
     */
    @BindView(R.id.monthly_tag_iv)
    ImageView monthlyTagIv;
    @BindView(R.id.monthly_sp)
    TextView monthlySp;
    @BindView(R.id.monthly_livestock)
    TextView monthlyLivestock;
    @BindView(R.id.monthly_product_child)
    TextView monthlyProductChild;
    @BindView(R.id.monthly_mating)
    TextView monthlyMating;
    @BindView(R.id.monthly_death)
    TextView monthlyDeath;
    @BindView(R.id.monthly_epidemic)
    TextView monthlyEpidemic;
    @BindView(R.id.monthly_treat)
    TextView monthlyTreat;
    @BindView(R.id.monthly_buy)
    TextView monthlyBuy;
    @BindView(R.id.monthly_weaning)
    TextView monthlyWeaning;
    @BindView(R.id.monthly_gd)
    GridLayout monthlyGd;
    @BindView(R.id.dialy_abbrev)
    TextView dialyAbbrev;
    /**
     * 单日期选择，文本框
     */
    @BindView(R.id.public_single_date_select_contet_time)
    TextView publicSingleDateSelectContetTime;
    /**
     * 单日期选择，整个布局
     */
    @BindView(R.id.public_single_date_select_layout)
    LinearLayout publicSingleDateSelectLayout;
    /**
     * 日期选择帮助类
     */
    private PublicSingelSelectDataUtil singleDateSelectUtil;
    @BindView(R.id.dialy_other_messge_1)
    TextView dialyOtherMessge1;
    @BindView(R.id.dialy_des)
    TextView dialyDes;
    @BindView(R.id.weekly_abbrev)
    TextView weeklyAbbrev;
    @BindView(R.id.weekly_other_messge_1)
    TextView weeklyOtherMessge1;
    @BindView(R.id.weekly_des)
    TextView weeklyDes;
    @BindView(R.id.monthly_abbrev)
    TextView monthlyAbbrev;
    @BindView(R.id.monthly_other_messge_1)
    TextView monthlyOtherMessge1;
    @BindView(R.id.monthly_des)
    TextView monthlyDes;
    /**
     * Report ranges in epoch milliseconds, written by initUI and read by initData; they stay 0
     * until initUI sets them, and a failed parse keeps the previous value.
     */
    private long dailyStartTime;
    private long dailyEndTime;
    private long weeklyStartTime;
    private long weeklyEndTime;
    private long monthlyStartTime;
    private long monthlyEndTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field through the generated DailyWeeklyActivity_ViewBinding; any
        // view field read before this call is still null.
        ButterKnife.bind(this);
    }




    @Override
    public int getContentViewId() {
        return R.layout.daily_weekly_monthly_layout;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {
        // Three independent requests; each callback captures its own type and writes only its own
        // section, so the replies may arrive in any order.
        loadReport(dailyStartTime,dailyEndTime,1);
        loadReport(weeklyStartTime,weeklyEndTime,2);
        loadReport(monthlyStartTime,monthlyEndTime,3);
    }

    @Override
    public void initUI() {
        // The helper works on the shared date layout and its text view; the daily range below is
        // read back from that text view after the initial time has been set.
        singleDateSelectUtil = new PublicSingelSelectDataUtil(context, publicSingleDateSelectLayout, publicSingleDateSelectContetTime);
        singleDateSelectUtil.setNoClick(false);
        // These texts describe the 18:00 cut-offs applied below; the weekly check in code uses
        // Sunday and the monthly check uses the month's last day.
        dialyDes.setText("当天下午6点后计算当天日报，否则计算昨天日报");
        weeklyDes.setText("当前本交周周末6点后计算本周周报，否则计算上周周报");
        monthlyDes.setText("当前本交月月末6点后计算本月月报，否则计算上月月报");
        //获取当前时间
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.get(Calendar.HOUR_OF_DAY);
        calendar.get(Calendar.WEEK_OF_MONTH);
        // From 18:00 the daily report is today's, otherwise yesterday's; only the yesterday branch
        // also passes the initial instant as maximum and minimum date.
        if(isAfterSixPm(calendar)){
           dialyAbbrev.setText("(今天)");    singleDateSelectUtil.setInitTime(calendar.getTimeInMillis());
        }else{
            dialyAbbrev.setText("(昨天)");
            // Before 18:00, calendar points to yesterday only while the picker is set. It is moved
            // back to today afterwards, so the weekly and monthly checks below see today's date.
            calendar.add(Calendar.DATE,-1);
            singleDateSelectUtil.setInitTime(calendar.getTimeInMillis());
            singleDateSelectUtil.setMaxDate(calendar.getTimeInMillis());
            singleDateSelectUtil.setMinDate(calendar.getTimeInMillis());
            calendar.add(Calendar.DATE,1);
        }
        // The text must read yyyy-MM-dd so that the concatenated string matches the pattern
        // yyyy-MM-ddHH:mm.
        String dateTime = publicSingleDateSelectContetTime.getText().toString();
        String dailyStartString = dateTime +"00:00";
        // DateUtils.parseDate parses leniently, so 24:00 rolls over to 00:00 of the next day: a
        // text of day D gives D 00:00 as start and D+1 00:00 as end.
        String dailyEndString = dateTime+"24:00";

        try {
            // On ParseException only the stack trace is printed and dailyStartTime keeps its old
            // value, which is 0 on the first run.
            dailyStartTime=DateUtils.parseDate(dailyStartString, "yyyy-MM-ddHH:mm").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            dailyEndTime=DateUtils.parseDate(dailyEndString, "yyyy-MM-ddHH:mm").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The calendar holds today's date and hour here, so this branch is taken only on a
        // Sunday at or after 18:00. Every other moment falls back to the previous week.
        if(isSunday(calendar) && isAfterSixPm(calendar)){
            weeklyAbbrev.setText("(本周)");

            // Only the day of each returned Date matters, because dayBoundaryMillis replaces its
            // time of day with 00:00:00 or 23:59:59.
            Date dateData = calendar.getTime();
            Date thisWeekMonday = DateTest.getThisWeekMonday(dateData);
            weeklyStartTime = dayBoundaryMillis(thisWeekMonday.getTime(), true);

            Date thisWeekMunday = DateTest.getThisWeekMundayNew(dateData);
            weeklyEndTime = dayBoundaryMillis(thisWeekMunday.getTime(),false);
        }else{
            weeklyAbbrev.setText("(上周)");

            // This receives today's date at every hour.
            Date lastWeekMonday = DateTest.geLastWeekMonday(calendar.getTime());
            // 上周周一 00:00:00
            weeklyStartTime = dayBoundaryMillis(lastWeekMonday.getTime(), true);

            Date lastWeekSunday = DateTest.geLastWeekSunday(calendar.getTime());
            // 上周周日 23:59:59
            weeklyEndTime = dayBoundaryMillis(lastWeekSunday.getTime(),false);
        }
        // Formatted in the default time zone, like the parse in dayBoundaryMillis, so the shown
        // dates match the stored range.
        String weeklyStart = DateFormatUtils.format(weeklyStartTime, "yyyy-MM-dd");
        String weeklyEnd = DateFormatUtils.format(weeklyEndTime, "yyyy-MM-dd");
        weeklySp.setText(weeklyStart+"--"+weeklyEnd);

        // calendar was moved back to today in the daily branch, so date is today at the current
        // hour.
        Date date = calendar.getTime();
        // This follows the same rule as the weekly range: the current month is used only on its
        // last day at or after 18:00, checked against today's date.
        if(DateTest.isLastDayOfMonth(calendar.getTime())   && isAfterSixPm(calendar)){
            monthlyAbbrev.setText("(本月)");

            Date firstDayofMonth = DateTest.getFristDayofMonth(date);
            // 本月第一天 00:00:00
            monthlyStartTime = dayBoundaryMillis(firstDayofMonth.getTime(), true);
            // 本月最后一天 23:59:59
            monthlyEndTime = dayBoundaryMillis(DateTest.lastDayOfMonth(date).getTime(),false);
        } else{
            monthlyAbbrev.setText("(上月)");

            // The previous month's first and last day are both derived from lastMonth, then
            // widened to 00:00:00 and 23:59:59.
            Date lastMonth = DateTest.geLastMonth(date);
            Date firstDayofLastMonth = DateTest.getFristDayofMonth(lastMonth);
            monthlyStartTime = dayBoundaryMillis(firstDayofLastMonth.getTime(), true);

            Date lastDayofLastMonth = DateTest.lastDayOfMonth(lastMonth);
            // 上月最后一天 23:59:59
            monthlyEndTime = dayBoundaryMillis(lastDayofLastMonth.getTime(),false);
        }
        // The monthly text uses the same start--end format as the weekly one.
        String monthlyStart = DateFormatUtils.format(monthlyStartTime, "yyyy-MM-dd");
        String monthlyEnd = DateFormatUtils.format(monthlyEndTime, "yyyy-MM-dd");
        monthlySp.setText(monthlyStart+"--"+monthlyEnd);

    }

    /**
     * 判断当前时间是否大于等于当前下午18:00
     */
    private boolean isAfterSixPm(Calendar calendar){
        // HOUR_OF_DAY runs from 0 to 23, so this is true from 18:00 to 23:59 on the calendar's
        // day.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        boolean flag=false;
        if(hour>=18){
            flag=true;
        }
        return flag;
    }

    /**
     * 判断是否星期天
     */
    private boolean isSunday(Calendar calendar){
        // Calendar.SUNDAY is 1, so subtracting 1 maps Sunday to 0 and Saturday (7) to 6; only
        // Sunday returns true.
        int week = calendar.get(Calendar.DAY_OF_WEEK) -1;
        boolean flag=false;
        if(0==week){
            flag=true;
        }
        return flag;
    }

    /** 将时间戳转为当天 00:00:00 或 23:59:59 */
    private long dayBoundaryMillis(long timeInMillis, boolean isStart) {
        String time = isStart ? "00:00:00" : "23:59:59";
        // Example: any instant on day D becomes the text D00:00:00 or D23:59:59, which is parsed
        // back in the default time zone to that day's first or last second.
        String dateTime = DateFormatUtils.format(timeInMillis, "yyyy-MM-dd") + time;
        try {
            return DateUtils.parseDate(dateTime, "yyyy-MM-ddHH:mm:ss").getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only when the parse fails; callers then store 0 as the range bound.
        return 0;
    }



    /**
     * 获取统计信息
     * @param type  1日报 2周报 3月报
     */
    private void loadReport(Long startTime,Long endTime,int type){
        // startTime and endTime arrive as boxed range fields; type 1, 2 or 3 picks the section,
        // and any other value leaves every view unchanged when the reply arrives.
        HttpMethods.getInstance().requestDailyWeeklyMonthly(startTime, endTime,
                new ProgressSubscriber<DailyWeeklyMonthlyBean>(new SubscriberOnNextListener<DailyWeeklyMonthlyBean>() {
                    @Override
                    public void onNext(DailyWeeklyMonthlyBean bean) {
                        // Each section gets the same eight counts, each shown as a label, the
                        // number and the 只 unit.
                        if(1==type){
                            dialyLivestock.setText("存栏"+bean.getLivestockCount()+"只");
                            dialyProductChild.setText("产羔"+bean.getLambCount()+"只");
                            dialyMating.setText("配种"+bean.getBreedingCount()+"只");
                            dialyDeath.setText("死亡"+bean.getDeathCount()+"只");
                            dialyEpidemic.setText("防疫驱虫"+bean.getAntiepidemicCount()+"只");
                            dialyTreat.setText("治疗"+bean.getTreatmentCount()+"只");
                            dialyBuy.setText("出售"+bean.getSaleCount()+"只");
                            dialyWeaning.setText("断奶"+bean.getWeaningCount()+"只");
                        }else if(2==type){
                            weeklyLivestock.setText("存栏"+bean.getLivestockCount()+"只");
                            weeklyProductChild.setText("产羔"+bean.getLambCount()+"只");
                            weeklyMating.setText("配种"+bean.getBreedingCount()+"只");
                            weeklyDeath.setText("死亡"+bean.getDeathCount()+"只");
                            weeklyEpidemic.setText("防疫驱虫"+bean.getAntiepidemicCount()+"只");
                            weeklyTreat.setText("治疗"+bean.getTreatmentCount()+"只");
                            weeklyBuy.setText("出售"+bean.getSaleCount()+"只");
                            weeklyWeaning.setText("断奶"+bean.getWeaningCount()+"只");
                        }else if(3==type){
                            monthlyLivestock.setText("存栏"+bean.getLivestockCount()+"只");
                            monthlyProductChild.setText("产羔"+bean.getLambCount()+"只");
                            monthlyMating.setText("配种"+bean.getBreedingCount()+"只");
                            monthlyDeath.setText("死亡"+bean.getDeathCount()+"只");
                            monthlyEpidemic.setText("防疫驱虫"+bean.getAntiepidemicCount()+"只");
                            monthlyTreat.setText("治疗"+bean.getTreatmentCount()+"只");
                            monthlyBuy.setText("出售"+bean.getSaleCount()+"只");
                            monthlyWeaning.setText("断奶"+bean.getWeaningCount()+"只");
                        }
                    }
                    @Override
                    public void onError(ApiException e) {
                        // An error only shows the exception's message; the section keeps whatever
                        // text it had before.
                        showToast(e.message);
                    }
                }, context));
    }

}
