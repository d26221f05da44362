/*
 * Wraps the server calls for sale plans, sale data and materials and turns their responses into
 * EventBus posts. Each load method creates a result list, starts a request through HttpMethods
 * with a ProgressSubscriber, fills the list in onNext and posts it. On error it posts the list as
 * it stands and shows the error message as a toast. The submit methods treat an empty response
 * string as success, show a toast and post the Integer 200, which AddSalePlanActivity uses to
 * reload. The class has no fields, and the month label helpers only format the current time.
 */
package com.synero.zhongsheng.ui.economic.sale_plan;

import android.content.Context;
import android.text.TextUtils;

import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.sell.FodderTypeOfDay;
import com.synero.zhongsheng.model.sell.MaterialData;
import com.synero.zhongsheng.model.sell.MaterialMessageDo;
import com.synero.zhongsheng.model.sell.MaterialShedData;
import com.synero.zhongsheng.model.sell.SalePlanDataStatisticResult;
import com.synero.zhongsheng.model.sell.SalePlanResult;
import com.synero.zhongsheng.model.sell.SaleTrueResult;
import com.synero.zhongsheng.model.sell.V3LastSaleData;
import com.synero.zhongsheng.model.sell.V3SaleDataList;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 后台接口请求处理类
 */
public class AddSalePlan_Bll {


    /**
     * 加载每日饲料类型数据
     */
    public List<FodderTypeOfDay> loadFodderTypes(long farmId, String beginDate, String endDate, Context context) {
        // Farm type 4 sets the isStageFarm flag sent to the server; with no logged-in user the
        // flag is false.
        boolean isStageFarm = LoginUtils.getUser() != null && LoginUtils.getUser().getFarmType() == 4;
        final List<FodderTypeOfDay> fodderTypes = new ArrayList<>();
        // The returned list is the one this callback fills, so it may still be empty when the
        // method returns, and subscribers get the filled list from the post. When the response or
        // its list is null, nothing is posted.
        HttpMethods.getInstance().selectMaterialData(farmId, beginDate, endDate, isStageFarm, new ProgressSubscriber<>(new SubscriberOnNextListener<MaterialData>() {
            @Override
            public void onNext(MaterialData o) {
                if (o != null && o.getFodderTypeOfDays() != null) {
                    fodderTypes.addAll(o.getFodderTypeOfDays());
                    EventBus.getDefault().post(fodderTypes);
                }
            }
            @Override
            public void onError(ApiException e) {
                EventBus.getDefault().post(fodderTypes);
                ToastUtils.showToast(context,e.message);
            }
        }, context));
        return fodderTypes;
    }

    /**
     * 加载库存物资数据
     */
    public List<MaterialMessageDo> loadMaterialMessages(long farmId, String beginTime, String endTime, Context context) {
        boolean isStageFarm = LoginUtils.getUser() != null && LoginUtils.getUser().getFarmType() == 4;

        final List<MaterialMessageDo> materialMessages = new ArrayList<>();
        // Same farm-type flag as loadFodderTypes; in this call endTime comes before the flag and
        // beginTime after it.
        HttpMethods.getInstance().selectMaterialShedData(farmId, endTime, isStageFarm,beginTime, new ProgressSubscriber<>(new SubscriberOnNextListener<MaterialShedData>() {
            @Override
            public void onNext(MaterialShedData materialShedData) {
                if (materialShedData != null && materialShedData.getMaterialMessageDoList() != null) {
                    materialMessages.addAll(materialShedData.getMaterialMessageDoList());
                    EventBus.getDefault().post(materialMessages);

                }
            }
            @Override
            public void onError(ApiException e) {
                EventBus.getDefault().post(materialMessages);
                ToastUtils.showToast(context,e.message);
            }
        }, context));
        return materialMessages;
    }

