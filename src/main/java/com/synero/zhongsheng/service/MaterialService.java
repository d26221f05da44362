/*
 * Declares the Retrofit endpoints for farm materials: stock in, stock out, loss reports, inventory
 * counts, first- and second-level categories, nutrient items, feeding schemes, disinfectants and
 * epidemic drugs. A Retrofit instance built elsewhere generates the implementation, and each
 * method becomes a POST whose reply is parsed into BaseResult of the declared type and delivered
 * through an rx Observable. FormUrlEncoded methods send their Field arguments as form pairs,
 * addBatchNumber puts its scalars in the query string plus a body object, and insertMaterial and
 * selecFenceToMaterialNum declare a JSON body. The v3 in, out and loss inserts take their payload
 * as one string field named json.
 */
package com.synero.zhongsheng.service;

import com.synero.zhongsheng.model.BaseResult;
import com.synero.zhongsheng.model.MaterialInventoryBean;
import com.synero.zhongsheng.model.material.Material;
import com.synero.zhongsheng.model.material.MaterialListResult;
import com.synero.zhongsheng.ui.material.model.ClassicBean;
import com.synero.zhongsheng.ui.material.model.FeedingScheme;
import com.synero.zhongsheng.ui.material.model.FeedingVo;
import com.synero.zhongsheng.ui.material.model.MaterialBatchVo;
import com.synero.zhongsheng.ui.material.model.MaterialBranchVo;
import com.synero.zhongsheng.ui.material.model.MaterialClassification;
import com.synero.zhongsheng.ui.material.model.MaterialInDetail;
import com.synero.zhongsheng.ui.material.model.MaterialInVo;
import com.synero.zhongsheng.ui.material.model.MaterialListBean;
import com.synero.zhongsheng.ui.material.model.MaterialListVo;
import com.synero.zhongsheng.ui.material.model.MaterialOutTypeMessageVo;
import com.synero.zhongsheng.ui.material.model.MaterialVo;
import com.synero.zhongsheng.ui.material.model.NuTrientList;
import com.synero.zhongsheng.ui.material.model.NutrientReuestNewParams;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Every path lacks a leading slash, so Retrofit resolves it against the base URL and keeps the
 * base URL's path segment; a leading slash would replace that segment. Retrofit checks a method's
 * annotations when the method is first invoked. A Field parameter without FormUrlEncoded, or a
 * Body together with FormUrlEncoded, makes that first call throw IllegalArgumentException. Keep
 * those pairings when changing a signature. The interface holds no state of its own, so its
 * methods are independent requests.
 */
public interface MaterialService {

    /**
     * Records one stock-in against the batch named by materialBranchId. Producer and seller are
     * given both by id and by separate company-name, phone and person-name fields. Primitive
     * arguments such as productTime, price and inNum are always sent as their String.valueOf text,
     * so inNum 12.5 becomes "12.5". A null String or a null boxed invalidateTime or cTime is left
     * out of the form rather than sent empty. Form values are percent-encoded as UTF-8, so Chinese
     * names survive the trip.
     */
    @POST("material/in/insert")
    @FormUrlEncoded
    Observable<BaseResult<String>> materialInsert(@Field("materialBranchId") String materialBranchId,
                                                  @Field("productTime") long productTime,
                                                  @Field("invalidateTime") Long invalidateTime,
                                                  @Field("producerId") String producerId,
                                                  @Field("sellerId") String sellerId,
                                                  @Field("price") double price,
                                                  @Field("inNum") double inNum,
                                                  @Field("buyerStr") String buyerStr,
                                                  @Field("producerCompName") String producerCompName,
                                                  @Field("producerPhone") String producerPhone,
                                                  @Field("producerName") String producerName,
                                                  @Field("sellerCompName") String sellerCompName,
                                                  @Field("sellerPhone") String sellerPhone,
                                                  @Field("sellerName") String sellerName,
                                                  @Field("orderNum") String orderNum,
                                                  @Field("cTime") Long cTime
    );

