/*
 * Shows livestock operation statistics as an HTML table in a WebView, with one column per unit
 * returned by the server and fifteen fixed rows, and lets the page open a lower level or a detail
 * screen. initUI works out the query level (queryType) and the scope entries in queryVo, either
 * from the logged-in user or, when the launching intent carries a non-empty scope, from the
 * intent. loadData posts that scope with the selected time range, and refreshTable turns the
 * result into row and column JSON for TableHtmlView. The page calls back through the "android"
 * JavaScript interface: clickToFarm asks the server for the next level down and opens a new
 * TableHtmlActivity with that scope, while clickToAnalysis opens a detail screen for one cell.
 * Time-range changes and the contrast dialog both reload through queryVo.
 */
package com.synero.zhongsheng.p_whole.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.App;
import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.constant.ModelType;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.OperationAfferentDateVo;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.p_whole.CustomConstratContentDialog;
import com.synero.zhongsheng.p_whole.model.DateManagementOperateVo;
import com.synero.zhongsheng.p_whole.model.DateManagementOperateVoReuslt;
import com.synero.zhongsheng.p_whole.model.FarmGradBean;
import com.synero.zhongsheng.ui.company.CompanyTrendAndAnalysisActivity;
import com.synero.zhongsheng.ui.company.TodayLivestockActivity;
import com.synero.zhongsheng.ui.util.GsonUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.SelectStart2EndTimeUtil;
import com.synero.zhongsheng.view.TableHtmlView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class TableHtmlActivity extends BaseActivity {

    @BindView(R.id.tableHtml)
    TableHtmlView tableHtml;
    /**
     * Holds one entry per table column in server order. loadData replaces its contents in place.
     * clickToAnalysis treats the last entry as the total column and reads the first entry's type
     * as the farm type.
     */
    private List<DateManagementOperateVo> operateVoList = new ArrayList<>();
    @BindView(R.id.startTimeTv)
    TextView startTimeTv;
    @BindView(R.id.startTimeLinear)
    LinearLayout startTimeLinear;
    @BindView(R.id.endTimeTv)
    TextView endTimeTv;
    @BindView(R.id.endTimeLinear)
    LinearLayout endTimeLinear;
    private SelectStart2EndTimeUtil timeSelector ;
    private ProgressDialog progressDialog ;
    private User user ;


    /**
     * Farm id sent with drill-down requests and passed to the contrast dialog. It is set from the
     * user, from the "farmId" extra on a drilled-down screen, or to the clicked id when drilling
     * from level 1.
     */
    private String farmId ;
    private int queryType ; //查询模式：1 场，2 区域，3 组织，4 舍
    private String titleName ;
    /**
     * Note of the last entry returned by the parent screen's drill-down, received through the
     * "farmIdNotetring" extra and handed to the contrast dialog.
     */
    private String farmIdNote ;
    /**
     * Header texts for the first and last table rows, such as "03.01存栏"; updateStockLabels
     * rebuilds them whenever the time range changes.
     */
    private String startStockLabel="" ;
    private String endStockLabel = "";

    /**
     * Keys of the current scope, one list per level. They mirror the matching list in queryVo, and
     * clickToAnalysis passes them as "farmIds" for the total column.
     */
    private List<String> farmIds = new ArrayList<>() ;
    private List<String> areaIds = new ArrayList<>() ;
    private List<String> organizeIds = new ArrayList<>() ;
    private List<String> shedIds = new ArrayList<>() ;

    /**
     * Request body for loadData; only the list matching the current level is filled in. On a new
     * screen, hasAnyScope on the received copy decides whether the screen was opened by drilling
     * down.
     */
    private OperationAfferentDateVo queryVo = new OperationAfferentDateVo();
    /**
     * Created at the end of initUI, so it is null until initUI has run.
     */
    private CustomConstratContentDialog contrastDialog ;
    @BindView(R.id.contrastContentTv)
    TextView contrastContentTv;
    @BindView(R.id.customConstrast)
    LinearLayout customConstrast;

    /**
     * Child entries from the last successful drill-down response.
     */
    private List<EnumKeyValue> farmGradList = new ArrayList<>() ;
    /**
     * The user's own scope entries, copied from getIdWithName and used to fill the id list and
     * queryVo list for the chosen level.
     */
    private List<EnumKeyValue>  idWithNameList = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.table_html_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the fields marked with BindView; those views are null before this call.
        ButterKnife.bind(this);
    }

    @Override
    public void initComponent() {
        // contrastDialog and progressDialog are both created in initUI, so initUI must have run
        // before this method, or these calls fail with a NullPointerException.
        contrastDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                // Cancel only closes the dialog and shows how many units are selected in it.
                // queryVo is left as it was, so the table is not reloaded.
                contrastDialog.dismiss();
                contrastContentTv.setText(contrastDialog.getConstrantIds().size()!=0?"自定义了 "+contrastDialog.getConstrantIds().size()+" 个对比单元": "暂无对比内容(点击选择)");


            }

            @Override
            public void rightClick() {

                // Confirm drops the scope keys of every level, then copies the dialog's selection
                // into the one list that matches the level the dialog reports. Levels other than
                // 2, 3 and 4 copy nothing.
                farmIds.clear() ;
                areaIds.clear() ;
                organizeIds.clear();
                shedIds.clear() ;
                contrastDialog.dismiss();

                queryType = contrastDialog.getConstrantType() ;

                // The selection is built in this fresh vo, which replaces queryVo when it is not
                // empty, so a later time-range change reloads the same scope. For query type 1 or
                // any other value, vo stays empty.
                OperationAfferentDateVo vo = new OperationAfferentDateVo();
                switch (queryType){
                    case 2:
                        areaIds.addAll(contrastDialog.getConstrantIds()) ;
                        vo.getAreaIdList().addAll(contrastDialog.getConstrantKeyValues());
                        break;
                    case 3:
                        organizeIds.addAll(contrastDialog.getConstrantIds());
                        vo.getOrganizeIdList().addAll(contrastDialog.getConstrantKeyValues());
                        break;
                    case 4:
                        shedIds.addAll(contrastDialog.getConstrantIds());
                        vo.getShedIdList().addAll(contrastDialog.getConstrantKeyValues());
                        break;
                }
                // Only a non-empty selection replaces queryVo and reloads. With no selection, the
                // table keeps its data and queryVo keeps its previous scope.
                if(contrastDialog.getConstrantIds().size()!=0){
                    contrastContentTv.setText("自定义了 "+contrastDialog.getConstrantIds().size()+" 个对比单元");
                    queryVo = vo ;
                    loadData(queryVo);
                }else{
                    contrastContentTv.setText("暂无对比单元(点击选择)");
                }

            }
        });
        // Whichever finishes last, the page load or loadData, pushes the final rows.
        // onPageFinished renders whatever operateVoList holds at that moment, and loadData renders
        // again when its result arrives.
        tableHtml.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //完成以后在加载数据
                if(progressDialog!=null){
                    progressDialog.dismiss();
                }
                refreshTable() ;

            }
            //开始加载页面
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // progressDialog must already exist here. It is dismissed when the page finishes
                // or when loadData reports an error.
                progressDialog.show();

            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        tableHtml.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view , url , message , result );

            }

        });

        // Exposes this activity to page script under the name "android". On API level 17 and
        // later, only the methods marked JavascriptInterface (getAndroidVersion, clickToFarm,
        // clickToAnalysis) can be called from the page.
        tableHtml.addJavascriptInterface(this, "android");

    }

    /**
     * Returns the part of the release string before the first dot as a number, e.g. "8.1" gives 8
     * and "10" gives 10, and an empty release gives 5. A non-numeric major part makes
     * Integer.valueOf throw NumberFormatException.
     */
    @JavascriptInterface
    public int getAndroidVersion() {
        LogUtils.i("--version=="+ Build.VERSION.RELEASE);

        String version =  Build.VERSION.RELEASE ;
        LogUtils.i("--version=sub=" + Build.VERSION.RELEASE.substring(0,1));

        if(!TextUtils.isEmpty(version)){
            int dot = version.indexOf('.');
            return Integer.valueOf(dot < 0 ? version : version.substring(0, dot));
        }
        return 5;
    }

    /**
     * Builds the column list for the table: one object with label, property and width for each
     * entry that has an id. The property name matches the key buildRowJson uses for that entry's
     * values. The width depends on the count of all entries, with or without an id: five entries
     * give each column 200, while four or fewer give 0.
     */
    private String buildColumnsJson(List<DateManagementOperateVo> dataVos) {
        JsonArray columnsArray = new JsonArray();
        // 列数超过4时使用固定宽度200，否则为0
        int cellWidth = dataVos.size() > 4 ? 200 : 0;

        for (DateManagementOperateVo vo : dataVos) {
            if (!TextUtils.isEmpty(vo.getId())) { // 跳过没有id的列
                JsonObject columnObj = new JsonObject();
                columnObj.addProperty("label", vo.getName());
                columnObj.addProperty("property", vo.getId());
                columnObj.addProperty("width", cellWidth);
                columnsArray.add(columnObj);
            }
        }

        return columnsArray.toString();
    }

    /**
     * Builds the fifteen fixed rows, index 0 to 14, in the order addRowType labels them. The type
     * values 0 to 14 that clickToAnalysis handles name the same rows.
     */
    private String buildRowsJson() {
        JsonArray rowsArray = new JsonArray();
        for (int i = 0; i < 15; i++) {
            JsonObject rowObj = buildRowJson(i);
            rowsArray.add(rowObj);
        }
        return rowsArray.toString();
    }

    /**
     * Adds one header property to a row: "type" when type is 1 and "smalltype" when type is 2.
     * Rows that form a pair get a shared group label in "type" and their own sub-label in
     * "smalltype". For example, row 4 gets type "产羔" and smalltype "只数", and row 3 gets type "产羔"
     * and smalltype "窝数". Every other row gets the same text in both properties; row 0, for
     * instance, gets startStockLabel twice. Returns the same object it was given.
     */
    private JsonObject addRowType(JsonObject rowObj, int row, int type) {
        // 根据类型(1=type, 2=smalltype)设置不同的属性名和属性值
        String propertyName = (type == 1) ? "type" : (type == 2) ? "smalltype" : "";
        String propertyValue;
        switch (row) {
            case 0:
               propertyValue= startStockLabel;
                break;
            case 1:
                propertyValue = "配种";
                break;
            case 2:
                propertyValue = "死亡";
                break;
            case 3:
                if (type == 1) {
                    propertyValue = "产羔";
                    // For type 1, the pair's group label is written and the method returns early.
                    // Type 2 falls through to the break and is written again after the switch with
                    // the same value.
                    rowObj.addProperty(propertyName, propertyValue); // type==1时使用此逻辑
                    return rowObj; // type==1时，后续内容不需要执行
                } else if (type == 2) {
                    propertyValue = "窝数";
                    rowObj.addProperty(propertyName, propertyValue); // type==2时使用此逻辑
                } else {
                    return  rowObj;
                }
                break;
            case 4:
                if (type == 1) {
                    propertyValue = "产羔";
                    rowObj.addProperty(propertyName, propertyValue); // type==1时使用此逻辑
                    return rowObj;
                } else if (type == 2) {
                    propertyValue = "只数";
                    rowObj.addProperty(propertyName, propertyValue); // type==2时使用此逻辑
                } else {
                    return rowObj;
                }
                break;
            case 5:
                if (type == 1) {
                    propertyValue = "孕检";
                    rowObj.addProperty(propertyName, propertyValue); // type==1时使用此逻辑
                    return rowObj;
                } else if (type == 2) {
                    propertyValue = "只数";
                    rowObj.addProperty(propertyName, propertyValue); // type==2时使用此逻辑
                } else {
                    return rowObj;
                }
                break;
            case 6:
                if (type == 1) {
                    propertyValue = "孕检";
                    rowObj.addProperty(propertyName, propertyValue); // type==1时使用此逻辑
                    return rowObj;
                } else if (type == 2) {
                    propertyValue = "未孕";
                    rowObj.addProperty(propertyName, propertyValue); // type==2时使用此逻辑
                } else {
                    return rowObj;
                }
                break;
            case 7:
                propertyValue = "待淘汰";
                break;
            case 8:
                propertyValue = "流产";
                break;
            case 9:
                if (type == 1) {
                    propertyValue = "断奶";
                    rowObj.addProperty(propertyName, propertyValue); // type==1时使用此逻辑
                    return rowObj;
                } else if (type == 2) {
                    propertyValue = "母羊";
                    rowObj.addProperty(propertyName, propertyValue); // type==2时使用此逻辑
                } else {
                    return  rowObj;
                }
                break;
            case 10:
                if (type == 1) {
                    propertyValue = "断奶";
                    rowObj.addProperty(propertyName, propertyValue); // type==1时使用此逻辑
                    return rowObj;
                } else if (type == 2) {
                    propertyValue = "羊羔";
                    rowObj.addProperty(propertyName, propertyValue); // type==2时使用此逻辑
                } else {
                    return rowObj;
                }
                break;
            case 11:
                propertyValue = "转入";
                break;
            case 12:
                propertyValue = "转出";
                break;
            case 13:
                propertyValue = "销售";
                break;
            case 14:
                propertyValue = endStockLabel ;
                break;

            // Rows outside 0 to 14 get no header property.
            default:
                return rowObj;
        }

        rowObj.addProperty(propertyName, propertyValue);
        return rowObj;
    }

    /**
     * Builds one row: the two header properties from addRowType, then one value per entry in
     * operateVoList, keyed by its id, or by "all" when the id is empty. Row 0 stores the
     * getYesLivestockNum value as returned. Every other row stores its count as a string, so a
     * death count of 3 becomes "3". Several entries without an id all write "all", so the last one
     * wins.
     */
    private JsonObject buildRowJson(int row) {
        JsonObject rowObj = new JsonObject();
        rowObj = this.addRowType(rowObj,row,1) ;
        rowObj = this.addRowType(rowObj,row,2) ;

        for (DateManagementOperateVo vo : operateVoList) {
            String propertyValue;
            String propertyKey = !TextUtils.isEmpty(vo.getId())?vo.getId():"all" ; // id为空时使用all作为属性键
            switch (row) {
                case 0:
                    rowObj.addProperty(propertyKey, vo.getYesLivestockNum());
                    continue;
                case 1:

                    propertyValue = vo.getBreedingNum() +"";
                    break;
                case 2:
                    propertyValue = vo.getDeathNum() +"";
                    break;
                case 3:
                    propertyValue = vo.getDeliEweNum() +"";
                    break;
                case 4:
                    propertyValue = vo.getDeliLambNum() +"";
                    break;
                case 5:
                    propertyValue = vo.getPregnancyNum() +"";
                    break;
                case 6:
                    propertyValue = vo.getPregnancyNoNum() +"";
                    break;
                case 7:
                    propertyValue = vo.getStayEliminateNum() +"";
                    break;
                case 8:
                    propertyValue = vo.getAbortionNum() +"";
                    break;
                case 9:
                    propertyValue = vo.getWeaningEweNum() +"";
                    break;
                case 10:
                    propertyValue = vo.getWeaningLambNum() +"";
                    break;
                case 11:
                    propertyValue = vo.getTurnInNum() +"";
                    break;
                case 12:
                    propertyValue = vo.getTurnOutNum() +"";
                    break;
                case 13:
                    propertyValue = vo.getSaleNum()+"";
                    break;
                case 14:
                    //今日存栏
                    propertyValue = vo.getTodayLivestockNum()+"";
                    break;
                default:
                    continue; // 如果row不是0到14之间的值，则跳过该行的填充
            }
            rowObj.addProperty(propertyKey, propertyValue);
        }


        return rowObj;
    }

    //根据列的id获取名称
    private String getNameById(String id){
         String value = "" ;
        if(operateVoList!=null){
            for (DateManagementOperateVo dateManagementOperateVo : operateVoList) {
                if(TextUtils.equals(id,dateManagementOperateVo.getId())){
                    value = dateManagementOperateVo.getName() ;
                }
            }
        }else{
            if(farmGradList!=null){
                for (EnumKeyValue enumKeyValue : farmGradList) {
                    if(TextUtils.equals(id,enumKeyValue.getKey())){
                        value = enumKeyValue.getValue() ;
                    }
                }
            }

        }
        return value ;
    }



    @Override
    public void initData() {
        // Loads the table for the scope and time range prepared by initUI. The result reaches the
        // page only through refreshTable.
        loadData(queryVo);
    }

    @Override
    public void initUI() {
        setTitle("数据统计与分析");
        // The progress dialog and time selector are created first, because the WebView client
        // shows the dialog and every loadData call reads the selector's times.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("解析数据中...");
        timeSelector = new SelectStart2EndTimeUtil();



        // The logged-in user supplies the default level and scope. The code below dereferences
        // user whether or not it is null, so a logged-in user is required.
        user = LoginUtils.getUser() ;
        //设置默认查询模式
        if(user!=null){
            farmId = user.getFarmId();
             queryType = user.getIdWithNameType() ;

            idWithNameList.clear();
            idWithNameList.addAll(user.getIdWithName());

        }

        // Picks the level from the user's position. Position 1 always gives level 4. Otherwise, an
        // ordinary position with a stored "nowIdWithNameType" of 2 gives level 2, and one of 3
        // gives level 3. Failing those, a farm id with no position gives level 4 and a company id
        // gives level 1. If none applies, the user's getIdWithNameType value stays.
        if(!isPositionOne()){
            if(isOrdinaryArea()){
                queryType = 2 ;
            }else if(isOrdinaryShed()){
                queryType = 3 ;
            }else{
                if(!TextUtils.isEmpty(user.getFarmId()) && user.getPosition()==null){
                   queryType = 4 ;
                }else{
                    if(!TextUtils.isEmpty(user.getCompanyId())){
                        queryType = 1 ;
                    }
                }
            }

        }else{

            queryType = 4 ;
        }

        if(idWithNameList!=null){
            //遍历然后加入
            for (EnumKeyValue enumKeyValue : idWithNameList) {
                switch (queryType){
                    case 4:
                        shedIds.add(enumKeyValue.getKey()) ;
                        break;
                    case 3:
                        organizeIds.add(enumKeyValue.getKey()) ;
                        break;
                    case 2:
                        areaIds.add(enumKeyValue.getKey()) ;
                        break;
                    case 1:
                        farmIds.add(enumKeyValue.getKey()) ;
                        break;
                    default:
                        break;
                }
            }

            switch (queryType){
                case 4:
                    queryVo.getShedIdList().addAll(idWithNameList);
                    break;
                case 3:
                    queryVo.getOrganizeIdList().addAll(idWithNameList);
                    break;
                case 2:
                    queryVo.getAreaIdList().addAll(idWithNameList);
                    break;
                case 1:
                    queryVo.getFarmIdList().addAll(idWithNameList);
                    break;
                default:

                    break;
            }

        }else{
            queryType = 1 ;
            farmIds.add(user.getFarmId()) ;
            List<EnumKeyValue>  idWithName = new ArrayList<>();
            EnumKeyValue enumKeyValue = new EnumKeyValue() ;
            enumKeyValue.setKey(user.getFarmId());
            enumKeyValue.setValue(user.getFarmName());
            // getFarmType
            enumKeyValue.setNote( user.getFarmType()+"");
            idWithName.add(enumKeyValue) ;
            queryVo.getFarmIdList().addAll(idWithName) ;

        }
        // The extras below are filled by startFarmActivity: a JSON scope, JSON arrays of keys per
        // level, the level as "dataType", the parent farm id and note, the column name as title,
        // and the parent's time range.
        Intent intent = getIntent() ;
        if(intent!=null){
            titleName = intent.getStringExtra("titleName") ;
            String farmIdsStr = intent.getStringExtra("farmIds") ;
            String farmIdSr = intent.getStringExtra("farmId") ;
            String farmIdNotetring = intent.getStringExtra("farmIdNotetring") ;
            String areaIdsStr = intent.getStringExtra("areaIds") ;
            String orginaIdsStr = intent.getStringExtra("orginaIds") ;
            String shedIdsStr = intent.getStringExtra("shedIds") ;
            String jsonStr = intent.getStringExtra("json");
            // A missing "json" extra makes Gson return null, which hasAnyScope treats as no scope.
            OperationAfferentDateVo vo = GsonUtil.getInstance().getGson().fromJson(jsonStr, new TypeToken<OperationAfferentDateVo>() {}.getType());

            long startTime = intent.getLongExtra("startTime",0) ;
            long endTime = intent.getLongExtra("endTime",0) ;
            //判断当前是否是已经下钻后的数据，如果已经下钻后的数据就清空，然来重新加载
            //如果所有的下钻数据都是空的话，表示是1条对比
            if(hasAnyScope(vo)){
                // 修改标题
                setTitle(titleName+"（数据统计与分析）");
                // The user's default scope chosen above is discarded and replaced by the keys and
                // entries handed down from the parent screen, so this screen queries only the
                // units drilled into.
                farmIds.clear() ;
                areaIds.clear() ;
                organizeIds.clear();
                shedIds.clear();

                farmId = farmIdSr ;
                farmIdNote = farmIdNotetring ;
                shedIds.addAll(parseStringList(shedIdsStr)) ;
                organizeIds.addAll(parseStringList(orginaIdsStr)) ;
                areaIds.addAll(parseStringList(areaIdsStr)) ;
                farmIds.addAll(parseStringList(farmIdsStr)) ;
                queryVo = vo ;
                // 添加时间段
                timeSelector.initData(context, startTimeTv, endTimeTv, startTime, endTime);
                // The level comes from "dataType". A missing extra gives 0, which hides the
                // contrast row and makes a later clickToFarm send request type 0.
                queryType = intent.getIntExtra("dataType",0) ;

            }else{
                //值全都是空的
                if(isPositionOne() && !TextUtils.isEmpty(user.getAreaName())){
                    // 用户是区域视角，且区域名称不为空，显示用户的区域名称
                    titleName = user.getAreaName();
                }else if(!TextUtils.isEmpty(user.getFarmId())){
                    // 用户有场id，显示用户的场名称
                    titleName = user.getFarmName();
                }else if(!TextUtils.isEmpty(user.getCompanyId())){
                    // 用户是公司视角，显示用户的公司名称
                    titleName = user.getCompanyName();
                }

                // 修改标题
                setTitle(titleName+"（数据统计与分析）");
                timeSelector.setPushNaturalMonth(-1);
                //添加时间段
                timeSelector.initData(context,startTimeTv,endTimeTv) ;

            }

        }
        // The contrast picker is offered only at levels 2 and 3.
        customConstrast.setVisibility(queryType ==2||queryType ==3?View.VISIBLE:View.GONE);
        timeSelector.setOnStartTimeListen(new SelectStart2EndTimeUtil.OnStartTimeListener() {
            @Override
            public void onClickSelectStartListne() {
                // Labels are rebuilt before the reload, so the table built from the new result
                // shows the new dates in its first and last rows.
                updateStockLabels();

                loadData(queryVo)  ;

            }
        });

        timeSelector.setOnEndtTimeListen(new SelectStart2EndTimeUtil.OnEndTimeListener() {
            @Override
            public void onClickSelectEndtListne() {
                updateStockLabels();
                loadData(queryVo)  ;

            }
        });
        contrastContentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives the current farm id and note each time it opens.
                Bundle bundle = new Bundle();
                bundle.putString("farmId",farmId) ;
                bundle.putString("farmIdNote",farmIdNote) ;

                contrastDialog.setArguments(bundle);
                contrastDialog.show(getSupportFragmentManager(),"constratDialog");
            }
        });
        // 初始化存栏标签文本
        updateStockLabels();
        // Created last. The contrast click listener registered above dereferences it only when
        // tapped, after this assignment.
        contrastDialog = new CustomConstratContentDialog() ;


    }


    /**
     * Posts the selected start and end times together with the JSON of the given scope. On
     * success, the server's entries replace operateVoList in place and the table is rebuilt; a
     * null result leaves the table as it was. On failure, the message is shown and the progress
     * dialog dismissed.
     */
    private void loadData(OperationAfferentDateVo vo) {
        HttpMethods.getInstance().requestDataAnalysis(timeSelector.getStartTimeLong(), timeSelector.getEndTimeLong(), GsonUtil.getInstance().toJson(vo), new ProgressSubscriber<>(new SubscriberOnNextListener<DateManagementOperateVoReuslt>() {
            @Override
            public void onNext(DateManagementOperateVoReuslt operateVoList) {
                if(operateVoList!=null){
                    TableHtmlActivity.this.operateVoList.clear();
                    // getOperateVoList must return a list here, because ArrayList.addAll throws a
                    // NullPointerException on null.
                    TableHtmlActivity.this.operateVoList.addAll(operateVoList.getOperateVoList());

                    refreshTable() ;

                }

            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
                if(progressDialog!=null){
                    progressDialog.dismiss();
                }
            }
        },
                context));
    }
    /**
     * Parses a JSON array of strings into a new list; for example, ["a","b"] gives two keys. A
     * null string gives an empty list, because Gson returns null for it. Malformed JSON throws
     * JsonSyntaxException.
     */
    private List<String> parseStringList(String jsonStr) {
        List<String> list = new ArrayList<>();
        Gson gson = new Gson();
        List<String> listOfStrings = gson.fromJson(jsonStr, new TypeToken<List<String>>() {}.getType());
        if (listOfStrings != null) {
            list.clear();
            list.addAll(listOfStrings);
        }
        return list;
    }

    //刷新统计的数据
    private  void refreshTable( ){
        // Rebuilds both JSON documents from operateVoList and the current stock labels and hands
        // them to the table view. When no data has arrived yet, this gives an empty column array
        // and rows that hold only their headers.
        String columnsJsonData = buildColumnsJson(operateVoList) ;
        String rowsJsonData = buildRowsJson() ;
        tableHtml.submitData(rowsJsonData, columnsJsonData);


    }
    private boolean isPositionOne(){
        // True only for position 1. A null position gives false, but a null user throws.
        return user.getPosition()!=null&& user.getPosition()==1;
    }

    private boolean isOrdinaryArea(){
        // Both checks read the stored "nowIdWithNameType" (0 when absent) and require an ordinary
        // position type. A value of 2 passes the area check, and a value of 3 passes the shed
        // check.
        int nowIdWithNameType = App.preferences.getInt("nowIdWithNameType", 0);
        return LoginUtils.getPositionType() != null && LoginUtils.getPositionType().isOrdinary() && nowIdWithNameType==2;
    }
    private boolean isOrdinaryShed(){
        int nowIdWithNameType = App.preferences.getInt("nowIdWithNameType", 0);
        return LoginUtils.getPositionType() != null && LoginUtils.getPositionType().isOrdinary() && nowIdWithNameType==3;
    }

    private boolean hasAnyScope(OperationAfferentDateVo vo){
        // True when any of the four lists holds an entry. initUI uses it to tell a drilled-down
        // launch from a plain one.
        if (vo==null)
        {
            return  false;
        }
        return vo.getFarmIdList().size()!=0 || vo.getShedIdList().size()!=0 || vo.getOrganizeIdList().size()!=0 || vo.getAreaIdList().size()!=0;
    }

     //钻的点击事件
    @JavascriptInterface
    public void clickToFarm(String id) {
        // Called by page script when a column is tapped to drill down; it runs on a WebView
        // background thread. Level 4 has no lower level, so taps are ignored there, as is an empty
        // id.
        if(queryType ==4){
            return ;
        }
        if(!TextUtils.isEmpty(id)){
            startFarmActivity(id, queryType );

        }
    }

    private void startFarmActivity(String id, int queryType) {
        // Maps the current level to a request type: 4 to 3, 3 to 2, 2 to 1, and 1 to 4, where the
        // clicked id also becomes farmId; any other level sends 0. The reply lists the child units
        // plus a returnType, which decides the key extra, dataType and queryVo list for the new
        // screen: 4 gives "farmIds" and level 1, 3 gives "shedIds" and level 4, 2 gives
        // "orginaIds" and level 3, and 1 gives "areaIds" and level 2. A null or empty reply opens
        // nothing.
        int stype = 0 ;
        switch (queryType){
            case 4:
                stype = 3;
                break;
            case 3:
                stype = 2 ;
                break;
            case 2:
                stype = 1 ;
                break;
            case 1:
                farmId  = id ;
                stype = 4 ;
                break;
        }
        HttpMethods.getInstance().selectIdsByLastId(id, stype, 0, farmId, new ProgressSubscriber<>(new SubscriberOnNextListener<FarmGradBean>() {
            @Override
            public void onNext(FarmGradBean farmGradBean) {
                Intent intent = new Intent(context, TableHtmlActivity.class);
                String farmIdSr = "" ;
                Gson gson =  new Gson();
                List<String> shedIds = new ArrayList<>();
                if(farmGradBean!=null){
                    if(farmGradBean.getKeyValueVoList()!=null && farmGradBean.getKeyValueVoList().size()!=0){
                        farmGradList.clear();
                        farmGradList.addAll(farmGradBean.getKeyValueVoList()) ;
                        for (EnumKeyValue enumKeyValue : farmGradBean.getKeyValueVoList()) {
                            // The local shedIds list collects keys of whatever level is returned,
                            // not only sheds, and farmIdSr ends up as the note of the last entry.
                            shedIds.add(enumKeyValue.getKey());
                            farmIdSr = enumKeyValue.getNote() ;
                        }
                        intent.putExtra("farmIdNotetring",farmIdSr);
                        //根据返回的类型来确定是什么统计了
                        int returnType = farmGradBean.getReturnType() ;
                        int dataType = 0 ;
                        OperationAfferentDateVo vo = new OperationAfferentDateVo();
                        // Example: drilling from level 2 sends request type 1, and a reply with
                        // returnType 2 puts the keys under "orginaIds" and opens the new screen at
                        // level 3. Any other returnType sets no key extra and leaves vo empty. The
                        // new screen's hasAnyScope is then false, and it falls back to the user's
                        // default scope.
                        switch (returnType){
                            case 4:
                                intent.putExtra("farmIds", gson.toJson(shedIds));
                                dataType = 1 ;
                                vo.getFarmIdList().addAll(farmGradBean.getKeyValueVoList());

                                break;

                            case 3:
                                intent.putExtra("shedIds", gson.toJson(shedIds));
                                dataType = 4 ;
                                vo.getShedIdList().addAll(farmGradBean.getKeyValueVoList());
                                break;
                            case 2:
                                intent.putExtra("orginaIds", gson.toJson(shedIds));
                                dataType = 3 ;
                                vo.getOrganizeIdList().addAll(farmGradBean.getKeyValueVoList());
                                break;
                            case 1:
                                intent.putExtra("areaIds", gson.toJson(shedIds));
                                vo.getAreaIdList().addAll(farmGradBean.getKeyValueVoList());
                                dataType = 2 ;
                                break;
                            default:
                                break;
                        }

                        intent.putExtra("dataType",dataType);
                        intent.putExtra("farmId",farmId);
                        intent.putExtra("json",GsonUtil.getInstance().toJson(vo));
                        // The title is the clicked column's name, and the new screen inherits this
                        // screen's time range.
                        intent.putExtra("titleName",getNameById(id)) ;
                        intent.putExtra("startTime",timeSelector.getStartTimeLong()) ;
                        intent.putExtra("endTime",timeSelector.getEndTimeLong()) ;
                        startActivity(intent);

                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        },context));
    }

    //点击某一个列，然后字段上分析的数据
    @JavascriptInterface
    public void clickToAnalysis(String type, String position){
        // Called by page script when a cell is tapped: type is the row index as text, and position
        // less two indexes operateVoList. position must be numeric and, after subtracting two,
        // below the number of entries; results under zero are ignored. Example: type "2" and
        // position "3" open the "死亡" detail for the second entry.
        if(TextUtils.isEmpty(type)){
            return ;
        }
        if (TextUtils.equals(type,"undifind")){
            return ;
        }
        //点到总计选项了，就是点击的最后一行
        //去除表头的俩行
        int realP =  Integer.valueOf(position)-2;
        if(realP<0){
            return ;
        }
        DateManagementOperateVo operateVo = operateVoList.get(realP);
        Intent intent = new Intent(context, CompanyTrendAndAnalysisActivity.class);
        // The farm type always comes from the first entry, whichever column was tapped.
        int farmTypeInt = operateVoList.get(0).getType();
        String farmType = farmTypeInt + "";
        intent.putExtra("startTime", timeSelector.getStartTimeLong());
        intent.putExtra("endTime", timeSelector.getEndTimeLong());
        intent.putExtra("farmType", farmType);

        ArrayList<String> farmIds = new ArrayList<>();
        String json = "";

        // The last entry is the total column. Totals of rows 11 and 12 open nothing.
        if(realP==operateVoList.size()-1){
            //当前是最后一行，总计列
            intent.putExtra("isTootal", true);
            if(TextUtils.equals("11",type) || TextUtils.equals("12",type)){
                 //转入、转出的总计不允许跳转
                return ;
            }
        }else{
            intent.putExtra("isTootal", false);
        }
        //统计 table当前是总量的情况
        String title ;
        if(realP==operateVoList.size()-1){

            // For the total, the scope is the first non-empty queryVo list in the order shed,
            // organization, area, farm, together with the matching key list. When all four lists
            // are empty, "farmIds" is an empty list and "json" is empty.
            if(queryVo.getShedIdList().size()!=0){
                farmIds.addAll(shedIds) ;
                json = GsonUtil.getInstance().toJson(queryVo.getShedIdList());

            }else{
                if(queryVo.getOrganizeIdList().size()!=0){
                    farmIds.addAll(organizeIds) ;
                    json = GsonUtil.getInstance().toJson(queryVo.getOrganizeIdList());
                }else{
                    if(queryVo.getAreaIdList().size()!=0){
                        farmIds.addAll(areaIds) ;
                        json = GsonUtil.getInstance().toJson(queryVo.getAreaIdList());
                    }else{
                        //区域和舍都是空的 ，那么就是场
                        if(queryVo.getFarmIdList().size()!=0){
                            json = GsonUtil.getInstance().toJson(queryVo.getFarmIdList());
                            farmIds.addAll(this.farmIds) ;
                        }
                    }
                }
            }

            intent.putExtra("farmIds", farmIds);
            intent.putExtra("json",json);
            // Without a title from the launching intent, a user at position 2 sees the company
            // name. Any other position, including none, shows the farm name.
            if(TextUtils.isEmpty(titleName)){
                String title1 ;
                int intPosition = user.getPosition() == null ? 10 : user.getPosition().intValue();
                switch (intPosition){
                    case 2:
                        title1 = user.getCompanyName() ;
                        break;
                    default:
                        title1 = user.getFarmName() ;
                        break;
                }

                title = title1;
            }else{

                title = titleName;
            }
        }else{
            //单个列的情况，只保留与该列id对应的查询项
            List<EnumKeyValue> tmpFarmIds = new ArrayList<>() ;
            if(queryVo.getIsNoNullListIds()==null){
                return ;
            }
            for (EnumKeyValue farm : queryVo.getIsNoNullListIds()) {
                EnumKeyValue enumKeyValue = new EnumKeyValue() ;
                enumKeyValue.setNote(farm.getNote());
                enumKeyValue.setKey(farm.getKey());
                enumKeyValue.setValue(farm.getValue());
                tmpFarmIds.add(enumKeyValue) ;
            }
            Iterator<EnumKeyValue> iterator = tmpFarmIds.iterator();

// 遍历集合中的每个元素
            while (iterator.hasNext()) {
                EnumKeyValue farm = iterator.next();
                // 检查 key 是否与给定的 id 不匹配
                if (!TextUtils.equals(operateVo.getId(),farm.getKey())) {
                    // 如果 key 不匹配，删除该元素
                    iterator.remove();
                }
            }
            String farmsJson = GsonUtil.getInstance().toJson(tmpFarmIds);
            farmIds.add(operateVo.getId());

            intent.putExtra("farmIds", farmIds);
            intent.putExtra("json",farmsJson);
            title = operateVo.getName();
        }
        //根据不同的类型出现不同的东西
        String typeStr ;
        // Each row picks the destination and model type. Row 0 stays on the trend screen with
        // COM_STORE_INFO; rows 1, 2 and 5 to 8 use COM_BREED; rows 3 and 4 use COM_DELIVERY. Row
        // 14 opens TodayLivestockActivity with the end-date label in its title. Rows 9 to 13 open
        // AnalysisTableHtmlActivity, with type 10 for both rows 9 and 10 and 11, 12 or 13 for the
        // rest. A non-numeric type throws NumberFormatException.
        switch (Integer.valueOf(type)){
            //存栏统计
            case 0:
                intent.putExtra("type", ModelType.COM_STORE_INFO.getCode());
                intent.putExtra("title","存栏(" + title + ")");
                typeStr = "存栏";
                intent.putExtra("typeStr", typeStr);
                break;

//            今日存栏的情况
            case 14:
                intent.setClass(context, TodayLivestockActivity.class);
                intent.putExtra("type", ModelType.COM_BREED.getCode());
                intent.putExtra("title",endStockLabel + "(" + title + ")");
                typeStr = "今日存栏";
                intent.putExtra("typeStr", typeStr);
                break;
            case 1:
                intent.putExtra("type", ModelType.COM_BREED.getCode());
                intent.putExtra("title","配种(" + title + ")");
                typeStr = "配种";
                intent.putExtra("typeStr", typeStr);
                break;
            case 2:
                intent.putExtra("type", ModelType.COM_BREED.getCode());
                intent.putExtra("title","死亡(" + title + ")");
                typeStr = "死亡";
                intent.putExtra("typeStr", typeStr);
                break;
            case 3:
            case 4:
                intent.putExtra("type", ModelType.COM_DELIVERY.getCode());
                intent.putExtra("title","产羔(" + title + ")");
                typeStr = "产羔";
                intent.putExtra("typeStr", typeStr);
                break;
            case 5:
            case 6:
                intent.putExtra("type", ModelType.COM_BREED.getCode());
                intent.putExtra("title","孕检(" + title + ")");
                typeStr = "孕检";
                intent.putExtra("typeStr", typeStr);
                break;

            case 7:
                intent.putExtra("type", ModelType.COM_BREED.getCode());
                intent.putExtra("title","淘汰(" + title + ")");
                typeStr = "淘汰";
                intent.putExtra("typeStr", typeStr);
                break;

            case 8:
                intent.putExtra("type", ModelType.COM_BREED.getCode());
                intent.putExtra("title","流产(" + title + ")");
                typeStr = "流产";
                intent.putExtra("typeStr", typeStr);
                break;
            case 9:
            case 10:
                intent.setClass(context, AnalysisTableHtmlActivity.class);
                intent.putExtra("type", 10);
                intent.putExtra("title","断奶(" + title + ")");
                typeStr = "断奶";
                intent.putExtra("typeStr", typeStr);
                break;
            case 11:
                intent.setClass(context, AnalysisTableHtmlActivity.class);
                intent.putExtra("type", 11);
                intent.putExtra("title","转入(" + title + ")");
                typeStr = "转入";
                intent.putExtra("typeStr", typeStr);
                break;
            case 12:
                intent.setClass(context, AnalysisTableHtmlActivity.class);
                intent.putExtra("type", 12);
                intent.putExtra("title","转出(" + title + ")");
                typeStr = "转出";
                intent.putExtra("typeStr", typeStr);
                break;
            case 13:
                intent.setClass(context, AnalysisTableHtmlActivity.class);
                intent.putExtra("type", 13);
                intent.putExtra("title","销售(" + title + ")");
                typeStr = "销售";
                intent.putExtra("typeStr", typeStr);
                break;
            // Other row numbers still start the trend screen, without type, title or typeStr
            // extras.
            default:
                break;
        }

        startActivity(intent);
    }

    /**
     * 根据起止时间更新存栏标签文本
     */
    private void updateStockLabels() {
        // Formats each end of the range as month and day in the default time zone; a start on 1
        // March, for example, gives "03.01存栏". Row 0 shows the start label, while row 14 and the
        // row-14 detail title show the end label.
        startStockLabel = DateFormatUtils.format(timeSelector.getStartTimeLong(), "MM.dd") + "存栏";
        endStockLabel = DateFormatUtils.format(timeSelector.getEndTimeLong(), "MM.dd") + "存栏";

    }



}
