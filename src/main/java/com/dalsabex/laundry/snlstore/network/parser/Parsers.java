/*
 * Turns JSON response text into typed objects for the rest of the app, one static method per
 * target class. No state is kept besides the shared gson field, so calls may come in any order.
 * Nearly every method builds a TypeToken for its class and passes the whole text to gson.fromJson.
 * It returns the result without further checks and lets Gson's unchecked exceptions escape to the
 * caller. Four methods first parse the text with org.json, take out the data member as text and
 * bind only that, turning a JSONException into a null return. getManageFinanceDetailEntities uses
 * the same org.json step only as a gate before binding the whole text, while getTakeTimeEntity
 * expects the text itself to be a JSON array.
 */
package com.dalsabex.laundry.snlstore.network.parser;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalsabex.laundry.snlstore.manage.entity.OrderDetailsEntity;
import com.dalsabex.laundry.snlstore.manage.entity.OrderQueryEntity;
import com.dalsabex.laundry.snlstore.manage.entity.OrderQueryOnlineEntity;
import com.dalsabex.laundry.snlstore.membermanager.entity.LossRepostEntity;
import com.dalsabex.laundry.snlstore.membermanager.entity.MemberInfoDetailEntity;
import com.dalsabex.laundry.snlstore.membermanager.entity.RechargePrintEntity;
import com.dalsabex.laundry.snlstore.membermanager.entity.SaleCardEntity;
import com.dalsabex.laundry.snlstore.network.entity.AddCommodityEntities;
import com.dalsabex.laundry.snlstore.network.entity.AddEmployeeJurisdictionEntity;
import com.dalsabex.laundry.snlstore.network.entity.AddExecEntity;
import com.dalsabex.laundry.snlstore.network.entity.AddItemShowEntities;
import com.dalsabex.laundry.snlstore.network.entity.AddProjectOfflineConfirmEntity;
import com.dalsabex.laundry.snlstore.network.entity.AssessSuccessEntities;
import com.dalsabex.laundry.snlstore.network.entity.BankCardEntity;
import com.dalsabex.laundry.snlstore.network.entity.BuildOrderEntity;
import com.dalsabex.laundry.snlstore.network.entity.BuyPlateformCardEntity;
import com.dalsabex.laundry.snlstore.network.entity.CancelOrderEntities;
import com.dalsabex.laundry.snlstore.network.entity.CashBackEntity;
import com.dalsabex.laundry.snlstore.network.entity.CashConponEntity;
import com.dalsabex.laundry.snlstore.network.entity.CashCouponCenterEntity;
import com.dalsabex.laundry.snlstore.network.entity.CashCouponEntity;
import com.dalsabex.laundry.snlstore.network.entity.CheckClothesEntities;
import com.dalsabex.laundry.snlstore.network.entity.ColorSettingSuccessEntities;
import com.dalsabex.laundry.snlstore.network.entity.CooperativeFactoryEntities;
import com.dalsabex.laundry.snlstore.network.entity.CooperativeFactoryEntity;
import com.dalsabex.laundry.snlstore.network.entity.CraftworkAddPriceEntities;
import com.dalsabex.laundry.snlstore.network.entity.EditCommodityEntity;
import com.dalsabex.laundry.snlstore.network.entity.EditEmployeeInfoEntity;
import com.dalsabex.laundry.snlstore.network.entity.EditItemShowEntities;
import com.dalsabex.laundry.snlstore.network.entity.EditPriceComfirmEntity;
import com.dalsabex.laundry.snlstore.network.entity.EmployeeEntity;
import com.dalsabex.laundry.snlstore.network.entity.Entity;
import com.dalsabex.laundry.snlstore.network.entity.EvaluateEntities;
import com.dalsabex.laundry.snlstore.network.entity.InviteFriendEntity;
import com.dalsabex.laundry.snlstore.network.entity.ManageCommodityEntities;
import com.dalsabex.laundry.snlstore.network.entity.ManageFinanceDetailEntities;
import com.dalsabex.laundry.snlstore.network.entity.ManageFinanceEntities;
import com.dalsabex.laundry.snlstore.network.entity.MerchantCardInfoEntity;
import com.dalsabex.laundry.snlstore.network.entity.MerchantCardListEntities;
import com.dalsabex.laundry.snlstore.network.entity.MessageDetailEntity;
import com.dalsabex.laundry.snlstore.network.entity.MessageEntity;
import com.dalsabex.laundry.snlstore.network.entity.MessageNoticeEntity;
import com.dalsabex.laundry.snlstore.network.entity.OfflineAddVisitorEntity;
import com.dalsabex.laundry.snlstore.network.entity.OfflineAuthorityEntity;
import com.dalsabex.laundry.snlstore.network.entity.OfflineChangeMemberInfoEntity;
import com.dalsabex.laundry.snlstore.network.entity.OfflineCustomInfoEntity;
import com.dalsabex.laundry.snlstore.network.entity.OfflineHangOnEntity;
import com.dalsabex.laundry.snlstore.network.entity.OfflineHomeEntity;
import com.dalsabex.laundry.snlstore.network.entity.OfflineMemberBalanceEntity;
import com.dalsabex.laundry.snlstore.network.entity.OfflineMemberConsumeListEntity;
import com.dalsabex.laundry.snlstore.network.entity.OfflineMemberDetailEntity;
import com.dalsabex.laundry.snlstore.network.entity.OfflineMemberNumEntity;
import com.dalsabex.laundry.snlstore.network.entity.OfflineMemberRechargeEntity;
import com.dalsabex.laundry.snlstore.network.entity.OfflineMemberRechargeListEntity;
import com.dalsabex.laundry.snlstore.network.entity.OfflineOrderDetailEntity;
import com.dalsabex.laundry.snlstore.network.entity.OfflineOrderPayEntity;
import com.dalsabex.laundry.snlstore.network.entity.OfflineRefluxEntity;
import com.dalsabex.laundry.snlstore.network.entity.OfflineSendLaundryEntity;
import com.dalsabex.laundry.snlstore.network.entity.OperateAnalysisEntities;
import com.dalsabex.laundry.snlstore.network.entity.OperatorEntity;
import com.dalsabex.laundry.snlstore.network.entity.OrderCleanEntities;
import com.dalsabex.laundry.snlstore.network.entity.OrderCleaningEntities;
import com.dalsabex.laundry.snlstore.network.entity.OrderDetailEntity;
import com.dalsabex.laundry.snlstore.network.entity.OrderDisposeEntities;
import com.dalsabex.laundry.snlstore.network.entity.OrderInquiryEntities;
import com.dalsabex.laundry.snlstore.network.entity.OrderPrintEntity;
import com.dalsabex.laundry.snlstore.network.entity.OrderSearchEntity;
import com.dalsabex.laundry.snlstore.network.entity.OrderSendEntities;
import com.dalsabex.laundry.snlstore.network.entity.OrderTakeOrderEntities;
import com.dalsabex.laundry.snlstore.network.entity.PerformanceModuleEntities;
import com.dalsabex.laundry.snlstore.network.entity.PhotoVerifyCodeEntity;
import com.dalsabex.laundry.snlstore.network.entity.PlatformPaySuccessEntity;
import com.dalsabex.laundry.snlstore.network.entity.PrintRechargeEntity;
import com.dalsabex.laundry.snlstore.network.entity.QuestionSettingSuccessEntities;
import com.dalsabex.laundry.snlstore.network.entity.RechageDetailEntity;
import com.dalsabex.laundry.snlstore.network.entity.RechargeSuccessEntity;
import com.dalsabex.laundry.snlstore.network.entity.RefluxEditEntity;
import com.dalsabex.laundry.snlstore.network.entity.SettingsEntity;
import com.dalsabex.laundry.snlstore.network.entity.StatisticsIncomeEntity;
import com.dalsabex.laundry.snlstore.network.entity.StatisticsNoPayEntity;
import com.dalsabex.laundry.snlstore.network.entity.StoreDetailEntity;
import com.dalsabex.laundry.snlstore.network.entity.StoreEntity;
import com.dalsabex.laundry.snlstore.network.entity.StoreInfoEntity;
import com.dalsabex.laundry.snlstore.network.entity.TakeTimeEntity;
import com.dalsabex.laundry.snlstore.network.entity.UpdataEntity;
import com.dalsabex.laundry.snlstore.network.entity.UploadAddPhotoEntity;
import com.dalsabex.laundry.snlstore.network.entity.UserEntity;
import com.dalsabex.laundry.snlstore.network.entity.VerifyCodeEntity;
import com.dalsabex.laundry.snlstore.network.entity.WashEntity;
import com.dalsabex.laundry.snlstore.network.entity.WashingEntity;
import com.dalsabex.laundry.snlstore.network.json.GsonObjectDeserializer;
import com.dalsabex.laundry.snlstore.offlinecash.entity.AdditionListEntity;
import com.dalsabex.laundry.snlstore.offlinecash.entity.BackRefluxEntity;
import com.dalsabex.laundry.snlstore.offlinecash.entity.BrandEntity;
import com.dalsabex.laundry.snlstore.offlinecash.entity.ClothesEntity;
import com.dalsabex.laundry.snlstore.offlinecash.entity.GoodListEntity;
import com.dalsabex.laundry.snlstore.offlinecash.entity.GridEntity;
import com.dalsabex.laundry.snlstore.offlinecash.entity.HangOnEntity;
import com.dalsabex.laundry.snlstore.offlinecash.entity.IntoFactoryBackEntity;
import com.dalsabex.laundry.snlstore.offlinecash.entity.IntoFactoryEntities;
import com.dalsabex.laundry.snlstore.offlinecash.entity.LaundryEntity;
import com.dalsabex.laundry.snlstore.offlinecash.entity.OnlineOrderEntity;
import com.dalsabex.laundry.snlstore.offlinecash.entity.OrderConfirmEntity;
import com.dalsabex.laundry.snlstore.offlinecash.entity.OrderEntity;
import com.dalsabex.laundry.snlstore.offlinecash.entity.OrderPrintingEntity;
import com.dalsabex.laundry.snlstore.offlinecash.entity.OssBackEntity;
import com.dalsabex.laundry.snlstore.offlinecash.entity.OssEntity;
import com.dalsabex.laundry.snlstore.offlinecash.entity.PutNumberEntity;
import com.dalsabex.laundry.snlstore.offlinecash.entity.RefluxListEntity;
import com.dalsabex.laundry.snlstore.offlinecash.entity.ServerTypeEntity;
import com.dalsabex.laundry.snlstore.offlinecash.entity.TakeClothesEntity;
import com.dalsabex.laundry.snlstore.offlinecash.entity.WebViewEntity;
import com.dalsabex.laundry.snlstore.setting.entity.AddClothBean;
import com.dalsabex.laundry.snlstore.setting.entity.BaseRespon;
import com.dalsabex.laundry.snlstore.setting.entity.BasicInfoBean;
import com.dalsabex.laundry.snlstore.setting.entity.ClassManageListBean;
import com.dalsabex.laundry.snlstore.setting.entity.OnlineSetting;
import com.dalsabex.laundry.snlstore.setting.entity.ReplacePhotoBean;
import com.dalsabex.laundry.snlstore.setting.entity.StoreInfoInfoEntity;
import com.dalsabex.laundry.snlstore.setting.entity.WashManagesBean;
import com.dalsabex.laundry.snlstore.setting.entity.WashServiceListBean;
import com.dalsabex.laundry.snlstore.shopmanager.entity.BusinessStaEntity;
import com.dalsabex.laundry.snlstore.shopmanager.entity.MemberBalanceStaEntity;
import com.dalsabex.laundry.snlstore.shopmanager.entity.MemberConsumeEntity;
import com.dalsabex.laundry.snlstore.shopmanager.entity.MemberRechargeEntity;
import com.dalsabex.laundry.snlstore.shopmanager.entity.ShopManagerEntity;
import com.dalsabex.laundry.snlstore.shopmanager.entity.WeiXinAlipayEntity;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Parsers {

    /**
     * Built once when the class is initialised and read by every parser at call time. Because the
     * field is public and not final, any code that reassigns it changes how all later calls bind
     * JSON. If produceGson throws, the class fails to initialise and none of the methods here can
     * be used.
     */
    public static Gson gson = GsonObjectDeserializer.produceGson();

    /**
     * Binds the whole response text to AddClothBean in one Gson call. A null argument yields null,
     * while text that is not well-formed JSON throws JsonSyntaxException straight to the caller,
     * since nothing in this method catches it.
     */
    public static AddClothBean getAddClothBean(String json) {

        AddClothBean addClothBean = null;

        // The anonymous TypeToken subclass captures the target type. For a plain class it is
        // equivalent to AddClothBean.class; it only matters for generic targets such as the List
        // parsers further down.
        Type type = new TypeToken<AddClothBean>() {
        }.getType();
        // fromJson is where all the work and every failure happen. Its exceptions are unchecked,
        // so the method signature gives callers no warning of them.
        addClothBean = gson.fromJson(json, type);
        return addClothBean;

    }

    /**
     * Produces a WashServiceListBean even though the local reuses the name addClothBean. The text
     * must hold exactly one JSON value; non-whitespace content after it makes Gson throw instead
     * of ignoring the tail.
     */
    public static WashServiceListBean getWashServiceListBean(String json) {
        WashServiceListBean addClothBean = null;

        Type type = new TypeToken<WashServiceListBean>() {
        }.getType();
        addClothBean = gson.fromJson(json, type);
        return addClothBean;
    }

    /**
     * If the top-level JSON has a shape that ClassManageListBean cannot be bound from, for example
     * a bare string, Gson throws rather than handing back a partly filled object.
     */
    public static ClassManageListBean getClassManageListBean(String json) {
        ClassManageListBean addClothBean = null;

        Type type = new TypeToken<ClassManageListBean>() {
        }.getType();
        addClothBean = gson.fromJson(json, type);
        return addClothBean;
    }


    /**
     * No status or code member is checked before binding. Whatever the server returned is mapped
     * into ReplacePhotoBean, and judging success is left to whoever reads the result.
     */
    public static ReplacePhotoBean getReplacePhotoBean(String json) {
        ReplacePhotoBean addClothBean = null;

        Type type = new TypeToken<ReplacePhotoBean>() {
        }.getType();
        addClothBean = gson.fromJson(json, type);
        return addClothBean;
    }


    /**
     * Callers need their own null check. Gson returns null for a null argument and for the literal
     * JSON null, and throws instead of returning null for broken text.
     */
    public static WashManagesBean getWashManagesBean(String json) {
        WashManagesBean addClothBean = null;

        Type type = new TypeToken<WashManagesBean>() {
        }.getType();
        addClothBean = gson.fromJson(json, type);
        return addClothBean;
    }

    /**
     * Takes the full response, envelope included, so OnlineSetting has to describe the outer JSON
     * shape. This differs from the types bound by the four parsers that pull out the data member
     * first.
     */
    public static OnlineSetting getOnlineSetting(String json) {
        OnlineSetting addClothBean = null;

        Type type = new TypeToken<OnlineSetting>() {
        }.getType();
        addClothBean = gson.fromJson(json, type);
        return addClothBean;
    }


    /**
     * With Gson's reflective binding, JSON members that BaseRespon does not declare are skipped.
     * The same response text can therefore also be passed to one of the more specific parsers
     * here.
     */
    public static BaseRespon getBaseRespon(String json) {
        BaseRespon addClothBean = null;

        Type type = new TypeToken<BaseRespon>() {
        }.getType();
        addClothBean = gson.fromJson(json, type);
        return addClothBean;
    }


    /**
     * Nothing is cached between calls: each call rebuilds the TypeToken and parses the text again,
     * so callers that need the result twice should keep the returned BasicInfoBean.
     */
    public static BasicInfoBean getBasicInfoBean(String json) {

        BasicInfoBean getBasicInfoBean = null;

        Type type = new TypeToken<BasicInfoBean>() {
        }.getType();
        getBasicInfoBean = gson.fromJson(json, type);
        return getBasicInfoBean;
    }


    /**
     * Under reflective binding, members absent from the JSON leave the matching BankCardEntity
     * fields at whatever value the instance had when created. A missing member therefore shows up
     * as null, zero or false rather than as an error.
     */
    public static BankCardEntity getBankCardEntity(String json) {

        BankCardEntity bankCardEntity = null;

        Type type = new TypeToken<BankCardEntity>() {
        }.getType();
        bankCardEntity = gson.fromJson(json, type);
        return bankCardEntity;
    }


    /**
     * Binds to OrderQueryOnlineEntity after writing the raw response to the Android log. It is the
     * only parser in this class that logs its input.
     */
    public static OrderQueryOnlineEntity getOrderQueryOnlineEntity(String json) {

        OrderQueryOnlineEntity orderQueryOnlineEntity = null;
        // Logged under tag "D" at error level, so the full response text reaches logcat on every
        // call before Gson sees it.
        Log.e("D", json);
        Type type = new TypeToken<OrderQueryOnlineEntity>() {
        }.getType();
        // Binding happens after logging, so even text that Gson then rejects is already in the
        // log.
        orderQueryOnlineEntity = gson.fromJson(json, type);
        return orderQueryOnlineEntity;
    }

    /**
     * Returns an OrderPrintingEntity. The local name orderQueryOnlineEntity is reused in several
     * methods, and only the TypeToken decides what class comes back.
     */
    public static OrderPrintingEntity getOrderPrintingEntity(String json) {

        OrderPrintingEntity orderQueryOnlineEntity = null;

        Type type = new TypeToken<OrderPrintingEntity>() {
        }.getType();
        orderQueryOnlineEntity = gson.fromJson(json, type);
        return orderQueryOnlineEntity;
    }

    /**
     * Targets OrderPrintEntity from network.entity, a different class from the offlinecash
     * OrderPrintingEntity parsed above. The two methods cannot be swapped, because each returns
     * its own type.
     */
    public static OrderPrintEntity getOrderPrintEntity(String json) {

        OrderPrintEntity orderPrintEntity = null;

        Type type = new TypeToken<OrderPrintEntity>() {
        }.getType();
        orderPrintEntity = gson.fromJson(json, type);
        return orderPrintEntity;
    }


    /**
     * Binds the membermanager RechargePrintEntity. getPrintRechargeEntity near the end targets
     * PrintRechargeEntity, a separate class with a similar name.
     */
    public static RechargePrintEntity getRechargePrintEntity(String json) {

        RechargePrintEntity rechargePrintEntity = null;

        Type type = new TypeToken<RechargePrintEntity>() {
        }.getType();
        rechargePrintEntity = gson.fromJson(json, type);
        return rechargePrintEntity;
    }

    /**
     * One Gson call into OrderConfirmEntity with no surrounding try. Gson's unchecked exceptions
     * reach the caller directly and must be handled there if a bad response should not end the
     * calling flow.
     */
    public static OrderConfirmEntity getOrderConfirmEntity(String json) {

        OrderConfirmEntity orderQueryOnlineEntity = null;

        Type type = new TypeToken<OrderConfirmEntity>() {
        }.getType();
        orderQueryOnlineEntity = gson.fromJson(json, type);
        return orderQueryOnlineEntity;
    }

    /**
     * Yields the offlinecash OrderEntity. OrderDetailEntity, OrderDetailsEntity, OrderQueryEntity
     * and OrderSearchEntity each have their own parser in this class, and none of them can stand
     * in for another.
     */
    public static OrderEntity getOrderEntity(String json) {

        OrderEntity orderEntity = null;

        Type type = new TypeToken<OrderEntity>() {
        }.getType();
        orderEntity = gson.fromJson(json, type);
        return orderEntity;
    }

    /**
     * Binds OssEntity; getOssBackEntity right below binds OssBackEntity. The caller chooses
     * between them by the class it needs.
     */
    public static OssEntity getOssEntity(String json) {

        OssEntity orderEntity = null;

        Type type = new TypeToken<OssEntity>() {
        }.getType();
        orderEntity = gson.fromJson(json, type);
        return orderEntity;
    }

    /**
     * Same single-step conversion as getOssEntity, with OssBackEntity as the target.
     */
    public static OssBackEntity getOssBackEntity(String json) {

        OssBackEntity orderEntity = null;

        Type type = new TypeToken<OssBackEntity>() {
        }.getType();
        orderEntity = gson.fromJson(json, type);
        return orderEntity;
    }


    /**
     * The TypeToken names AdditionListEntity itself, not java.util.List, so the top-level JSON
     * must have whatever shape that class maps. The result of this method is not a List.
     */
    public static AdditionListEntity getAdditionListEntity(String json) {

        AdditionListEntity orderQueryOnlineEntity = null;

        Type type = new TypeToken<AdditionListEntity>() {
        }.getType();
        orderQueryOnlineEntity = gson.fromJson(json, type);
        return orderQueryOnlineEntity;
    }

    /**
     * Returns IntoFactoryBackEntity; getIntoFactoryEntities further down binds the separate
     * IntoFactoryEntities class.
     */
    public static IntoFactoryBackEntity getIntoFactoryBackEntity(String json) {

        IntoFactoryBackEntity orderQueryOnlineEntity = null;

        Type type = new TypeToken<IntoFactoryBackEntity>() {
        }.getType();
        orderQueryOnlineEntity = gson.fromJson(json, type);
        return orderQueryOnlineEntity;
    }

    /**
     * Binds RefluxListEntity from the offlinecash package. RefluxEditEntity, BackRefluxEntity and
     * OfflineRefluxEntity each have their own parser here.
     */
    public static RefluxListEntity getRefluxListEntity(String json) {

        RefluxListEntity refluxListEntity = null;

        Type type = new TypeToken<RefluxListEntity>() {
        }.getType();
        refluxListEntity = gson.fromJson(json, type);
        return refluxListEntity;
    }

    /**
     * Maps the whole response to WebViewEntity; nothing is extracted or validated beforehand.
     */
    public static WebViewEntity getWebViewEntity(String json) {

        WebViewEntity webViewEntity = null;

        Type type = new TypeToken<WebViewEntity>() {
        }.getType();
        webViewEntity = gson.fromJson(json, type);
        return webViewEntity;
    }

    /**
     * Follows the same contract as the other single-call parsers: null in gives null out, and
     * malformed text throws.
     */
    public static BackRefluxEntity getBackRefluxEntity(String json) {

        BackRefluxEntity backRefluxEntity = null;

        Type type = new TypeToken<BackRefluxEntity>() {
        }.getType();
        backRefluxEntity = gson.fromJson(json, type);
        return backRefluxEntity;
    }


    /**
     * Returns CooperativeFactoryEntities through the same call as getCooperativeFactoryEntities at
     * the end of the class. Both methods therefore give equivalent results for the same input.
     */
    public static CooperativeFactoryEntities getCooperativeStoreOperateEntities(String json) {

        CooperativeFactoryEntities cooperativeStoreOperateEntities = null;

        Type type = new TypeToken<CooperativeFactoryEntities>() {
        }.getType();
        cooperativeStoreOperateEntities = gson.fromJson(json, type);
        return cooperativeStoreOperateEntities;
    }

    /**
     * LaundryEntity from the offlinecash package, bound directly from the full text without any
     * envelope handling.
     */
    public static LaundryEntity getLaundryEntity(String json) {

        LaundryEntity laundryEntity = null;

        Type type = new TypeToken<LaundryEntity>() {
        }.getType();
        laundryEntity = gson.fromJson(json, type);
        return laundryEntity;
    }


    /**
     * IntoFactoryEntities is bound as a plain class; its plural name does not make the result a
     * collection.
     */
    public static IntoFactoryEntities getIntoFactoryEntities(String json) {

        IntoFactoryEntities intoFactoryEntities = null;

        Type type = new TypeToken<IntoFactoryEntities>() {
        }.getType();
        intoFactoryEntities = gson.fromJson(json, type);
        return intoFactoryEntities;
    }


    /**
     * Targets OrderDetailsEntity from the manage package, not the network.entity OrderDetailEntity
     * that getOrderDetailEntity returns. Only one trailing letter separates the two method names.
     */
    public static OrderDetailsEntity getOrderDetailsEntity(String json) {

        OrderDetailsEntity orderDetailsEntity = null;

        Type type = new TypeToken<OrderDetailsEntity>() {
        }.getType();
        orderDetailsEntity = gson.fromJson(json, type);
        return orderDetailsEntity;
    }


    /**
     * Binds OrderQueryEntity from the manage package. getOrderQueryOnlineEntity above handles the
     * similarly named online class and also logs its input.
     */
    public static OrderQueryEntity getOrderQueryEntity(String json) {

        OrderQueryEntity orderQueryEntity = null;

        Type type = new TypeToken<OrderQueryEntity>() {
        }.getType();
        orderQueryEntity = gson.fromJson(json, type);
        return orderQueryEntity;
    }

    /**
     * MemberInfoDetailEntity comes from the membermanager package; getOfflineMemberDetailEntity
     * further down binds a different member detail class.
     */
    public static MemberInfoDetailEntity getMemberInfoDetailEntity(String json) {

        MemberInfoDetailEntity memberInfoDetailEntity = null;

        Type type = new TypeToken<MemberInfoDetailEntity>() {
        }.getType();
        memberInfoDetailEntity = gson.fromJson(json, type);
        return memberInfoDetailEntity;
    }

    /**
     * StoreInfoInfoEntity is bound from the whole response, whereas getStoreInfoEntity binds
     * StoreInfoEntity from only the data member. The two classes therefore expect different JSON
     * levels.
     */
    public static StoreInfoInfoEntity getStoreInfoInfoEntity(String json) {

        StoreInfoInfoEntity storeInfoInfoEntity = null;

        Type type = new TypeToken<StoreInfoInfoEntity>() {
        }.getType();
        storeInfoInfoEntity = gson.fromJson(json, type);
        return storeInfoInfoEntity;
    }

    /**
     * Binds the shopmanager WeiXinAlipayEntity directly from the full response text.
     */
    public static WeiXinAlipayEntity getWeiXinAlipayEntity(String json) {

        WeiXinAlipayEntity weiXinAlipayEntity = null;

        Type type = new TypeToken<WeiXinAlipayEntity>() {
        }.getType();
        weiXinAlipayEntity = gson.fromJson(json, type);
        return weiXinAlipayEntity;
    }


    /**
     * ShopManagerEntity from the full text. As with the other shopmanager types below, a parse
     * failure surfaces as an unchecked Gson exception.
     */
    public static ShopManagerEntity getShopManagerEntity(String json) {

        ShopManagerEntity shopManagerEntity = null;

        Type type = new TypeToken<ShopManagerEntity>() {
        }.getType();
        shopManagerEntity = gson.fromJson(json, type);
        return shopManagerEntity;
    }

    /**
     * A missing member does not throw here. Only text that is not valid JSON, or does not fit
     * BusinessStaEntity, does.
     */
    public static BusinessStaEntity getBusinessStaEntity(String json) {

        BusinessStaEntity businessStaEntity = null;

        Type type = new TypeToken<BusinessStaEntity>() {
        }.getType();
        businessStaEntity = gson.fromJson(json, type);
        return businessStaEntity;
    }


    /**
     * Binds MemberBalanceStaEntity. OfflineMemberBalanceEntity has its own parser further down and
     * is a separate class.
     */
    public static MemberBalanceStaEntity getMemberBalanceStaEntity(String json) {

        MemberBalanceStaEntity memberBalanceStaEntity = null;

        Type type = new TypeToken<MemberBalanceStaEntity>() {
        }.getType();
        memberBalanceStaEntity = gson.fromJson(json, type);
        return memberBalanceStaEntity;
    }


    /**
     * MemberConsumeEntity from shopmanager. The offline consume data goes through
     * getOfflineMemberConsumeEntity, which returns OfflineMemberConsumeListEntity.
     */
    public static MemberConsumeEntity getMemberConsumeEntity(String json) {

        MemberConsumeEntity memberConsumeEntity = null;

        Type type = new TypeToken<MemberConsumeEntity>() {
        }.getType();
        memberConsumeEntity = gson.fromJson(json, type);
        return memberConsumeEntity;
    }


    /**
     * MemberRechargeEntity from shopmanager, distinct from the OfflineMemberRechargeEntity and
     * RechargeSuccessEntity parsers later in the class.
     */
    public static MemberRechargeEntity getMemberRechargeEntity(String json) {

        MemberRechargeEntity memberRechargeEntity = null;

        Type type = new TypeToken<MemberRechargeEntity>() {
        }.getType();
        memberRechargeEntity = gson.fromJson(json, type);
        return memberRechargeEntity;
    }


    /**
     * Binds the offlinecash OnlineOrderEntity from the full text.
     */
    public static OnlineOrderEntity getOnlineOrderEntity(String json) {

        OnlineOrderEntity onlineOrderEntity = null;

        Type type = new TypeToken<OnlineOrderEntity>() {
        }.getType();
        onlineOrderEntity = gson.fromJson(json, type);
        return onlineOrderEntity;
    }


    /**
     * Maps the response to LossRepostEntity in one Gson call, with no error handling of its own.
     */
    public static LossRepostEntity getLossRepostEntity(String json) {

        LossRepostEntity lossRepostEntity = null;

        Type type = new TypeToken<LossRepostEntity>() {
        }.getType();
        lossRepostEntity = gson.fromJson(json, type);
        return lossRepostEntity;
    }

    /**
     * TakeClothesEntity from offlinecash. getTakeTimeEntity near the end targets a different class
     * and returns a list.
     */
    public static TakeClothesEntity getTakeClothesEntity(String json) {

        TakeClothesEntity takeClothesEntity = null;

        Type type = new TypeToken<TakeClothesEntity>() {
        }.getType();
        takeClothesEntity = gson.fromJson(json, type);
        return takeClothesEntity;
    }


    /**
     * SaleCardEntity from membermanager, bound directly. Compare getBuyPlateformCardEntity, which
     * targets BuyPlateformCardEntity.
     */
    public static SaleCardEntity getSaleCardEntity(String json) {

        SaleCardEntity saleCardEntity = null;

        Type type = new TypeToken<SaleCardEntity>() {
        }.getType();
        saleCardEntity = gson.fromJson(json, type);
        return saleCardEntity;
    }

    /**
     * Binds PutNumberEntity; callers receive null only for null or JSON-null input.
     */
    public static PutNumberEntity getPutNumberEntity(String json) {

        PutNumberEntity putNumberEntity = null;

        Type type = new TypeToken<PutNumberEntity>() {
        }.getType();
        putNumberEntity = gson.fromJson(json, type);
        return putNumberEntity;
    }

    /**
     * GridEntity bound from the full text. The TypeToken could equally be GridEntity.class, since
     * no generics are involved.
     */
    public static GridEntity getGridEntity(String json) {

        GridEntity gridEntity = null;

        Type type = new TypeToken<GridEntity>() {
        }.getType();
        gridEntity = gson.fromJson(json, type);
        return gridEntity;
    }

    /**
     * Returns the offlinecash HangOnEntity. getOfflineHangOnEntity binds the network.entity
     * OfflineHangOnEntity, a different class.
     */
    public static HangOnEntity getHangOnEntity(String json) {

        HangOnEntity hangOnEntity = null;

        Type type = new TypeToken<HangOnEntity>() {
        }.getType();
        hangOnEntity = gson.fromJson(json, type);
        return hangOnEntity;
    }


    public static BrandEntity getBrandEntity(String json) {

        BrandEntity brandEntity = null;

        Type type = new TypeToken<BrandEntity>() {
        }.getType();
        brandEntity = gson.fromJson(json, type);
        return brandEntity;
    }


    public static ServerTypeEntity getServerTypeEntity(String json) {

        ServerTypeEntity serverTypeEntity = null;

        Type type = new TypeToken<ServerTypeEntity>() {
        }.getType();
        serverTypeEntity = gson.fromJson(json, type);
        return serverTypeEntity;
    }

    /**
     * GoodListEntity is a single object, not a java.util.List; the local getGoodEntity is only a
     * variable name.
     */
    public static GoodListEntity getGoodListEntity(String json) {

        GoodListEntity getGoodEntity = null;

        Type type = new TypeToken<GoodListEntity>() {
        }.getType();
        getGoodEntity = gson.fromJson(json, type);
        return getGoodEntity;
    }


    /**
     * The ClothesEntity is handed back without any post-processing or validation.
     */
    public static ClothesEntity getClothesEntity(String json) {

        ClothesEntity clothesEntity = null;

        Type type = new TypeToken<ClothesEntity>() {
        }.getType();
        clothesEntity = gson.fromJson(json, type);
        return clothesEntity;
    }

    /**
     * Binds UserEntity from the full response. The method keeps no reference to it, so the
     * returned object belongs to the caller.
     */
    public static UserEntity getUserEntity(String json) {
        UserEntity userEntity = null;
        Type type = new TypeToken<UserEntity>() {
        }.getType();
        userEntity = gson.fromJson(json, type);
        return userEntity;
    }


    public static RechageDetailEntity getRechageDetailEntity(String json) {
        RechageDetailEntity rechageEntity = null;
        Type type = new TypeToken<RechageDetailEntity>() {
        }.getType();
        rechageEntity = gson.fromJson(json, type);
        return rechageEntity;
    }

    /**
     * The local name possAccountEntity has no bearing on the result; the TypeToken makes it an
     * OperatorEntity.
     */
    public static OperatorEntity getOperatorEntity(String json) {

        OperatorEntity possAccountEntity = null;

        Type type = new TypeToken<OperatorEntity>() {
        }.getType();
        possAccountEntity = gson.fromJson(json, type);
        return possAccountEntity;
    }

    /**
     * PerformanceModuleEntities is bound as one object from the full text.
     */
    public static PerformanceModuleEntities getPerformanceModuleEntities(String json) {
        PerformanceModuleEntities performanceModuleEntitiesEntity = null;
        Type type = new TypeToken<PerformanceModuleEntities>() {
        }.getType();
        performanceModuleEntitiesEntity = gson.fromJson(json, type);
        return performanceModuleEntitiesEntity;
    }

    /**
     * StoreEntity binding. StoreDetailEntity, StoreInfoEntity and StoreInfoInfoEntity are separate
     * classes with their own parsers here.
     */
    public static StoreEntity getStoreEntity(String json) {
        StoreEntity storeEntity = null;
        Type type = new TypeToken<StoreEntity>() {
        }.getType();
        storeEntity = gson.fromJson(json, type);
        return storeEntity;
    }

    /**
     * ManageFinanceEntities is bound directly, without the org.json gate that the detail parser
     * just below adds.
     */
    public static ManageFinanceEntities getManageFinanceEntities(String json) {
        ManageFinanceEntities manageFinanceEntities = null;
        Type type = new TypeToken<ManageFinanceEntities>() {
        }.getType();
        manageFinanceEntities = gson.fromJson(json, type);
        return manageFinanceEntities;
    }


    /**
     * Binds the whole response, not its data member, to ManageFinanceDetailEntities. The org.json
     * step only decides whether binding happens at all.
     */
    public static ManageFinanceDetailEntities getManageFinanceDetailEntities(String json) {
        ManageFinanceDetailEntities manageFinanceDetailEntities = null;
        try {
            // parsing the JSON first makes malformed input return null
            JSONObject jsonD = new JSONObject(json);
            String dataJson = jsonD.optString("data");
            // Gson receives json, the complete text, so the entity maps the outer envelope. A
            // JsonSyntaxException here is not a JSONException and escapes the catch below.
            manageFinanceDetailEntities = gson.fromJson(json, new TypeToken<ManageFinanceDetailEntities>() {
            }.getType());
        } catch (JSONException e) {
            // After printing the stack trace the method falls through and returns the local, still
            // null. A null result therefore signals that org.json rejected the text.
            e.printStackTrace();
        }
        return manageFinanceDetailEntities;
    }

    /**
     * 解析 商品管理
     */
    public static ManageCommodityEntities getManageCommodityEntities(String json) {
        // One Gson call into ManageCommodityEntities with no org.json pre-check, so malformed text
        // throws here instead of producing null.
        ManageCommodityEntities manageMange = null;
        Type type = new TypeToken<ManageCommodityEntities>() {
        }.getType();
        manageMange = gson.fromJson(json, type);
        return manageMange;
    }

    /**
     * AddCommodityEntities binding. Edits go through getEditCommodityEntity, which returns the
     * separate EditCommodityEntity.
     */
    public static AddCommodityEntities getAddCommodityEntities(String json) {
        AddCommodityEntities addCommodityEntities = null;
        Type type = new TypeToken<AddCommodityEntities>() {
        }.getType();
        addCommodityEntities = gson.fromJson(json, type);
        return addCommodityEntities;
    }

    public static InviteFriendEntity getInviteFriendEntity(String json) {
        InviteFriendEntity inviteEntities = null;
        Type type = new TypeToken<InviteFriendEntity>() {
        }.getType();
        inviteEntities = gson.fromJson(json, type);
        return inviteEntities;
    }

    /**
     * Gson picks its adapter from the declared type given here, Entity. The result is shaped by
     * Entity, not by any subclass the caller may expect.
     */
    public static Entity getEntity(String json) {
        Entity entity = null;
        Type type = new TypeToken<Entity>() {
        }.getType();
        entity = gson.fromJson(json, type);
        return entity;
    }

    /**
     * EvaluateEntities binding; AssessSuccessEntities further down is a separate class with its
     * own parser.
     */
    public static EvaluateEntities getEvaluateEntities(String json) {
        EvaluateEntities evaluateEntities = null;
        Type type = new TypeToken<EvaluateEntities>() {
        }.getType();
        evaluateEntities = gson.fromJson(json, type);
        return evaluateEntities;
    }

    /**
     * Unwraps an envelope: org.json reads the top-level object and the data member is taken out as
     * text. Only that text is bound, as a list of MessageNoticeEntity.
     */
    public static List<MessageNoticeEntity> getMessageNoticeEntity(String json) {
        List<MessageNoticeEntity> messageNoticeEntity = null;
        try {
            // Throws JSONException when the text is not a JSON object, for example a top-level
            // array. The catch then turns it into a null result.
            JSONObject jsonD = new JSONObject(json);
            // optString returns a nested array or object as its JSON text, which Gson then parses
            // a second time. Unlike getString, a missing data key does not throw.
            String dataJson = jsonD.optString("data");
            // The TypeToken subclass keeps the element type. With a raw List, Gson would fill the
            // list with its own map objects instead of MessageNoticeEntity instances.
            messageNoticeEntity = gson.fromJson(dataJson, new TypeToken<List<MessageNoticeEntity>>() {
            }.getType());
            
        } catch (JSONException e) {
            // Only JSONException is caught, so a Gson failure on the extracted data text still
            // propagates to the caller.
            e.printStackTrace();
        }

        // A null return means either the org.json step failed or Gson produced null for the data
        // text; the caller cannot tell which.
        return messageNoticeEntity;
    }

    /**
     * EmployeeEntity is bound from the full text with no envelope unwrapping, in contrast to
     * getStoreInfoEntity just below.
     */
    public static EmployeeEntity getEmployeeEntity(String json) {
        EmployeeEntity employeeEntity = null;
        Type type = new TypeToken<EmployeeEntity>() {
        }.getType();
        employeeEntity = gson.fromJson(json, type);
        return employeeEntity;
    }

    /**
     * Single-object form of the data-unwrapping pattern: the data member is extracted and bound to
     * StoreInfoEntity. That class therefore describes the inner payload rather than the outer
     * response.
     */
    public static StoreInfoEntity getStoreInfoEntity(String json) {
        StoreInfoEntity messageNoticeEntity = null;
        try {
            // The outer text must be a JSON object; a top-level array or bare value ends in the
            // catch and a null result.
            JSONObject jsonD = new JSONObject(json);
            String dataJson = jsonD.optString("data");
            // The result lands in a local named messageNoticeEntity, but its type is
            // StoreInfoEntity. The plain-class TypeToken is equivalent to StoreInfoEntity.class.
            messageNoticeEntity = gson.fromJson(dataJson, new TypeToken<StoreInfoEntity>() {
            }.getType());
            
        } catch (JSONException e) {
            // Failure is reported only through printStackTrace output, and the still-null local is
            // returned.
            e.printStackTrace();
        }
        return messageNoticeEntity;
    }

    public static CashBackEntity getCashBackEntity(String json) {
        CashBackEntity cashBackEntity = null;
        Type type = new TypeToken<CashBackEntity>() {
        }.getType();
        cashBackEntity = gson.fromJson(json, type);
        return cashBackEntity;
    }

    /**
     * SettingsEntity from network.entity, not one of the setting-package beans such as
     * OnlineSetting or BasicInfoBean bound near the top.
     */
    public static SettingsEntity getSettingsEntity(String json) {
        SettingsEntity setttingsEntity = null;
        Type type = new TypeToken<SettingsEntity>() {
        }.getType();
        setttingsEntity = gson.fromJson(json, type);
        return setttingsEntity;
    }

    /**
     * The seven order-state parsers from here to getCancelOrderEntities share one pattern and one
     * local name, inquiryEntities. Only the TypeToken differs, so each returns its own class.
     */
    public static OrderInquiryEntities getOrderInquiryEntities(String json) {
        OrderInquiryEntities inquiryEntities = null;
        Type type = new TypeToken<OrderInquiryEntities>() {
        }.getType();
        inquiryEntities = gson.fromJson(json, type);
        return inquiryEntities;
    }

    /**
     * The result type comes from the TypeToken, not from the reused local name.
     */
    public static OrderDisposeEntities getOrderDisposeEntities(String json) {
        OrderDisposeEntities inquiryEntities = null;
        Type type = new TypeToken<OrderDisposeEntities>() {
        }.getType();
        inquiryEntities = gson.fromJson(json, type);
        return inquiryEntities;
    }

    public static OrderTakeOrderEntities getOrderTakeOrderEntities(String json) {
        OrderTakeOrderEntities inquiryEntities = null;
        Type type = new TypeToken<OrderTakeOrderEntities>() {
        }.getType();
        inquiryEntities = gson.fromJson(json, type);
        return inquiryEntities;
    }

    /**
     * OrderCleanEntities is a different class from OrderCleaningEntities, which the next method
     * binds.
     */
    public static OrderCleanEntities getOrderCleanEntities(String json) {
        OrderCleanEntities inquiryEntities = null;
        Type type = new TypeToken<OrderCleanEntities>() {
        }.getType();
        inquiryEntities = gson.fromJson(json, type);
        return inquiryEntities;
    }

    public static OrderCleaningEntities getOrderCleaningEntities(String json) {
        OrderCleaningEntities inquiryEntities = null;
        Type type = new TypeToken<OrderCleaningEntities>() {
        }.getType();
        inquiryEntities = gson.fromJson(json, type);
        return inquiryEntities;
    }

    public static OrderSendEntities getOrderSendEntities(String json) {
        OrderSendEntities inquiryEntities = null;
        Type type = new TypeToken<OrderSendEntities>() {
        }.getType();
        inquiryEntities = gson.fromJson(json, type);
        return inquiryEntities;
    }

    /**
     * Last of the order-state group; like the others it binds the full text into
     * CancelOrderEntities.
     */
    public static CancelOrderEntities getCancelOrderEntities(String json) {
        CancelOrderEntities inquiryEntities = null;
        Type type = new TypeToken<CancelOrderEntities>() {
        }.getType();
        inquiryEntities = gson.fromJson(json, type);
        return inquiryEntities;
    }

    /**
     * Same envelope handling as getMessageNoticeEntity, with AddItemShowEntities as the list
     * element type. The outer text must be a JSON object that carries the list under data.
     */
    public static List<AddItemShowEntities> getAddItemShowEntities(String json) {
        List<AddItemShowEntities> addItemShowEntities = null;
        try {
            // Parsing the outer object first is what lets non-object input end as null instead of
            // reaching Gson.
            JSONObject jsonD = new JSONObject(json);
            String dataJson = jsonD.optString("data");
            addItemShowEntities = gson.fromJson(dataJson, new TypeToken<List<AddItemShowEntities>>() {
            }.getType());
            
        } catch (JSONException e) {
            // Prints the stack trace only; the null local is returned and the caller must check
            // for it.
            e.printStackTrace();
        }
        return addItemShowEntities;
    }

    /**
     * Mirror of getAddItemShowEntities for EditItemShowEntities elements; the two list parsers
     * differ only in their element type.
     */
    public static List<EditItemShowEntities> getEditItemShowEntities(String json) {
        List<EditItemShowEntities> editItemShowEntities = null;
        try {
            JSONObject jsonD = new JSONObject(json);
            String dataJson = jsonD.optString("data");
            // If data holds an object instead of an array, Gson cannot bind it to a List and
            // throws, which this catch does not cover.
            editItemShowEntities = gson.fromJson(dataJson, new TypeToken<List<EditItemShowEntities>>() {
            }.getType());
            
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return editItemShowEntities;
    }

    public static CraftworkAddPriceEntities getCraftworkAddPriceEntities(String json) {
        CraftworkAddPriceEntities craftworkAddPriceEntities = null;
        Type type = new TypeToken<CraftworkAddPriceEntities>() {
        }.getType();
        craftworkAddPriceEntities = gson.fromJson(json, type);
        return craftworkAddPriceEntities;
    }

    public static CheckClothesEntities getCheckClothesEntities(String json) {
        CheckClothesEntities checkClothesEntities = null;
        Type type = new TypeToken<CheckClothesEntities>() {
        }.getType();
        checkClothesEntities = gson.fromJson(json, type);
        return checkClothesEntities;
    }

    /**
     * VerifyCodeEntity binding; getPhotoVerifyCodeEntity further down binds the separate
     * PhotoVerifyCodeEntity.
     */
    public static VerifyCodeEntity getVerifyCodeEntity(String json) {
        VerifyCodeEntity verifyCodeEntity = null;
        Type type = new TypeToken<VerifyCodeEntity>() {
        }.getType();
        verifyCodeEntity = gson.fromJson(json, type);
        return verifyCodeEntity;
    }

    /**
     * Targets the network.entity OrderDetailEntity. getOrderDetailsEntity above returns the
     * manage-package OrderDetailsEntity.
     */
    public static OrderDetailEntity getOrderDetailEntity(String json) {
        OrderDetailEntity orderDetailEntity = null;
        Type type = new TypeToken<OrderDetailEntity>() {
        }.getType();
        orderDetailEntity = gson.fromJson(json, type);
        return orderDetailEntity;
    }

    public static ColorSettingSuccessEntities getColorSettingSuccessEntities(String json) {
        ColorSettingSuccessEntities colorSettingSuccessEntities = null;
        Type type = new TypeToken<ColorSettingSuccessEntities>() {
        }.getType();
        colorSettingSuccessEntities = gson.fromJson(json, type);
        return colorSettingSuccessEntities;
    }

    /**
     * Like the colour-setting parser above, this takes the full text and binds it to its own
     * success class.
     */
    public static QuestionSettingSuccessEntities getQuestionSettingSuccessEntities(String json) {
        QuestionSettingSuccessEntities questionSettingSuccessEntities = null;
        Type type = new TypeToken<QuestionSettingSuccessEntities>() {
        }.getType();
        questionSettingSuccessEntities = gson.fromJson(json, type);
        return questionSettingSuccessEntities;
    }

    /**
     * UpdataEntity from the full response. The local entitiesUpdata is reused by most of the
     * remaining methods, whatever they return.
     */
    public static UpdataEntity getUpdataEntity(String json) {
        UpdataEntity entitiesUpdata = null;
        Type type = new TypeToken<UpdataEntity>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }

    /**
     * OfflineCustomInfoEntity is bound from the full text; the offline parsers from here on follow
     * the same single-call pattern.
     */
    public static OfflineCustomInfoEntity getOfflineCustomInfoEntity(String json) {
        OfflineCustomInfoEntity entitiesUpdata = null;
        Type type = new TypeToken<OfflineCustomInfoEntity>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }

    /**
     * BuildOrderEntity is returned as parsed. The method adds nothing on top of Gson, so this
     * class applies no defaulting or validation to order fields.
     */
    public static BuildOrderEntity getBuildOrderEntity(String json) {
        BuildOrderEntity entitiesUpdata = null;
        Type type = new TypeToken<BuildOrderEntity>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }
    
    /**
     * OfflineMemberBalanceEntity is distinct from the shopmanager MemberBalanceStaEntity parsed
     * earlier.
     */
    public static OfflineMemberBalanceEntity getOfflineMemberBalanceEntity(String json) {
        OfflineMemberBalanceEntity entitiesUpdata = null;
        Type type = new TypeToken<OfflineMemberBalanceEntity>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }
    
    public static OfflineMemberDetailEntity getOfflineMemberDetailEntity(String json) {
        OfflineMemberDetailEntity entitiesUpdata = null;
        Type type = new TypeToken<OfflineMemberDetailEntity>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }
    
    /**
     * StatisticsNoPayEntity binding; StatisticsIncomeEntity follows with the same pattern.
     */
    public static StatisticsNoPayEntity getStatisticsNoPayEntity(String json) {
        StatisticsNoPayEntity entitiesUpdata = null;
        Type type = new TypeToken<StatisticsNoPayEntity>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }
  
    public static StatisticsIncomeEntity getStatisticsIncomeEntity(String json) {
        StatisticsIncomeEntity entitiesUpdata = null;
        Type type = new TypeToken<StatisticsIncomeEntity>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }  
    
    /**
     * OfflineOrderDetailEntity is another order detail class, separate from OrderDetailEntity and
     * OrderDetailsEntity.
     */
    public static OfflineOrderDetailEntity getOfflineOrderDetailEntity(String json) {
        OfflineOrderDetailEntity entitiesUpdata = null;
        Type type = new TypeToken<OfflineOrderDetailEntity>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }
    
    public static OfflineHomeEntity getOfflineHomeEntity(String json) {
        OfflineHomeEntity entitiesUpdata = null;
        Type type = new TypeToken<OfflineHomeEntity>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }
    
    public static OfflineMemberNumEntity getOfflineMemberNumEntity(String json) {
        OfflineMemberNumEntity entitiesUpdata = null;
        Type type = new TypeToken<OfflineMemberNumEntity>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    } 
    
    public static OfflineOrderPayEntity getOfflineOrderPayEntity(String json) {
        OfflineOrderPayEntity entitiesUpdata = null;
        Type type = new TypeToken<OfflineOrderPayEntity>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    } 
    
    /**
     * OfflineSendLaundryEntity binding; LaundryEntity near the top is a different class.
     */
    public static OfflineSendLaundryEntity getOfflineSendLaundryEntity(String json) {
        OfflineSendLaundryEntity entitiesUpdata = null;
        Type type = new TypeToken<OfflineSendLaundryEntity>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }
    
    /**
     * OfflineHangOnEntity from network.entity, separate from the offlinecash HangOnEntity returned
     * by getHangOnEntity.
     */
    public static OfflineHangOnEntity getOfflineHangOnEntity(String json) {
        OfflineHangOnEntity entitiesUpdata = null;
        Type type = new TypeToken<OfflineHangOnEntity>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }
    
    public static OfflineAddVisitorEntity getOfflineAddVisitorEntity(String json) {
        OfflineAddVisitorEntity entitiesUpdata = null;
        Type type = new TypeToken<OfflineAddVisitorEntity>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }
    
    /**
     * The method name lacks List, but the return type is OfflineMemberConsumeListEntity. Callers
     * get that holder class, not a java.util.List.
     */
    public static OfflineMemberConsumeListEntity getOfflineMemberConsumeEntity(String json) {
        OfflineMemberConsumeListEntity entitiesUpdata = null;
        Type type = new TypeToken<OfflineMemberConsumeListEntity>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }
    
    /**
     * OfflineMemberRechargeListEntity, the list-holder counterpart of the
     * OfflineMemberRechargeEntity parsed next.
     */
    public static OfflineMemberRechargeListEntity getOfflineMemberRechargeListEntity(String json) {
        OfflineMemberRechargeListEntity entitiesUpdata = null;
        Type type = new TypeToken<OfflineMemberRechargeListEntity>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }
    
    public static OfflineMemberRechargeEntity getOfflineMemberRechargeEntity(String json) {
        OfflineMemberRechargeEntity entitiesUpdata = null;
        Type type = new TypeToken<OfflineMemberRechargeEntity>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }
    
    /**
     * Whether the response reports success is not checked here; the caller reads that from the
     * returned PlatformPaySuccessEntity.
     */
    public static PlatformPaySuccessEntity getPlatformPaySuccessEntity(String json) {
        PlatformPaySuccessEntity entitiesUpdata = null;
        Type type = new TypeToken<PlatformPaySuccessEntity>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }
    
    /**
     * UploadAddPhotoEntity binding; ReplacePhotoBean near the top has its own parser.
     */
    public static UploadAddPhotoEntity getUploadAddPhotoEntity(String json) {
        UploadAddPhotoEntity uploadAddPhotoEntities = null;
        Type type = new TypeToken<UploadAddPhotoEntity>() {
        }.getType();
        uploadAddPhotoEntities = gson.fromJson(json, type);
        return uploadAddPhotoEntities;
    }
	
	public static RechargeSuccessEntity getRechargeSuccessEntity(String json) {
        RechargeSuccessEntity entitiesUpdata = null;
        Type type = new TypeToken<RechargeSuccessEntity>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }
    
    /**
     * PrintRechargeEntity from network.entity; compare getRechargePrintEntity near the top.
     */
    public static PrintRechargeEntity getPrintRechargeEntity(String json) {
        PrintRechargeEntity entitiesUpdata = null;
        Type type = new TypeToken<PrintRechargeEntity>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }
    
    public static BuyPlateformCardEntity getBuyPlateformCardEntity(String json) {
        BuyPlateformCardEntity entitiesUpdata = null;
        Type type = new TypeToken<BuyPlateformCardEntity>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }
    
    public static OperateAnalysisEntities getOperateAnalysisEntities(String json) {
        OperateAnalysisEntities entitiesUpdata = null;
        Type type = new TypeToken<OperateAnalysisEntities>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }
    
    /**
     * CashCouponEntity binding. CashConponEntity and CashCouponCenterEntity below are separate
     * classes with their own parsers, so the method name picks the class.
     */
    public static CashCouponEntity getCashCouponEntity(String json) {
        CashCouponEntity entitiesUpdata = null;
        Type type = new TypeToken<CashCouponEntity>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }

    public static OfflineAuthorityEntity getOfflineAuthorityEntity(String json) {
        OfflineAuthorityEntity entitiesUpdata = null;
        Type type = new TypeToken<OfflineAuthorityEntity>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }

    public static AddEmployeeJurisdictionEntity getAddEmployeeJurisdictionEntity(String json) {
        AddEmployeeJurisdictionEntity entitiesUpdata = null;
        Type type = new TypeToken<AddEmployeeJurisdictionEntity>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }

    /**
     * EditEmployeeInfoEntity binding; EmployeeEntity has its own parser above.
     */
    public static EditEmployeeInfoEntity getEditEmployeeInfoEntity(String json) {
        EditEmployeeInfoEntity entitiesUpdata = null;
        Type type = new TypeToken<EditEmployeeInfoEntity>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }
    
    /**
     * Unlike the other List parsers, no envelope is stripped: the whole text must itself be a JSON
     * array of TakeTimeEntity items. Nothing is caught, so a top-level object makes Gson throw.
     */
    public static List<TakeTimeEntity> getTakeTimeEntity(String json) {
        List<TakeTimeEntity> entitiesUpdata = null;
        // The generic TypeToken is required here for the same erasure reason as in the
        // data-unwrapping list parsers.
        Type type = new TypeToken<List<TakeTimeEntity>>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }

    public static AssessSuccessEntities getAssessSuccessEntities(String json) {
        AssessSuccessEntities entitiesUpdata = null;
        Type type = new TypeToken<AssessSuccessEntities>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }

    /**
     * CashConponEntity binding; getCashCouponEntity above returns a different class.
     */
    public static CashConponEntity getCashConponEntity(String json) {
        CashConponEntity entitiesUpdata = null;
        Type type = new TypeToken<CashConponEntity>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }

    /**
     * MessageEntity from the full text. getMessageNoticeEntity unwraps data into a list instead,
     * and getMessageDetailEntity below binds MessageDetailEntity.
     */
    public static MessageEntity getMessageEntity(String json) {
        MessageEntity entitiesUpdata = null;
        Type type = new TypeToken<MessageEntity>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }

    public static EditPriceComfirmEntity getEditPriceComfirmEntity(String json) {
        EditPriceComfirmEntity entitiesUpdata = null;
        Type type = new TypeToken<EditPriceComfirmEntity>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }

    public static PhotoVerifyCodeEntity getPhotoVerifyCodeEntity(String json) {
        PhotoVerifyCodeEntity entitiesUpdata = null;
        Type type = new TypeToken<PhotoVerifyCodeEntity>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }

    /**
     * MerchantCardInfoEntity binding; the list holder is MerchantCardListEntities further down.
     */
    public static MerchantCardInfoEntity getMerchantCardInfoEntity(String json) {
        MerchantCardInfoEntity entitiesUpdata = null;
        Type type = new TypeToken<MerchantCardInfoEntity>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }

    public static EditCommodityEntity getEditCommodityEntity(String json) {
        EditCommodityEntity entitiesUpdata = null;
        Type type = new TypeToken<EditCommodityEntity>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }

    public static CashCouponCenterEntity getCashCouponCenterEntity(String json) {
        CashCouponCenterEntity entitiesUpdata = null;
        Type type = new TypeToken<CashCouponCenterEntity>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }

    public static OrderSearchEntity getOrderSearchEntity(String json) {
        OrderSearchEntity entitiesUpdata = null;
        Type type = new TypeToken<OrderSearchEntity>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }

    public static OfflineChangeMemberInfoEntity getOfflineChangeMemberInfoEntity(String json) {
        OfflineChangeMemberInfoEntity entitiesUpdata = null;
        Type type = new TypeToken<OfflineChangeMemberInfoEntity>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }

    /**
     * MerchantCardListEntities is a single holder object bound from the full text, not a
     * java.util.List.
     */
    public static MerchantCardListEntities getMerchantCardListEntities(String json) {
        MerchantCardListEntities entitiesUpdata = null;
        Type type = new TypeToken<MerchantCardListEntities>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }
    
    public static StoreDetailEntity getStoreDetailEntity(String json) {
        StoreDetailEntity entitiesUpdata = null;
        Type type = new TypeToken<StoreDetailEntity>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }

    public static AddProjectOfflineConfirmEntity getAddProjectOfflineConfirmEntity(String json) {
        AddProjectOfflineConfirmEntity entitiesUpdata = null;
        Type type = new TypeToken<AddProjectOfflineConfirmEntity>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }

    /**
     * WashEntity binding; WashingEntity a few methods down is a separate class.
     */
    public static WashEntity getWashEntity(String json) {
        WashEntity entitiesUpdata = null;
        Type type = new TypeToken<WashEntity>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }

    /**
     * CooperativeFactoryEntity is the singular class; CooperativeFactoryEntities has two parsers
     * of its own.
     */
    public static CooperativeFactoryEntity getCooperativeFactoryEntity(String json) {
        CooperativeFactoryEntity entitiesUpdata = null;
        Type type = new TypeToken<CooperativeFactoryEntity>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }

    public static AddExecEntity getAddExecEntity(String json) {
        AddExecEntity entitiesUpdata = null;
        Type type = new TypeToken<AddExecEntity>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }

    public static WashingEntity getWashingEntity(String json) {
        WashingEntity entitiesUpdata = null;
        Type type = new TypeToken<WashingEntity>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }

    /**
     * RefluxEditEntity is one of several reflux-related classes here, each with its own parser.
     */
    public static RefluxEditEntity getRefluxEditEntity(String json) {
        RefluxEditEntity entitiesUpdata = null;
        Type type = new TypeToken<RefluxEditEntity>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }

    public static OfflineRefluxEntity getOfflineRefluxEntity(String json) {
        OfflineRefluxEntity entitiesUpdata = null;
        Type type = new TypeToken<OfflineRefluxEntity>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }

    public static MessageDetailEntity getMessageDetailEntity(String json) {
        MessageDetailEntity entitiesUpdata = null;
        Type type = new TypeToken<MessageDetailEntity>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }

    /**
     * Second entry point for CooperativeFactoryEntities, running the same conversion as
     * getCooperativeStoreOperateEntities.
     */
    public static CooperativeFactoryEntities getCooperativeFactoryEntities(String json) {
        CooperativeFactoryEntities entitiesUpdata = null;
        Type type = new TypeToken<CooperativeFactoryEntities>() {
        }.getType();
        entitiesUpdata = gson.fromJson(json, type);
        return entitiesUpdata;
    }

}