    /**
     * Creates a batch without form encoding. Each scalar goes into the URL query string,
     * percent-encoded, and only the nutrient list travels in the request body, serialised by the
     * converter configured on the Retrofit instance. Because of this, long note or goodsName text
     * lengthens the URL itself. Primitives are sent as String.valueOf text: waterContent 0.15f
     * gives waterContent=0.15, and alertNum 20 gives alertNum=20.0. Null String arguments are
     * dropped from the query.
     */
    @POST("material/batch/insert")
    Observable<BaseResult<String>> addBatchNumber(@Query("useCase") String useCase,
                                                  @Query("function") String function,
                                                  @Query("medicineId") String medicineId,
                                                  @Query("materialId") String materialId,
                                                  @Query("goodsName") String goodsName,
                                                  @Query("spec") String spec,
                                                  @Query("note") String note,
                                                  @Query("branchNum") String branchNum,
                                                  @Query("waterContent") float waterContent,
                                                  @Query("materialCategory") String materialCategory,
                                                  @Query("unitId") String unitId,
                                                  @Query("alertNum") double alertNum,
                                                  @Query("minimumUnitId") String minimumUnitId,
                                                  @Query("minimumStorageUnit") double minimumStorageUnit,
                                                  @Body NutrientReuestNewParams nutrientList);

    /**
     * Stock-out by batch, posted to the insertV3 path with a price alongside the quantity.
     * outNewMaterial below posts to material/out/insert with a double quantity and no price. Here
     * outNum is a float and is sent as its String.valueOf text, so 2.5f sends "2.5". A null cTime,
     * useUser or note is omitted from the form.
     */
    @POST("material/out/insertV3")
    @FormUrlEncoded
    Observable<BaseResult<String>> outMaterial(@Field("materialBranchId") String materialBranchId,
                                               @Field("outNum") float outNum,
                                               @Field("price") double price,
                                               @Field("useUser") String useUser,
                                               @Field("note") String note,
                                               @Field("cTime") Long cTime
    );

    /**
     * 营养项目列表
     */
    @POST("material/nutrition/item/list")
    Observable<BaseResult<NuTrientList>> selectNutrient();


    /**
     * 饲养小区出库
     * @param materialBranchId
     * @param outNum
     * @param useUser
     * @param note
     * @param cTime
     */
    @POST("material/out/insert")
    @FormUrlEncoded
    Observable<BaseResult<String>> outNewMaterial(@Field("materialBranchId") String materialBranchId,
                                               @Field("outNum") double outNum,
                                               @Field("useUser") String useUser,
                                               @Field("note") String note,
                                               @Field("cTime") Long cTime
    );

    /**
     * 材料入库
     *
     * @param materialId 材料id
     * @param inNum      入库数量
     * @param buyer      购买者
     * @param note       备注
     */
    @POST("material/inMaterial")
    @FormUrlEncoded
    Observable<BaseResult<String>> inMaterial(@Field("materialId") String materialId,
                                              @Field("inNum") float inNum,
                                              @Field("buyer") String buyer,
                                              @Field("note") String note
    );


    /**
     * 材料列表
     *
     * @param materialCategory 材料分类
     */
    @POST("material/selectMaterialList")
    @FormUrlEncoded
    Observable<BaseResult<MaterialListResult>> selectMaterialList(@Field("materialCategory") byte materialCategory);

    /**
     * 营养添加
     *
     * @param material 材料
     */
    @POST("material/insertMaterial")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseResult<String>> insertMaterial(@Body Material material);


    /**
     * 营养项目添加
     * @materialName 营养项目名称
     * @materialCategoryId 营养项目静态id
     * @note 项目备注
     */
    @POST("material/insert/material")
    @FormUrlEncoded
    Observable<BaseResult<String>> addMaterial(@Field("materialName") String materialName,
                                               @Field("materialCategoryId") String materialCategoryId,
                                               @Field("note") String note
    );


    /**
     * 营养列表
     *
     * @param materialCategoryId 请求的营养类别
     */
    @POST("material/list")
    @FormUrlEncoded
    Observable<BaseResult<MaterialVo>> selectMaterialClassification(@Field("materialCategoryId") String materialCategoryId);