    /**
     *  加载销售计划中统计的分析数据
     */
    public void loadSalePlanStatistics(long farmId, Context context) {


        final List<V3LastSaleData> resultList = new ArrayList<>();
        HttpMethods.getInstance().selectEditSaleDataStatistics(farmId, new ProgressSubscriber<>(new SubscriberOnNextListener<SalePlanDataStatisticResult>() {
            @Override
            public void onNext(SalePlanDataStatisticResult result) {
                // A null response posts nothing, so subscribers get no event in that case.
                if (result == null) return;
                //当前月销售计划
                if (result.getThisMonthSalePlans() != null) {
                    // Rows are built only from this month's plans; later sections fill in only
                    // rows whose sheep type already appears here, and data for any other type is
                    // dropped.
                    for (V3LastSaleData data : result.getThisMonthSalePlans()) {
                        V3LastSaleData lastSaleData = new V3LastSaleData();
                        lastSaleData.setCurrentNum(data.getNumber() == null ? 0 : data.getNumber());

                        lastSaleData.setSheepType(data.getSheepType());
                        resultList.add(lastSaleData);
                    }
                }
                //已售数据设置
                if (result.getYearSaleDatas() != null) {
                    for (V3LastSaleData data : result.getYearSaleDatas()) {
                        for (V3LastSaleData data1 : resultList) {
                            if (data.getSheepType() == data1.getSheepType()) {
                                // The year's sold count and money are copied onto the matching
                                // row, with a null value becoming 0.
                                data1.setLastNumTure((data.getNumber() == null ? 0 : data.getNumber()));
                                data1.setMoney((data.getMoney() == null ? 0 : data.getMoney()));// 金额
                            }
                        }
                    }
                }


                //当前月完成情况
                if (result.getThisMonthSaleDatas() != null) {
                    for (V3LastSaleData data : result.getThisMonthSaleDatas()) {
                        for (V3LastSaleData data1 : resultList) {
                            if (data.getSheepType() == data1.getSheepType()) {
                                data1.setCurrentNumTrue(data.getNumber() == null ? 0 : data.getNumber());
                            }
                        }
                    }
                }

                //下个月销售计划
                if (result.getNextMonthSalePlans() != null) {
                    for (V3LastSaleData data : result.getNextMonthSalePlans()) {
                        for (V3LastSaleData data1 : resultList) {
                            if (data.getSheepType() == data1.getSheepType()) {

                                // A null or zero next-month number becomes an empty string so the
                                // field shows blank; any other number is stored as its string
                                // form, which submitSalePlans parses back.
                                data1.setNexttNum(data.getNumber() == null ||data.getNumber()  == 0 ? "" : (data.getNumber() + ""));
                                data1.setPlanSaleTime(data.getPlanSaleTime());
                            }
                        }
                    }
                }
                // Posts even when every section was null, in which case the list is empty.
                EventBus.getDefault().post(resultList);

            }
            @Override
            public void onError(ApiException e) {
                EventBus.getDefault().post(resultList);
                ToastUtils.showToast(context,e.message);
            }
        }, context));
    }

    /**
     * 加载销售计划结果数据
     */
    public void loadSalePlanResult(Context context) {

        final List<V3LastSaleData> resultList = new ArrayList<>();
        HttpMethods.getInstance().requestSalePlan(new ProgressSubscriber<>(new SubscriberOnNextListener<SalePlanResult>() {
            @Override
            public void onNext(SalePlanResult result) {
                // Without this month's data no rows can be built, so an empty list is posted; this
                // clears the activity's tables and ends its refresh.
                if (result == null || result.getThisMonthSaleDatas() == null) {
                    EventBus.getDefault().post(resultList);
                    return;
                }

                // Each row carries this month's sold count, the sheep type and the id of this
                // month's sale record.
                for (V3LastSaleData data : result.getThisMonthSaleDatas()) {
                    V3LastSaleData lastSaleData = new V3LastSaleData();
                    lastSaleData.setCurrentNumTrue(data.getNumber() == null ? 0 : data.getNumber());
                    lastSaleData.setSheepType(data.getSheepType());
                    lastSaleData.setSaleDateId(data.getSaleDateId());
                    resultList.add(lastSaleData);
                }

                //下个月销售计划
                if (result.getNextMonthSalePlans() != null)
                for (V3LastSaleData data : result.getNextMonthSalePlans()) {
                    // Next-month plans are matched to rows by sheep type; the next-month record id
                    // and plan sale time ride on the row so submitSalePlans can send them back.
                    for (V3LastSaleData data1 : resultList) {
                        if (data.getSheepType() == data1.getSheepType()) {

                            data1.setNexttNum(data.getNumber() == null ||data.getNumber()  == 0 ? "" : (data.getNumber() + ""));
                            data1.setSaleDateNextId(data.getSaleDateId());
                            data1.setPlanSaleTime(data.getPlanSaleTime());
                        }
                    }
                }
                EventBus.getDefault().post(resultList);


            }
            @Override
            public void onError(ApiException e) {
                EventBus.getDefault().post(resultList);
                ToastUtils.showToast(context,e.message);
            }
        }, context));

    }


    /**
     * 获取当前的  月份
     */
    public String getCurrentMonthText() {

        // The yyyy-MM pattern pads the month to two digits, giving the year, a dash and a month
        // such as 03.
        String currentMonth = "当前月份：" + DateFormatUtils.format(System.currentTimeMillis(), "yyyy-MM");
        return currentMonth;
    }

    /**
     *
     * @return 返回当前月份
     */
    public String getCurrentMonthLabel(){
        // MM pads to two digits, so the label reads, for example, 03月.
        String dateString = DateFormatUtils.format(System.currentTimeMillis(), "MM") + "月";
        return dateString ;
    }

    /**
     *
     * @return 返回下月月份
     */
    public String getNextMonthLabel(){

        Calendar calendar = Calendar.getInstance();
        // The time is truncated to the start of the day before adding a month. Calendar.add
        // carries into the year, so month 12 gives 01月.
        calendar = DateUtils.truncate(calendar, Calendar.DAY_OF_MONTH);
        calendar. add(Calendar.MONTH , 1);

        String dateString = DateFormatUtils.format(calendar,"MM") + "月";
        return dateString ;
    }




