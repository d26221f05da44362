/*
 * Drives a home screen for a production report: livestock, lambing, sale and death figures,
 * abnormal indicators, feed stock, a breeding-ewe abnormality count and an embedded child
 * fragment. initUI creates the indicator adapter, embeds the child fragment and sizes its
 * container. initComponent then attaches click listeners and dereferences that adapter, so initUI
 * must have run first. loadHomeData, called from initData and refresh, fires three independent
 * requests. Their callbacks fill the views and the shared fields exceptionItems and material. Most
 * click handlers read these fields, or the login position data, when they build the Intent for the
 * next screen.
 */
package com.synero.zhongsheng.p_whole.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.App;
import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.constant.ModelType;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.p_whole.ProductionReoprtHtmlActivity;
import com.synero.zhongsheng.p_whole.model.HomePageMaterial;
import com.synero.zhongsheng.p_whole.ui.P_FuctionModelActivity;
import com.synero.zhongsheng.p_whole.ui.TableHtmlActivity;
import com.synero.zhongsheng.p_whole.ui.WarmNewVersionFragment;
import com.synero.zhongsheng.p_whole.ui.home.adapter.ProductReportExceptionIndexRlAdapter;
import com.synero.zhongsheng.ui.company.CompanyTrendAndAnalysisActivity;
import com.synero.zhongsheng.ui.company.TodayLivestockActivity;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;
import com.synero.zhongsheng.ui.util.GsonUtil;
import com.synero.zhongsheng.util.DateUtil;
import com.synero.zhongsheng.util.DensityUtil;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;

/**
 * Every view below is bound by ButterKnife in onCreateView and released in onDestroyView, so
 * response callbacks that arrive after the view is gone must not touch these fields directly.
 */
public class HomeProductReportFragment extends BaseFragment {

    @BindView(R.id.nothing_exception)
    TextView nothingExceptionTv;
    @BindView(R.id.stock_num)
    TextView stockNumTv;
    @BindView(R.id.yes_lambs_num)
    TextView yesLambsNumTv;
    @BindView(R.id.yes_ewes_num)
    TextView yesEwesNumTv;
    @BindView(R.id.month_lambs_num)
    TextView monthLambsNumTv;
    @BindView(R.id.month_ewes_num)
    TextView monthEwesNumTv;
    @BindView(R.id.yes_sale_num)
    TextView yesSaleNumTv;
    @BindView(R.id.month_sale_num)
    TextView monthSaleNumTv;
    @BindView(R.id.yes_death_num)
    TextView yesDeathNumTv;
    @BindView(R.id.month_death_num)
    TextView monthDeathNumTv;
    @BindView(R.id.fine_fodder_num)
    TextView fineFodderNumTv;
    @BindView(R.id.hay_num)
    TextView hayNumTv;
    @BindView(R.id.silage_num)
    TextView silageNumTv;
    @BindView(R.id.excepotionIndex_rl)
    MyRecyclerview excepotionIndexRl;
    @BindView(R.id.new_home_today_task)
    RelativeLayout newHomeTodayTask;
    @BindView(R.id.todayTask_iv)
    ImageView todayTaskIv;
    @BindView(R.id.todayTask_tv)
    TextView todayTaskTv;
    @BindView(R.id.new_home_work_bulletin)
    RelativeLayout newHomeWorkBulletin;
    @BindView(R.id.new_home_work_bulletin_iv)
    ImageView newHomeWorkBulletinIv;
    @BindView(R.id.new_home_work_bulletin_tv)
    TextView newHomeWorkBulletinTv;
    @BindView(R.id.totalLivstock_card)
    CardView totalLivstockCard;
    @BindView(R.id.home_delivery_card)
    CardView homeDeliveryCard;
    @BindView(R.id.home_death_card)
    CardView homeDeathCard;
    @BindView(R.id.home_sale_card)
    CardView homeSaleCard;
    @BindView(R.id.one_card)
    CardView oneCard;
    @BindView(R.id.tow_card)
    CardView towCard;
    @BindView(R.id.three_card)
    CardView threeCard;
    @BindView(R.id.material_num_layout)
    LinearLayout materialNumLayout;
    @BindView(R.id.material_layout)
    LinearLayout materialLayout;
    @BindView(R.id.task_layout)
    LinearLayout taskLayout;
    @BindView(R.id.budget_model_layout)
    LinearLayout budgetModelLayout;
    @BindView(R.id.breed_sheep_layout)
    LinearLayout breedSheepLayout;
    @BindView(R.id.fragment_content)
    FrameLayout fragmentContent;