    /**
     * 营养分类
     *
     * @param materialCategory 材料分类
     */
    @POST("material/assortment/list")
    @FormUrlEncoded
    Observable<BaseResult<MaterialClassification>> selectMaterialType(@Field("materialCategory") String materialCategory);

    /**
     * 根据营养品类返回营养品批号
     *
     * @param materialCategoryId  营养品类id
     * @param materialCategory 营养分类
     */
    @POST("material/all/list")
    @FormUrlEncoded
    Observable<BaseResult<MaterialListVo>> selecMaterialList(@Field("materialCategoryId") String materialCategoryId, @Field("materialCategory") String materialCategory);

    /**
     * 根据批次号返回每个入库明细
     *
     * @param materialBranchId 营养品类的批次号
     */
    @POST("material/batch/list")
    @FormUrlEncoded
    Observable<BaseResult<MaterialBranchVo>> selectMaterialNumber(@Field("materialId") String materialBranchId);


    /**
     * Loss report keyed by batch through materialBranchId and carrying a cTime. reportMaterialLoss
     * below is keyed by materialId and has no time field. lossNum is a float sent as
     * String.valueOf text, so 3f is sent as "3.0". A null cTime or a null String argument is left
     * out of the form.
     */
    @POST("material/loss/insert")
    @FormUrlEncoded
    Observable<BaseResult<String>> reportNewMaterialLoss(@Field("materialBranchId") String materialBranchId, @Field("lossNum") float lossNum, @Field("lossReason") String lossReason, @Field("note") String note, @Field("cTime") Long cTime);

    /**
     * 营养品报损
     * @param materialId 营养品Id
     * @param lossNum 报损数量
     * @param lossReason 报损原因
     * @param note 备注
     */
    @POST("material/reportMaterialLoss")
    @FormUrlEncoded
    Observable<BaseResult<String>> reportMaterialLoss(@Field("materialId") String materialId, @Field("lossNum") float lossNum, @Field("lossReason") String lossReason, @Field("note") String note);


    /**
     * 饲养小区
     *
     * @param body
     */
    @POST("sheep/feeding/execute")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseResult<FeedingVo>> selecFenceToMaterialNum(@Body List<String> body, @Query("schemeId") String schemeId);

    /**
     * 饲养配型列表
     */
    @POST("sheep/feeding/select")
    Observable<BaseResult<FeedingScheme>> selectFeedingProgramme();


    /**
     * 清除物品
     */
    @POST("material/removeMaterial")
    @FormUrlEncoded
    Observable<BaseResult<String>> removeMaterial(@Field("materialId") String materialId);


    /**
     *获取部分时间的最后一次盘点
     * @param materialId
     * @param inventoryTime
     */
    @POST("v3/material/select/inventory")
    @FormUrlEncoded
    Observable<BaseResult<Map<String,MaterialInventoryBean>>> getInventoryByHttp(@Field("materialId")String materialId, @Field("inventoryTime") Long inventoryTime);

    /*
    * 增加盘点*/
    @FormUrlEncoded
    @POST("v3/material/inventory")
    Observable<BaseResult<String>> insertInventory(@Field("materialId")String materialId, @Field("inventoryNum")Float inventoryNum,@Field("inventoryMoney")Float inventoryMoney,@Field("note")String note,@Field("inventoryTime") Long inventoryTime,@Field("inventoryId") String inventoryId,@Field("unitId") String unitId);

    /**
     * 添加一级分类
     * @param name
     */
    @FormUrlEncoded
    @POST("v3/material/insert/material/type")
    Observable<BaseResult<String>> addMaterialNew(@Field("name") String name, @Field("categoryType") int categoryType);

    /**
     * 修改一级分类
     * @param name
     * @param categoryTypeId
     */
    @FormUrlEncoded
    @POST("v3/material/update/material/type")
    Observable<BaseResult<String>> updateMaterialNew(@Field("name") String name, @Field("categoryTypeId") String categoryTypeId);