    /**
     * 加载销售数据
     */
    public List<V3SaleDataList> loadSaleTrueData(long farmId, final Context context) {
        final List<V3SaleDataList> result = new ArrayList<>();
        // As in loadFodderTypes, the returned list is filled by this callback and then posted, and
        // a null response posts nothing.
        HttpMethods.getInstance().selectEditSaleData(farmId, new ProgressSubscriber<>(new SubscriberOnNextListener<SaleTrueResult>() {
            @Override
            public void onNext(SaleTrueResult o) {
                if (o != null && o.getSaleDataListList() != null) {
                    result.addAll(o.getSaleDataListList());
                    EventBus.getDefault().post(result);
                }
            }
            @Override
            public void onError(ApiException e) {
                EventBus.getDefault().post(result);
                ToastUtils.showToast(context,e.message);
            }
        }, context));
        return result;
    }

    /**
     * 提交销售数据
     */
    public void submitSalePlans(List<V3LastSaleData> salePlanList, List<V3LastSaleData> accessSaleList, final Context context) {

        List<V3LastSaleData> plans = new ArrayList<>();
        List<V3LastSaleData> addPlans = new ArrayList<>();
        // Each plan row yields a next-month record carrying its parsed number, next-month record
        // id and plan sale time; access rows below yield the same kind of record.
        if (salePlanList != null) {
            for (V3LastSaleData data1 : salePlanList) {
                V3LastSaleData data = new V3LastSaleData();
                data.setSheepType(data1.getSheepType());

                data.setNumber(data1.getCurrentNum());
                data.setSaleDateId(data1.getSaleDateId());
                plans.add(data);

                data = new V3LastSaleData();
                data.setSheepType(data1.getSheepType());

                // The next-month number is held as text, and any parse failure leaves 0; for
                // example, "15" becomes 15.0, while an empty string or null gives 0.
                double v = 0;
                try {
                    v = Double.valueOf(data1.getNexttNum());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                data.setNumber(v);
                data.setSaleDateId(data1.getSaleDateNextId());
                data.setPlanSaleTime(data1.getPlanSaleTime());
                addPlans.add(data);
            }
        }
        if (accessSaleList != null) {
            // Access rows contribute only their next-month values.
            for (V3LastSaleData access : accessSaleList) {
                V3LastSaleData data = new V3LastSaleData();
                data.setSheepType(access.getSheepType());

                double v = 0;
                try {
                    // Only NumberFormatException is caught here, so an empty or non-numeric string
                    // gives 0.
                    v = Double.valueOf(access.getNexttNum());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                data.setNumber(v);
                data.setSaleDateId(access.getSaleDateNextId());
                data.setPlanSaleTime(access.getPlanSaleTime());
                addPlans.add(data);
            }

        }
        // The request body maps the key nextSalePlanList to the next-month records built above.
        HashMap<String, List<V3LastSaleData>> map = new HashMap<>();
        map.put("nextSalePlanList", addPlans);
        HttpMethods.getInstance().addSalePlan(map, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String o) {
                // An empty response string counts as success, and posting 200 makes the activity's
                // Integer subscriber refresh; a non-empty string is ignored without a message.
                if (TextUtils.isEmpty(o)) {
                    ToastUtils.showToast(context, "添加成功");
                    EventBus.getDefault().post(200);
                }
            }
            @Override
            public void onError(ApiException e) {

                ToastUtils.showToast(context, e.message);
            }
        }, context));

    }

    /**
     * 提交销售数据列表
     */
    public void submitSaleDataList(long farmId, List<V3SaleDataList> list, final Context context){
       // A null list sends no request and shows nothing.
       if (list == null) return;
        HttpMethods.getInstance().requestInsertSaleData(farmId, list, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String o) {
                if (TextUtils.isEmpty(o)) {
                    ToastUtils.showToast(context, "添加成功");
                    EventBus.getDefault().post(200);
                }
            }
            @Override
            public void onError(ApiException e) {
                ToastUtils.showToast(context, e.message);
            }
        }, context));

    }

    /**
     *  根据id 上报数据
     */
    public void uploadSaleDataIds(long farmId, List<String> ids, final Context context){
        // A null or empty id list sends no request.
        if (ids == null || ids.size() == 0) return;
        HttpMethods.getInstance().insertReportSaleData(farmId, ids, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String o) {
                // Same success rule as submitSalePlans: an empty response shows a toast and posts
                // 200.
                if (TextUtils.isEmpty(o)) {
                    ToastUtils.showToast(context, "上报成功");
                    EventBus.getDefault().post(200);
                }
            }
            @Override
            public void onError(ApiException e) {
                ToastUtils.showToast(context, e.message);
            }
        }, context));

    }
}