    @BindView(R.id.breeding_sheep_tv)
    TextView breedingSheepTv;

    /**
     * The adapter is built around this same list instance, so it is refilled in place with clear
     * and addAll rather than replaced. The item click handler indexes into it by adapter position.
     */
    List<EnumKeyValue> exceptionItems = new ArrayList<>();
    /**
     * Holds the permitted breeding-exception entries serialized by loadBreedingSheepData. It is
     * null until that response arrives and is passed unchanged to the eliminate screen.
     */
    private String eliminateListJson;
    /**
     * Stays null until the material response arrives. The three analysis cards serialize whatever
     * it holds at click time.
     */
    private HomePageMaterial material = null;
    private ProductReportExceptionIndexRlAdapter exceptionAdapter;

    //获取fragment
    private List<Fragment> fragments=new ArrayList<>();
    /**
     * Created with the fragment itself. Its arguments are filled in by addWarmFragment according
     * to the user's position.
     */
    private WarmNewVersionFragment warmFragment = new WarmNewVersionFragment();
    /**
     * Sum of the permitted breeding-exception values from the last count response. It is reset to
     * 0 before each sum.
     */
    private int eliminateCount = 0;

    @Override
    public int getContentViewId() {
        return R.layout.home_product_report_layout;
    }

    @Override
    public void initComponent() {

        //统计分析
        oneCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HomeMaterialAnalysisActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("json", GsonUtil.getInstance().toJson(material));
                startActivity(intent);
            }
        });
        towCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HomeMaterialAnalysisActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("json", GsonUtil.getInstance().toJson(material));
                startActivity(intent);
            }
        });
        threeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HomeMaterialAnalysisActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("json", GsonUtil.getInstance().toJson(material));
                startActivity(intent);
            }
        });

        //存栏
        totalLivstockCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each data card first asks getDataWarning. A non-empty result means the position
                // has an empty farm id list, and the user gets a toast instead of navigation.
                if (!TextUtils.isEmpty(getDataWarning())) {
                    showToast(getDataWarning());
                } else {
                    Intent intent = new Intent();

                    intent.setClass(context, TodayLivestockActivity.class);

                    // The title is yesterday's month and day formatted as "MM.dd", followed by the
                    // label and the position name in parentheses. The end time is yesterday's
                    // timestamp from DateUtil.
                    intent.putExtra("title", org.apache.commons.lang3.time.DateFormatUtils.format(DateUtil.getYesterdayLong(new Date(System.currentTimeMillis())), "MM.dd") +"存栏" + "(" + LoginUtils.getPositionType().getPositionName() + ")");

                    intent.putExtra("farmType",""+ LoginUtils.getPositionType().getPositionType());
                    intent.putExtra("farmIds",LoginUtils.getPositionType().getIdList());
                    intent.putExtra("endTime",DateUtil.getYesterdayLong(new Date(System.currentTimeMillis())));
                    startActivity(intent);
                }
            }
        });

        //产羔
        homeDeliveryCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(getDataWarning())) {
                    showToast(getDataWarning());
                } else {
                    Intent intent = new Intent(context, CompanyTrendAndAnalysisActivity.class);
                    // The start time is midnight on the first day of the current month. The code
                    // formats the current time as "yy-MM", appends "-01 00:00:00" and parses the
                    // result with the matching "yy-MM-dd HH:mm:ss" pattern. The range then runs to
                    // now.
                    intent.putExtra("startTime", TimeFormatUtils.getTimeLong(DateFormatUtils.format(System.currentTimeMillis(), "yy-MM") + "-01 00:00:00", "yy-MM-dd HH:mm:ss"));
                    intent.putExtra("endTime", System.currentTimeMillis());
                    intent.putExtra("farmType",""+ LoginUtils.getPositionType().getPositionType());
                    intent.putExtra("farmIds",LoginUtils.getPositionType().getIdList());
                    intent.putExtra("type", ModelType.COM_DELIVERY.getCode());
                    intent.putExtra("title", "产羔" + "(" + LoginUtils.getPositionType().getPositionName() + ")");
                    intent.putExtra("typeStr", "产羔");
                    intent.putExtra("homeState", true);
                    startActivity(intent);
                }
            }
        });
        //死亡
        homeDeathCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(getDataWarning())) {
                    showToast(getDataWarning());
                } else {
                    Intent intent = new Intent();
                    intent.setClass(context, DeathDayAndMonthAnalysisActivity.class);
                    intent.putExtra("title", org.apache.commons.lang3.time.DateFormatUtils.format(DateUtil.getYesterdayLong(new Date(System.currentTimeMillis())), "MM.dd") +"死亡" + "(" + LoginUtils.getPositionType().getPositionName() + ")");

                    intent.putExtra("farmType",""+ LoginUtils.getPositionType().getPositionType());
                    intent.putExtra("farmIds",LoginUtils.getPositionType().getIdList());
                    // The start and end are the same yesterday timestamp, so the death screen
                    // receives a single-day range.
                    intent.putExtra("startTime",DateUtil.getYesterdayLong(new Date(System.currentTimeMillis())));
                    intent.putExtra("endTime",DateUtil.getYesterdayLong(new Date(System.currentTimeMillis())));
                    startActivity(intent);
                }
            }
        });
        //销售
        homeSaleCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(getDataWarning())) {
                    showToast(getDataWarning());
                } else {
                    Intent intent = new Intent();
                    intent.setClass(context, HomeSaleStasticsActivity.class);
                    intent.putExtra("title", org.apache.commons.lang3.time.DateFormatUtils.format(DateUtil.getYesterdayLong(new Date(System.currentTimeMillis())), "MM.dd") +"销售" + "(" + LoginUtils.getPositionType().getPositionName() + ")");

                    intent.putExtra("farmType",""+ LoginUtils.getPositionType().getPositionType());
                    intent.putExtra("farmIds",LoginUtils.getPositionType().getIdList());
                    intent.putExtra("endTime",DateUtil.getYesterdayLong(new Date(System.currentTimeMillis())));
                    startActivity(intent);
                }
            }
        });

        //异常指标
        exceptionAdapter.setOnItemClickedListener(new ProductReportExceptionIndexRlAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                // Items with an empty key are ignored. The key is passed on as the ids extra.
                if (!TextUtils.isEmpty(exceptionItems.get(position).getKey())) {
                    Intent intent = new Intent();
                    intent.setClass(context, DeathCaseForFragmentActivity.class);
                    // The stage is the part of the value before the first "死亡". For example,
                    // "哺乳羔羊死亡异常" yields "哺乳羔羊". A value without that word is passed whole.
                    intent.putExtra("stage", exceptionItems.get(position).getValue().split("死亡")[0]);
                    intent.putExtra("ids", exceptionItems.get(position).getKey());
                    String year = DateFormatUtils.format(System.currentTimeMillis(), "YYYY");
                    String month = DateFormatUtils.format(System.currentTimeMillis(), "MM");
                    intent.putExtra("startTime", DateUtil.getYesterdayLong(new Date(System.currentTimeMillis())));
                    intent.putExtra("farmType",""+ LoginUtils.getPositionType().getPositionType());
                    intent.putExtra("farmIds",LoginUtils.getPositionType().getIdList());
                    // Yesterday is formatted as "yyyy-MM-dd" and "23:59:59" is appended with no
                    // separator. The parse pattern has no separator either, so the two match and
                    // the result is the last second of yesterday.
                    String dataFormat = org.apache.commons.lang3.time.DateFormatUtils.format(DateUtil.getYesterdayLong(new Date(System.currentTimeMillis())),"yyyy-MM-dd") + "23:59:59";
                    long currentTime = 0;
                    try {
                        Date newFormatDate = DateUtils.parseDate(dataFormat, "yyyy-MM-ddHH:mm:ss");
                        currentTime = newFormatDate.getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    intent.putExtra("endTime", currentTime);
                    startActivity(intent);
                }

            }
        });

        newHomeTodayTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!TextUtils.isEmpty(getDataWarning())) {
                    showToast(getDataWarning());
                } else {
                    startActivity2(ProductionReoprtHtmlActivity.class);
                }
            }
        });
        newHomeWorkBulletin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(getDataWarning())) {
                    showToast(getDataWarning());
                } else {
                    Intent intentTable = new Intent(context, TableHtmlActivity.class);
                    // The destination screen reads this boolean flag under the key "sourceTye".
                    intentTable.putExtra("sourceTye", true);
                    startActivity(intentTable);
                }
            }
        });

        //基础母羊
        breedSheepLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Users whose position is 2 or 3 get no navigation from this layout. Any other
                // position, or a missing user or position, opens eliminate management with the
                // cached list and count.
                if (LoginUtils.getUser() != null && LoginUtils.getUser().getPosition() != null
                        && (LoginUtils.getUser().getPosition() == 2 || LoginUtils.getUser().getPosition() == 3)) {
                    return;
                }

                Intent intent = new Intent(context, P_FuctionModelActivity.class);
                intent.putExtra("type", ModelType.ELIMINATE.getCode());
                intent.putExtra("json", eliminateListJson);
                intent.putExtra("eliminCount", eliminateCount);
                intent.putExtra("title","淘汰管理");
                startActivity(intent);
            }
        });
    }


    @Override
    public void initData() {
        loadHomeData();

    }

    /**
     * Builds the parts of the screen that depend on the logged-in user and stored settings, then
     * creates the adapter that initComponent and the response callbacks rely on.
     */
    @Override
    public void initUI() {
        // The material and budget sections appear only when the position type is not ordinary and
        // the user's position is not 1. Otherwise they keep their layout default.
        if(!LoginUtils.getPositionType().isOrdinary()) {
            if (!Integer.valueOf(1).equals(LoginUtils.getUser().getPosition())) {
                materialLayout.setVisibility(View.VISIBLE);
                budgetModelLayout.setVisibility(View.VISIBLE);
            }
        }

        // 判断系统版本，显示不用类型的的淘汰信息
        Set<String> sysTypeList = new HashSet<>();
        // The stored set may be absent. The breeding section is shown and its count fetched only
        // when the set exists and contains "2".
        sysTypeList = App.preferences.getStringSet("sysTypeList", null);
        if (sysTypeList != null && sysTypeList.size() != 0 && sysTypeList.contains("2")) {
            // The red placeholder text stays until loadBreedingSheepData replaces it with the
            // count.
            breedingSheepTv.setText("暂无异常羊只");
            breedingSheepTv.setTextColor(ContextCompat.getColor(context,R.color.red));
            loadBreedingSheepData();
            breedSheepLayout.setVisibility(View.VISIBLE);
        }else {
            breedingSheepTv.setTextColor(ContextCompat.getColor(context,R.color.gray));
            breedSheepLayout.setVisibility(View.GONE);
        }
        // The adapter must exist before addWarmFragment and before initComponent sets its click
        // listener.
        exceptionAdapter = new ProductReportExceptionIndexRlAdapter(context, exceptionItems);
        excepotionIndexRl.setAdapter(exceptionAdapter);
        excepotionIndexRl.setLayoutManager(new LinearLayoutManager(context));
        excepotionIndexRl.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        addWarmFragment();
        adjustContentHeight();
    }
    //基础母羊数据
    private void loadBreedingSheepData(){
        HttpMethods.getInstance().getBreedingExceptionCount(new ProgressSubscriber<>(new SubscriberOnNextListener<KeyValue222Result>() {
            @Override
            public void onNext(KeyValue222Result result) {
                if (result == null || result.getEnumKeyValueList() == null) {
                    return;
                }
                // With no permissions loaded, the previous count, list and text are left as they
                // were.
                if (LoginUtils.getPermissions() == null) {
                    return;
                }
                List<EnumKeyValue> list = new ArrayList<>();
                eliminateCount = 0;
                for (EnumKeyValue keyValue : result.getEnumKeyValueList()) {
                    if (ApiPermission.hasPermissionCode(keyValue.getKey())) {
                        // Each value goes through DoubleUtil.stringIntToDouble, and the compound
                        // assignment narrows the running total back to int. For example, permitted
                        // values "3" and "5" give 8, shown as "8  只".
                        eliminateCount += DoubleUtil.stringIntToDouble(keyValue.getValue());
                        list.add(keyValue);
                    }
                }
                setTextIfPresent(breedingSheepTv, "" + eliminateCount + "  只");
                eliminateListJson = GsonUtil.getInstance().toJson(list);
            }

            @Override
            public void onError(ApiException e) {
                // Errors with an empty message are swallowed silently. Any other message is shown
                // as a toast.
                if (TextUtils.isEmpty(e.message)){
                    return;
                }
                showToast(e.message);
            }
        },context));
    }
    /**
     * Fills the child fragment's arguments from the user's position and embeds it in
     * fragment_content. A missing user skips embedding entirely, and a null position is treated as
     * 0.
     */
    private void addWarmFragment() {
        User user = LoginUtils.getUser();
        if (user == null) {
            return;
        }
        int position = 0;
        if (user.getPosition() == null) {
            position = 0;
        } else {
            position = user.getPosition();
        }
        // The companys list is built for positions other than 3 but is not passed to the child
        // fragment here.
        List<EnumKeyValue> companys = new ArrayList<>();
        EnumKeyValue firstCom = new EnumKeyValue();
        Bundle bundle=null;
        switch (position) {
            // Position 2 points the child at the company, using the company name and id with
            // position 2.
            case 2:
                firstCom.setKey(user.getCompanyId());
                firstCom.setValue(user.getCompanyName());
                companys.add(firstCom);
                if (user.getIdWithName() != null) {
                    companys.addAll(user.getIdWithName());
                }
                bundle=new Bundle();
                bundle.putString("title",user.getCompanyName());
                bundle.putString("id",user.getCompanyId());
                bundle.putInt("index",0);
                //设置position
                bundle.putInt("position",2);
                warmFragment.setArguments(bundle);
                break;

            // Position 3 sets no arguments, but the child is still embedded below.
            case 3:
                break;
            // Every other position points the child at the farm, using the farm name and id with
            // position 0.
            default:
                firstCom.setKey(user.getCompanyId());
                firstCom.setValue(user.getCompanyName());
                companys.add(firstCom);
                if (user.getIdWithName() != null) {
                    companys.addAll(user.getIdWithName());
                }
                //设置bundle数据，主要是公司或者养殖场id，index=0,
                bundle=new Bundle();
                bundle.putString("title",user.getFarmName());
                bundle.putString("id",user.getFarmId());
                bundle.putInt("index",0);
                //设置position
                bundle.putInt("position",0);
                warmFragment.setArguments(bundle);
        }
        // The contains check keeps warmFragment in the list at most once, so refresh can rely on
        // index 0 being this fragment.
        addFragment(R.id.fragment_content, warmFragment);
        if (!fragments.contains(warmFragment)) {
            fragments.add(warmFragment);
        }
    }

    //动态设置高度
    private void adjustContentHeight() {
        //动态设置高度
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) fragmentContent.getLayoutParams();
        linearParams.width = LinearLayout.LayoutParams.MATCH_PARENT;

        int height  = 0;
        if (ScreenUtil.getScreenWidth(context) <= 720) {
            height = DensityUtil.dip2px(context, (float) 350);
        } else {
            height = DensityUtil.dip2px(context, (float) 300);
        }
        linearParams.height = height;
        fragmentContent.setLayoutParams(linearParams);

    }

    /**
     * Sends three independent requests: the summary counts, the abnormal indicators and the feed
     * materials. Each has its own callback, and neither the order of replies nor the success of
     * the others is relied on.
     */
    public void loadHomeData(){
        HttpMethods.getInstance().getReportHomeData(LoginUtils.getPositionType().getPositionType(), LoginUtils.getPositionType().getIdList(), new ProgressSubscriber<>(new SubscriberOnNextListener<Map<String,String>>() {
            @Override
            public void onNext(Map<String,String> list) {
                if (list == null) {
                    return;
                }

                // Missing or empty values show "-". The ewe counts append "窝" after the value, so
                // a missing one reads "-窝".
                setTextIfPresent(stockNumTv, valueOrDash(list, "allCount"));
                setTextIfPresent(yesLambsNumTv, valueOrDash(list, "yesDayLamb"));

                setTextIfPresent(yesEwesNumTv, valueOrDash(list, "yesDayEwe")+"窝");
                setTextIfPresent(monthLambsNumTv, valueOrDash(list, "monthDeliveryLamb"));
                setTextIfPresent(monthEwesNumTv, valueOrDash(list, "monthDeliveryEwe")+"窝");

                setTextIfPresent(yesSaleNumTv, valueOrDash(list, "yesSale"));
                setTextIfPresent(monthSaleNumTv, valueOrDash(list, "monthSale"));
                setTextIfPresent(yesDeathNumTv, valueOrDash(list, "yesDeath"));
                setTextIfPresent(monthDeathNumTv, valueOrDash(list, "monthDeath"));

            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        },context));

        HttpMethods.getInstance().getReportExceptionData(LoginUtils.getPositionType().getPositionType(), LoginUtils.getPositionType().getIdList(), new ProgressSubscriber<>(
                new SubscriberOnNextListener<Map<String,List<EnumKeyValue>>>() {

            @Override
            public void onNext(Map<String,List<EnumKeyValue>> list) {
                if (list == null) {
                    return;
                }
                // The list is cleared before the null check on the entry, so a response without
                // "keyValueVoList" empties the list and shows the "nothing abnormal" text.
                exceptionItems.clear();
                if (list.get("keyValueVoList") != null) {
                    exceptionItems.addAll(list.get("keyValueVoList"));
                }

                if (nothingExceptionTv != null) {
                    nothingExceptionTv.setVisibility(exceptionItems.size() == 0 ? View.VISIBLE : View.GONE);
                }
                // The notification is needed because the adapter holds this same list instance and
                // does not see the in-place change by itself.
                exceptionAdapter.notifyDataSetChanged();


            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        },context));

        HttpMethods.getInstance().getReportMaterialData(new ProgressSubscriber<>(new SubscriberOnNextListener<HomePageMaterial>() {
            @Override
            public void onNext(HomePageMaterial homePageMaterial) {
                if (homePageMaterial == null) {
                    return;
                }
                // The response is stored for the analysis cards before the three feed values are
                // displayed.
                material = homePageMaterial;
                showMaterials(material);
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        },context));
    }

    /**
     * 缺失字段显示 "-"
     */
    private String valueOrDash(Map<String, String> data, String key) {
        // Both a missing key and an empty string map to "-".
        String value = data.get(key);
        return TextUtils.isEmpty(value) ? "-" : value;
    }

    /**
     * Guards against views already released by ButterKnife when a network callback arrives late.
     */
    private void setTextIfPresent(TextView view, String text) {
        if (view != null) {
            view.setText(text);
        }
    }

    /**
     * Returns the warning text when hasNoFarmIds is true, and an empty string otherwise. Callers
     * test emptiness rather than null.
     */
    private String getDataWarning() {
        if (hasNoFarmIds()) {
            return "请先录入生产数据！";
        }
        return "";
    }

    private boolean hasNoFarmIds() {
        // Only a present but empty id list counts as "no farms". A null list returns false, so the
        // data cards still navigate.
        return LoginUtils.getPositionType().getIdList() != null
                && LoginUtils.getPositionType().getIdList().size() == 0;
    }

    private void showMaterials(HomePageMaterial data) {
        // Each value is concatenated with "" so it is displayed through its string form.
        setTextIfPresent(fineFodderNumTv, "" + data.getConcentrate());
        setTextIfPresent(hayNumTv, "" + data.getHay());
        setTextIfPresent(silageNumTv, "" + data.getSilage());
    }



    /**
     * Reloads all three home requests. The child fragment is asked to load again only when it
     * reports that it holds no data yet, which avoids refetching content that is already loaded.
     */
    public void refresh(){
        loadHomeData();
        if(fragments.size()!=0) {
            WarmNewVersionFragment fragment = (WarmNewVersionFragment)fragments.get(0);
            if(!fragment.hasData()) {
                fragment.loadData();
            }
        }
    }

    /**
     * Holds the ButterKnife binding created in onCreateView. onDestroyView releases it.
     */
    Unbinder unbinder18;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass inflates the layout. The views are bound to this fragment's fields
        // afterwards, so they exist before any component or UI setup touches them.
        View view  =super.onCreateView(inflater, container, savedInstanceState);
        unbinder18 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the superclass call releases the bound views. This is why later
        // callbacks go through setTextIfPresent.
        unbinder18.unbind();
    }


}