    /**
     * 添加二级分类
     * @param materialName
     * @param categoryId
     * @param categoryType
     */
    @FormUrlEncoded
    @POST("v3/material/insert/material/name")
    Observable<BaseResult<String>> addMaterialSmallNew(@Field("materialName")String materialName, @Field("categoryId")String categoryId, @Field("categoryType")String categoryType);

    /**
     * 修改二级分类
     * @param small_name
     * @param materialNameId
     */
    @FormUrlEncoded
    @POST("v3/material/update/material/name")
    Observable<BaseResult<String>> updateMaterialSmallNew(@Field("name")String small_name,@Field("materialNameId") String materialNameId);

    /**删除一级分类
     * @param categoryTypeId
     */
    @FormUrlEncoded
    @POST("v3/material/remove/material/type")
    Observable<BaseResult<String>> removeMaterialType(@Field("categoryTypeId") String categoryTypeId);

    /**
     * 删除二级分类
     * @param materialNameId
     */
    @FormUrlEncoded
    @POST("v3/material/remove/material/name")
    Observable<BaseResult<String>> removeMaterialSmall(@Field("materialNameId") String materialNameId);


    /**
     * 根据分类查询分类下的所有材料种类
     * @param categoryType
     */
    @POST("v3/material/select/material/name")
    @FormUrlEncoded
    Observable<BaseResult<Map<String,List<ClassicBean>>>> selectMaterialTypeNew(@Field("categoryType") int categoryType);

    /**
     * 查询某一时间的月份（type==0）和日期（type==1）列表
     */
    @POST("v3/material/select/month")
    @FormUrlEncoded
    Observable<BaseResult<Map<String,List<MaterialListBean>>>> selectNewMaterialList(@Field("type") int type, @Field("date") long date);
    /**
     * 按类型查询一级分类
     * @param categoryType
     */
    @FormUrlEncoded
    @POST("v3/material/select/material/type")
    Observable<BaseResult<KeyValue222Result>> selecBigtMaterialTypeByType(@Field("categoryType") int categoryType);

    /**
     * 新增出库
     * @param outTime
     * @param json
     * @param outTypeName
     * @param outTypeId
     */
    @FormUrlEncoded
    @POST("v3/material/insert/material/out")
    Observable<BaseResult<String>> insertOutData(@Field("outTime") long outTime, @Field("json") String json, @Field("outTypeName") String outTypeName, @Field("outTypeId") String outTypeId, @Field("categoryType") int categoryType);

    /**
     * 新增入库
     * @param json
     */
    @FormUrlEncoded
    @POST("v3/material/insert/material/in")
    Observable<BaseResult<String>> insertInData(@Field("json") String json, @Field("categoryType")String categoryType);

    /**
     * 新增报损
     * @param lossTime
     * @param json
     * @param categoryType
     */
    @FormUrlEncoded
    @POST("v3/material/insert/material/loss")
    Observable<BaseResult<String>> insertLossData(@Field("lossTime") long lossTime, @Field("json") String json, @Field("categoryType") int categoryType);

    /**
     * 查询时间段内的左侧入库
     * @param categoryTypeId
     * @param date
     */
    @POST("v3/material/select/material/in")
    @FormUrlEncoded
    Observable<BaseResult<Map<String,List<MaterialInVo>>>> selectInDataByDataAndType(@Field("categoryTypeId") String categoryTypeId, @Field("date") long date);

    /**
     * 查询入库详情
     * @param branchId
     */
    @POST("v3/material/select/material/message")
    @FormUrlEncoded
    Observable<BaseResult<Map<String,MaterialBatchVo>>> selectInDataDetail(@Field("materialId") String branchId, @Field("date") long date);

    /**
     * 查询出库详情
     * @param categoryType
     * @param date
     */
    @POST("v3/material/select/material/in")
    @FormUrlEncoded
    Observable<BaseResult<Map<String,MaterialInDetail>>> selectOutDataDetail(@Field("categoryType") String categoryType, @Field("date") long date);

    /**
     * Fetches the units for one category type. The int categoryType is always sent, as decimal
     * text. The reply is parsed into KeyValue222Result, the same result type used by
     * selecBigtMaterialTypeByType, getOutMaterialTagList, selectDisinfectantList and
     * selectEpidemicSheepStateList, so one parsing path serves all of them.
     */
    @POST("v3/material/select/unit")
    @FormUrlEncoded
    Observable<BaseResult<KeyValue222Result>> selecUnitByType(@Field("categoryType") int categoryType);

    /**
     * Posts a category type and a time, both primitives. Both fields are therefore always present:
     * a time of 0 is sent as "0" rather than omitted, unlike the boxed Long time fields elsewhere
     * in this interface. The list comes back as KeyValue222Result.
     */
    @POST("v3/material/select/material/last/out/list")
    @FormUrlEncoded
    Observable<BaseResult<KeyValue222Result>> getOutMaterialTagList(@Field("categoryType") int categoryType, @Field("time") long time);

    /**
     * Queries out or loss records for a category, an out type and a date. outIs is sent as "true"
     * or "false". Retrofit expands materialBranchIdList into one materialBranchIdList pair per
     * element: a list holding ids a and b sends materialBranchIdList=a&materialBranchIdList=b, and
     * an empty list sends no such pair. A null list or a null outTypeId is omitted. The reply maps
     * string keys to lists of MaterialOutTypeMessageVo.
     */
    @POST("v3/material/select/material/last/out")
    @FormUrlEncoded
    Observable<BaseResult<Map<String,List<MaterialOutTypeMessageVo>>>> selectOutLossData(@Field("categoryType") int categoryType, @Field("outTypeId") String outTypeId, @Field("date") long date, @Field("outIs") boolean outIs, @Field("materialBranchIdList") List<String> materialBranchIdList);

    /**
     * Sends only outTypeId. The payload type is declared as Object, so callers get no typed data
     * and should rely only on the BaseResult wrapper to judge the outcome.
     */
    @POST("v3/material/update/material/out/no")
    @FormUrlEncoded
    Observable<BaseResult<Object>> deleteMaterialTag(@Field("outTypeId") String outTypeId);

    /**
     * 查询包含某一类型的所有小分类
     * @param categoryId
     * @param categoryType
     */
    @POST("v3/material/select/material/name/message")
    @FormUrlEncoded
    Observable<BaseResult<Map<String,List<MaterialInVo>>>> getSmallMaterailByBigMaterial(@Field("categoryId") String categoryId, @Field("categoryType") int categoryType);

    /**
     * 消毒药列表
     */
    @POST("material/disinfectant/select")
    Observable<BaseResult<KeyValue222Result>> selectDisinfectantList();

    /**
     * 删除消毒药
     * @param id 消毒药id
     */
    @POST("material/disinfectant/remove")
    @FormUrlEncoded
    Observable<BaseResult<String>> removeDisinfectantList(@Field("id") String id);

    /**
     * 添加消毒药品（AddMaterialNewActivity 传入名称与使用方法），加入 selectDisinfectantList 所读的消毒药品
     * @param name 药品名称
     * @param reason 使用方法
     */
    @POST("material/disinfectant/add")
    @FormUrlEncoded
    Observable<BaseResult<String>> addDisinfect(@Field("name") String name, @Field("reason") String reason);

    /**
     * 获取羊只状态（防疫）
     */
    @POST("material/epidemic/sheep/state/select")
    Observable<BaseResult<KeyValue222Result>> selectEpidemicSheepStateList();

    /**
     * 新增防疫驱虫药品批次（AddMaterialNewActivity 传入防疫类型、名称、批号、产品名、使用方法），加入 selectEpidemicDrugListNew 所读的批次
     */
    @POST("epidemic/drug/add")
    @FormUrlEncoded
    Observable<BaseResult<String>> addEpidemic(@Field("medicineId") String medicineId, @Field("goodsName") String goodsName,
                                               @Field("branchNum") String branchNum, @Field("productName") String productName,
                                               @Field("useCase") String useCase);
}
