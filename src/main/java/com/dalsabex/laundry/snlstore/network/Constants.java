/*
 * Holds the server addresses the app posts to, each built once by joining a base address with a
 * fixed path. The base comes from the laundry.api system property when it is set, or from the
 * built-in default otherwise. Every other field in Urls is a final string computed from that base
 * when the nested Urls class is first initialized. So the property has to be set before any Urls
 * field is first read; later changes to the property or to URL_BASE_DOMAIN leave the built
 * addresses as they were. The paths fall under several server prefixes, and a few already carry a
 * query string.
 */
package com.dalsabex.laundry.snlstore.network;

/**
 * Holds no fields of its own and only groups the nested classes; Urls is initialized separately,
 * on the first access to one of its fields, not when Constants is loaded.
 */
public class Constants {

    /**
     * Static initializers run top to bottom, so URL_BASE_DOMAIN is declared before every field
     * that reads it. If it were moved below them, a reference by simple name would not compile,
     * and a qualified reference would read null and give addresses such as
     * "null/project.php/mapi/login/login".
     */
    public static class Urls {

        public static String URL_BASE_DOMAIN = System.getProperty("laundry.api", "https://laundry-api.example");

        /**
         * Login sits under the /project.php/mapi/ prefix, while the order endpoints that follow
         * use /project.php/api/. The prefix is part of each literal, so every field carries its
         * own full path.
         */
        public static final String URL_POST_LOGIN = URL_BASE_DOMAIN + "/project.php/mapi/login/login"; // 登录

        /**
         * The order-list endpoints in this block all share /project.php/api/order/ and differ only
         * in the last segment.
         */
        public static final String URL_POST_PEND_ORDER = URL_BASE_DOMAIN + "/project.php/api/order/pending_order"; // 待取订单
        public static final String URL_POST_COME_DOOR = URL_BASE_DOMAIN + "/project.php/api/order/come_door"; // 订单已上门
        public static final String URL_POST_HAVE_DOOR = URL_BASE_DOMAIN + "/project.php/api/order/have_door"; // 已上门
        /**
         * Goes to pending_distribution, which is a different path from the dispatching endpoint
         * held in URL_POST_ORDER_DISPATCHING.
         */
        public static final String URL_POST_PEND_DISTRIBUTION = URL_BASE_DOMAIN + "/project.php/api/order/pending_distribution"; // 待分配
        public static final String URL_POST_OFF_THE_STOCKS = URL_BASE_DOMAIN + "/project.php/api/order/off_the_stocks"; //订单已下架 订单下架/已取/已关闭/已退回
        /**
         * Goes to the readCard path under /project.php/mapi/User/, which is a different address
         * from the /project.php/api/search/readCard used by URL_POST_ORDER_RECHARGEQUERY.
         */
        public static final String URL_POST_READ_CARD = URL_BASE_DOMAIN + "/project.php/mapi/User/readCard"; //云卡头结构

        /* 预约接口 */
        public static final String URL_POST_CANCEL_RESERVATION = URL_BASE_DOMAIN + "/project.php/api/order/cancel_reservation"; // 订单预约取消
        /**
         * Has the same label as URL_POST_ORDER_COME, but it posts to order_taking and not to come,
         * so the two fields reach different paths.
         */
        public static final String URL_POST_ORDER_TAKING = URL_BASE_DOMAIN + "/project.php/api/order/order_taking"; // 接单接口

        public static final String URL_POST_GOOD_LIST = URL_BASE_DOMAIN + "/project.php/mapi/Goods/goodsList"; // 衣物列表
        /**
         * serveType is a different path from Serve/itemList in URL_POST_WASHSERVICELIST, even
         * though both sit under /project.php/mapi/Serve/.
         */
        public static final String URL_POST_SERVER_TYPE = URL_BASE_DOMAIN + "/project.php/mapi/Serve/serveType"; // 服务列表
        public static final String URL_POST_COLOR_LIST = URL_BASE_DOMAIN + "/project.php/mapi/Set/colorList"; // 颜色
        public static final String URL_POST_BRAND_LIST = URL_BASE_DOMAIN + "/project.php/mapi/Set/brandList"; // 品牌
        public static final String URL_POST_FLAW_LIST = URL_BASE_DOMAIN + "/project.php/mapi/Set/flawList"; // 瑕疵
        public static final String URL_POST_FORECAST_LIST = URL_BASE_DOMAIN + "/project.php/mapi/Set/forecastList"; // 干洗
        /**
         * Flow/hang is a separate path from the operation/putOn address held in URL_POST_PUT_ON
         * and URL_POST_HANGON.
         */
        public static final String URL_POST_HANG_ON = URL_BASE_DOMAIN + "/project.php/mapi/Flow/hang"; // 挂衣上架
        /**
         * Holds exactly the same address as URL_POST_FLOW_ORDER. The two are independent fields,
         * so a change to the order path has to be made in both.
         */
        public static final String URL_POST_ORDER = URL_BASE_DOMAIN + "/project.php/mapi/Flow/order"; // 下单
        public static final String URL_POST_GRID = URL_BASE_DOMAIN + "/project.php/mapi/Grid/grid"; // 格口信息
        /**
         * Holds the same address as URL_POST_HANGON further down. Editing one of them leaves the
         * other still pointing at putOn.
         */
        public static final String URL_POST_PUT_ON = URL_BASE_DOMAIN + "/project.php/api/operation/putOn"; // 挂衣上架提交
        public static final String URL_POST_PUTNUMBER = URL_BASE_DOMAIN + "/project.php/mapi/Flow/putNumber"; // 存衣上架提交
        /**
         * The segment is cardsType (plural), which differs from the addCardType, modCardType and
         * delCardType paths used by the card-type editing fields.
         */
        public static final String URL_POST_CARDS_TYPE = URL_BASE_DOMAIN + "/project.php/mapi/User/cardsType"; // 会员卡接口
        public static final String URL_POST_TAKE_CLOTHES = URL_BASE_DOMAIN + "/project.php/mapi/Flow/search"; //查询挂衣
        public static final String URL_POST_RECHARGE = URL_BASE_DOMAIN + "/project.php/mapi/pay/recharge"; // 会员卡充值接口
        public static final String URL_POST_CARDS = URL_BASE_DOMAIN + "/project.php/mapi/User/cards"; // 卡列表接口
        public static final String URL_POST_LOSSCARD = URL_BASE_DOMAIN + "/project.php/mapi/User/lossCard"; // 卡挂失接口
        public static final String URL_POST_REMOVELOSSCARD = URL_BASE_DOMAIN + "/project.php/mapi/User/removeLossCard"; // 卡解挂接口
        /**
         * Holds the same address as URL_POST_BALANCETOTALSTA, and each field has to be kept in
         * step with the other by hand.
         */
        public static final String URL_POST_BALANCETOTAL = URL_BASE_DOMAIN + "/project.php/mapi/User/balanceTotal"; // 卡余额合计
        public static final String URL_POST_MODCARDINFO = URL_BASE_DOMAIN + "/project.php/mapi/User/modCardInfo"; // 卡信息修改

        //接单
        public static final String URL_POST_ORDER_COME = URL_BASE_DOMAIN + "/project.php/api/order/come"; // 接单接口
        /**
         * Points at order/dispatching under /project.php/api/, and it sits next to the come,
         * order_completion and category_count endpoints of the same group.
         */
        public static final String URL_POST_ORDER_DISPATCHING = URL_BASE_DOMAIN + "/project.php/api/order/dispatching"; // 分配订单
        public static final String URL_POST_ORDER_COMPLETION = URL_BASE_DOMAIN + "/project.php/api/operation/order_completion"; // 挂衣完成
        /**
         * The name does not match the path: this goes to /project.php/api/search/readCard, with a
         * lowercase search segment under the api prefix.
         */
        public static final String URL_POST_ORDER_RECHARGEQUERY = URL_BASE_DOMAIN + "/project.php/api/search/readCard"; // 存取衣物
        /**
         * category_count is an order/ path like the list endpoints above, though it is kept apart
         * from them.
         */
        public static final String URL_POST_ORDER_CATEGORY_COUNT = URL_BASE_DOMAIN + "/project.php/api/order/category_count"; // 订单全部分类统计

        /* 统计 */
        public static final String URL_POST_RECHARGESTA = URL_BASE_DOMAIN + "/project.php/mapi/Search/recharge"; // 充值统计
        public static final String URL_POST_CONSUMESTA = URL_BASE_DOMAIN + "/project.php/mapi/Search/consume"; // 消费统计
        /**
         * Holds the same address as URL_POST_BALANCETOTAL.
         */
        public static final String URL_POST_BALANCETOTALSTA = URL_BASE_DOMAIN + "/project.php/mapi/User/balanceTotal"; // 充值消费合计
        /**
         * The segment is spelled Search with a capital S, while URL_POST_ORDER_RECHARGEQUERY and
         * URL_POST_MEMBER_DETAIL use lowercase search. Each string is sent exactly as it is
         * written.
         */
        public static final String URL_POST_BUSINESSSTA = URL_BASE_DOMAIN + "/project.php/api/Search/managerSearch"; // 营业额
        public static final String URL_POST_DIURNALSTA = URL_BASE_DOMAIN + "/project.php/api/Search/diurnal_statistics"; // 每日统计
        public static final String URL_POST_NEWPAYINFO = URL_BASE_DOMAIN + "/project.php/mapi/Search/newPayInfo"; // 商户通知类型
        public static final String URL_POST_MERCHANTINFO = URL_BASE_DOMAIN + "/project.php/api/Search/merchant_info"; // 日统计详情
        public static final String URL_POST_MEMBER_DETAIL = URL_BASE_DOMAIN + "/project.php/api/search/member_details"; // 会员卡消费/充值/订单/列表

        //个人中心
        public static final String URL_POST_PASSWORD_UPDATE = URL_BASE_DOMAIN + "/project.php/mapi/Operator/modPassword"; //修改密码
        /**
         * Holds the same address as URL_POST_PUT_ON.
         */
        public static final String URL_POST_HANGON = URL_BASE_DOMAIN + "/project.php/api/operation/putOn"; //挂衣上架

        public static final String URL_POST_TAKECLOTHES = URL_BASE_DOMAIN + "/project.php/mapi/Flow/takeItem"; //取衣
        /**
         * The segment is spelled Mapi with a capital M, unlike the lowercase mapi in most entries,
         * and the string is used exactly as written.
         */
        public static final String URL_POST_ORDERQUERY = URL_BASE_DOMAIN + "/project.php/Mapi/search/ordersearch";//订单查询
        /**
         * This is one of three order-detail addresses, each on a different server path. The other
         * two are URL_POST_ORDER_DETAIL under /app.php/Home/Merchant/ and
         * URL_POST_ORDER_DETAIL_STATISTICS under /app.php/Offline/Order/.
         */
        public static final String URL_POST_ORDER_DETAILS = URL_BASE_DOMAIN + "/project.php/api/order/order_details"; // 订单详情

        /* 接单员--接单 */
        public static final String URL_POST_ORDER_CLEAN = URL_BASE_DOMAIN + "/project.php/api/order/clean"; // 接单清洗

        /* 工厂员--列表 */
        public static final String URL_POST_INTO_FACTORY_LIST = URL_BASE_DOMAIN + "/project.php/api/order/enter_the_factory"; // 进厂列表
        /**
         * In this group, the order/ paths fetch lists and the operation/ paths further down carry
         * out a step. For example, order/leave_the_factory is a list, while
         * operation/factory_operation is a separate address.
         */
        public static final String URL_POST_LEAVE_FACTORY_LIST = URL_BASE_DOMAIN + "/project.php/api/order/leave_the_factory"; // 出厂列表
        public static final String URL_POST_WASH_WASH_LIST = URL_BASE_DOMAIN + "/project.php/api/order/wash_and_wash"; // 洗护列表
        public static final String URL_POST_DRYING_LIST = URL_BASE_DOMAIN + "/project.php/api/order/drying"; // 烘干列表
        public static final String URL_POST_QUALITY_LIST = URL_BASE_DOMAIN + "/project.php/api/order/quality"; // 质检列表
        public static final String URL_POST_IRONING_LIST = URL_BASE_DOMAIN + "/project.php/api/order/ironing"; // 熨烫列表
        /**
         * Shares the drying segment with URL_POST_DRYING_LIST, but this one is under operation/
         * and that one is under order/.
         */
        public static final String URL_POST_DRYING = URL_BASE_DOMAIN + "/project.php/api/operation/drying"; // 烘干
        public static final String URL_POST_LAUNDRY = URL_BASE_DOMAIN + "/project.php/api/operation/laundry"; // 水洗/干洗/皮具洗
        /**
         * The segment is spelled catelogue here and in URL_POST_IRONING_CATALOGUE, and it is sent
         * exactly as written.
         */
        public static final String URL_POST_DRYING_CATALOGUE = URL_BASE_DOMAIN + "/project.php/api/operation/drying_catelogue"; // 定义烘干目录
        public static final String URL_POST_IRONING_CATALOGUE = URL_BASE_DOMAIN + "/project.php/api/operation/ironing_catelogue"; // 定义熨烫目录
        public static final String URL_POST_INSPECTION_CATALOGUE = URL_BASE_DOMAIN + "/project.php/api/operation/quality_inspection_catalogue"; // 定义质检目录
        /**
         * order/backflow is a different address from operation/backflow in URL_POST_OPER_BACKFLOW
         * and from operation/reflux_audit in URL_POST_REFLUX_AUDITTT.
         */
        public static final String URL_POST_REFLUX_AUDIT = URL_BASE_DOMAIN + "/project.php/api/order/backflow"; // 返流审核列表

        public static final String URL_POST_FACTORY_MERCHANTS = URL_BASE_DOMAIN + "/project.php/api/business/factory_merchants"; // 合作工厂
        /**
         * Uploads go to project_picture_upload, while removing a single photo goes to the separate
         * picture_deleting path in the next field.
         */
        public static final String URL_POST_CLOTHES_PHOTO = URL_BASE_DOMAIN + "/project.php/api/operation/project_picture_upload"; // 衣物拍照
        public static final String URL_POST_DELETE_CLOTHES_PHOTO = URL_BASE_DOMAIN + "/project.php/api/operation/picture_deleting"; // 删除单张衣物照片
        public static final String URL_POST_INTO_FACTORY = URL_BASE_DOMAIN + "/project.php/api/operation/inbound_operation"; // 工厂员进厂
        /**
         * operation/clean differs from order/clean in URL_POST_ORDER_CLEAN only by the middle
         * segment.
         */
        public static final String URL_POST_CLEANED_WASH = URL_BASE_DOMAIN + "/project.php/api/operation/clean"; // 清洗洗护

        //网络上传衣物
        public static final String URL_TAKE_CLOTHES_WEB = URL_BASE_DOMAIN + "/index.php/Mapi/Merchantorder/additemNEW";//取下传送数据

        /**
         * operation/wash_and_wash pairs with the list path order/wash_and_wash in
         * URL_POST_WASH_WASH_LIST.
         */
        public static final String URL_POST_WASH_WASH = URL_BASE_DOMAIN + "/project.php/api/operation/wash_and_wash"; // 洗护
        public static final String URL_POST_FACTORY_OPERATION = URL_BASE_DOMAIN + "/project.php/api/operation/factory_operation"; // 工厂员收货
        public static final String URL_POST_REFLUX_OPERATION = URL_BASE_DOMAIN + "/project.php/api/operation/reflux_operation";//返流
        public static final String URL_POST_QUALITY_TEXTING = URL_BASE_DOMAIN + "/project.php/api/operation/quality_testing";//质检
        /**
         * The field name reads ITONING, but the path segment is ironing.
         */
        public static final String URL_POST_ITONING = URL_BASE_DOMAIN + "/project.php/api/operation/ironing";//熨烫
        public static final String URL_POST_OPER_BACKFLOW = URL_BASE_DOMAIN + "/project.php/api/operation/backflow";//返流操作
        public static final String URL_POST_REFLUX_AUDITTT = URL_BASE_DOMAIN + "/project.php/api/operation/reflux_audit";//返流审核
        /**
         * Holds exactly the same address as URL_POST_ORDER.
         */
        public static final String URL_POST_FLOW_ORDER = URL_BASE_DOMAIN + "/project.php/mapi/Flow/order";//存衣上架

        //订单管理
        public static final String URL_POST_ADDITION_LIST = URL_BASE_DOMAIN + "/project.php/mapi/Set/additionList";//加急7天
        /**
         * get_orderinfo sits under /project.php/api/order/, while the payment call in the next
         * field goes to /project.php/mapi/pay/.
         */
        public static final String URL_POST_ORDER_INFO = URL_BASE_DOMAIN + "/project.php/api/order/get_orderinfo";//下单信息
        /**
         * Has the same pay/order tail as URL_POST_OFFLINE_ORDER_PAY_DETAIL. That field leaves out
         * /project.php, so the two resolve to different server paths.
         */
        public static final String URL_POST_ORDER_PAY = URL_BASE_DOMAIN + "/project.php/mapi/pay/order";     //下单支付

        public static final String URL_POST_SHOP_RECEIPT = URL_BASE_DOMAIN + "/project.php/api/operation/shop_receipt"; // 门店收货扫描单号
        public static final String URL_POST_RECHARGE_PRINT = URL_BASE_DOMAIN + "/project.php/api/business/recharge_printing"; // 充值单打印
        /**
         * Holds the same address as URL_POST_ORDERPRINTING.
         */
        public static final String URL_POST_ORDER_PRINT = URL_BASE_DOMAIN + "/project.php/api/order/order_printing"; // 订单打印

        //订单管理--云卡打印
        public static final String URL_POST_URERPAYINFO = URL_BASE_DOMAIN + "/project.php/mapi/Search/userPayInfo";//会员卡充值信息
        /**
         * Holds the same address as URL_POST_ORDER_PRINT.
         */
        public static final String URL_POST_ORDERPRINTING = URL_BASE_DOMAIN + "/project.php/api/order/order_printing";//订单打印


        //设置模块
        public static final String URL_POST_MODINFO = URL_BASE_DOMAIN + "/project.php/mapi/Set/modInfo"; //账号信息修改
        public static final String URL_POST_BANKCARD = URL_BASE_DOMAIN + "/project.php/mapi/Set/bankCard"; //查询银行卡
        /**
         * The settings endpoints come in read/modify pairs: bankCard with modBankCard, and online
         * with modOnline.
         */
        public static final String URL_POST_MODBANKCARD = URL_BASE_DOMAIN + "/project.php/mapi/Set/modBankCard"; //修改银行卡
        public static final String URL_POST_BASICINFO = URL_BASE_DOMAIN + "/project.php/mapi/Set/merchantInfo"; //基本信息
        public static final String URL_POST_ONLINE = URL_BASE_DOMAIN + "/project.php/mapi/Set/online"; //在线支付
        public static final String URL_POST_MODONLINE = URL_BASE_DOMAIN + "/project.php/mapi/Set/modOnline"; //修改在线支付


        public static final String URL_POST_DELMEMBERCARD = URL_BASE_DOMAIN + "/project.php/mapi/User/delCardType"; //删除卡

        /**
         * addCardType, modCardType and the delCardType path above make up the card-type editing
         * set under /project.php/mapi/User/.
         */
        public static final String URL_POST_ADDCARDTYPE = URL_BASE_DOMAIN + "/project.php/mapi/User/addCardType"; //添加会员卡类型
        public static final String URL_POST_MODCARDTYPE = URL_BASE_DOMAIN + "/project.php/mapi/User/modCardType"; //修改会员卡类型

        public static final String URL_POST_REFUNDCARD = URL_BASE_DOMAIN + "/project.php/mapi/User/backCard";//云卡退款


        //洗护管理-管理员
        public static final String URL_POST_WASHMANAGE = URL_BASE_DOMAIN + "/project.php/api/business/module";//洗护模块
        /**
         * business/module reads the washing module and business/modification_module changes it;
         * both are under /project.php/api/.
         */
        public static final String URL_POST_UPDATEWASHMANAGE = URL_BASE_DOMAIN + "/project.php/api/business/modification_module";//修改洗护模块
        public static final String URL_POST_WASHSERVICELIST = URL_BASE_DOMAIN + "/project.php/mapi/Serve/itemList";//服务列表接口
        public static final String URL_POST_SEARCHIMAGE = URL_BASE_DOMAIN + "/project.php/mapi/Serve/itemImage";//搜索图标
        /**
         * The Goods type endpoints typeList, modType, delType and addType share
         * /project.php/mapi/Goods/ and differ only in the last segment.
         */
        public static final String URL_POST_CLOTHCLASSMANAGELIST = URL_BASE_DOMAIN + "/project.php/mapi/Goods/typeList";//衣物分类列表接口
        public static final String URL_POST_CLOTHCLASSMANAGEDIT = URL_BASE_DOMAIN + "/project.php/mapi/Goods/modType";//衣物分类编辑接口
        public static final String URL_POST_CLOTHCLASSMANAGEDELETE = URL_BASE_DOMAIN + "/project.php/mapi/Goods/delType";//衣物分类删除接口
        public static final String URL_POST_CLOTHCLASSMANAGEADD = URL_BASE_DOMAIN + "/project.php/mapi/Goods/addType";//衣物分类添加接口
        /**
         * needInfo, addItem, modItem and delItem share /project.php/mapi/Serve/ with itemList and
         * itemImage.
         */
        public static final String URL_POST_NEEDINFO = URL_BASE_DOMAIN + "/project.php/mapi/Serve/needInfo";//需要的信息列表接口
        public static final String URL_POST_ADDITEM = URL_BASE_DOMAIN + "/project.php/mapi/Serve/addItem";//添加项目接口
        public static final String URL_POST_EDITITEM = URL_BASE_DOMAIN + "/project.php/mapi/Serve/modItem";//修改项目接口
        public static final String URL_POST_DELETEITEM = URL_BASE_DOMAIN + "/project.php/mapi/Serve/delItem";//删除项目接口


        //管理模块
        //首页
        public static final String URL_POST_MANAGE = URL_BASE_DOMAIN + "/mapi/index/index"; // 首页管理

        //我的财务
        public static final String URL_POST_MANAGE_FINANCE_BASE = URL_BASE_DOMAIN + "/mapi/merchant/balance"; // 门店管理---财务---基础
        /**
         * Holds exactly the same address as URL_POST_MANAGE_FINANCE_BASE.
         */
        public static final String URL_POST_MANAGE_FINANCE_DETAIL = URL_BASE_DOMAIN + "/mapi/merchant/balance"; // 门店管理---财务---明细
        // 商品管理
        public static final String URL_POST_MANAGE_COMMODITY_SHOW = URL_BASE_DOMAIN + "/mapi/items/items"; // 门店管理-商品管理-列表

        // 商品管理
        public static final String URL_POST_ADD_COMMODITY_SHOW = URL_BASE_DOMAIN + "/mapi/items/add?gateway=list"; // 门店管理-商品管理-列表
        public static final String URL_POST_ADD_COMMODITY = URL_BASE_DOMAIN + "/mapi/items/add"; // 门店管理-商品管理

        //邀请分享
        public static final String URL_POST_INVITE_FRIEND = URL_BASE_DOMAIN + "/mapi/merchant/share"; // 邀请分享接口

        //评价晒单
        public static final String URL_POST_EVALUATE_LIST_SHOW = URL_BASE_DOMAIN + "/mapi/comment/comment"; // 评价列表接口

        //消息通知列表
        public static final String URL_POST_MSG_NOTICE_LIST = URL_BASE_DOMAIN + "/app.php/Home/Merchant/message1"; // 门店管理-商品管理-评价晒单-消息通知列表
        //人员管理
        public static final String URL_POST_MANAGE_EMPLOYEE = URL_BASE_DOMAIN + "/mapi/staff/stafflist"; //员工列表

        //设置
        public static final String URL_POST_STORE_INFO = URL_BASE_DOMAIN + "/mapi/setting/update_info"; // 门店设置--门店信息
        /**
         * Sits under /mapi/statistic/, even though the surrounding store-settings entries use
         * /mapi/setting/ and /mapi/index/.
         */
        public static final String URL_POST_CASH_BACK = URL_BASE_DOMAIN + "/mapi/statistic/returncash"; // 门店设置--返现
        public static final String URL_POST_SETTINGS = URL_BASE_DOMAIN + "/mapi/index/setting"; //门店设置
        public static final String URL_POST_FEEDBACK = URL_BASE_DOMAIN + "/mapi/merchant/feedback"; //意见反馈


        // ===商家－订单模块
        public static final String URL_POST_ORDER_INQUIRY = URL_BASE_DOMAIN + "/app.php/Home/Merchant/ordersearch"; // 订单查询
        /**
         * The order entries in this block mix the /app.php/Home/Merchant/ prefix with
         * /mapi/order/, so each field carries its whole prefix.
         */
        public static final String URL_POST_ORDER_MANAGE = URL_BASE_DOMAIN + "/app.php/Home/Merchant/orderHandle"; // 订单管理
        public static final String URL_POST_CANCEL_ORDER_SHOW = URL_BASE_DOMAIN + "/mapi/order/cancel_option"; // 订单取消选项
        public static final String URL_POST_CANCEL_ORDER = URL_BASE_DOMAIN + "/mapi/order/order_cancel"; // 订单取消
        /**
         * item_add here is under /app.php/Home/Merchant/, while URL_POST_OFFLINE_EDIT_ITEM_SHOW
         * uses the same segment under /app.php/Offline/Merchant/.
         */
        public static final String URL_POST_ADD_ITEM_SHOW = URL_BASE_DOMAIN + "/app.php/Home/Merchant/item_add"; // 添加服务项目 包括加单
        public static final String URL_POST_EDIT_ITEM_SHOW = URL_BASE_DOMAIN + "/app.php/Home/Merchant/mod_item_add"; // 提交修改和添加
        public static final String URL_POST_CRAFTWORK_PLUS_PRICE = URL_BASE_DOMAIN + "/mapi/order/taked_detail"; // 查看加价详情
        public static final String URL_POST_CHECK_CLOTHES = URL_BASE_DOMAIN + "/mapi/order/check_clothes"; // 查看衣物
        /**
         * The staff endpoints split across del_opera, permission, mod_opera and opera, all under
         * /mapi/staff/.
         */
        public static final String URL_POST_DELETE_EMPLOY_INFO = URL_BASE_DOMAIN + "/mapi/staff/del_opera"; // 删除员工
        public static final String URL_POST_EVALUATE_REPLY = URL_BASE_DOMAIN + "/mapi/comment/answer"; // 评价回复接口
        public static final String URL_POST_EDIT_COMMODITY_INFO = URL_BASE_DOMAIN + "/app.php/Home/Merchant/upd_goods"; // 管理商品与服务
        public static final String URL_POST_DEL_COMMODITY_INFO = URL_BASE_DOMAIN + "/app.php/Home/Merchant/del_goods"; // 删除商品
        public static final String URL_POST_REVISE_CRAFTWORK_PRICE = URL_BASE_DOMAIN + "/app.php/Home/Merchant/mod_gongyi"; // 修改工艺价格
        public static final String URL_POST_CONFRIM_CONSIGNEE = URL_BASE_DOMAIN + "/mapi/order/confirm_piece"; // 验证件数是否一致
        public static final String URL_POST_ORDER_DETAIL = URL_BASE_DOMAIN + "/app.php/Home/Merchant/dingdan_detail"; //订单详情
        /**
         * URL_POST_COLOR_SETTING, URL_POST_QUESTION_SETTING and URL_POST_CLEANED_ASSESS all post
         * to /mapi/order/check_for and differ only in the gateway value: color, problem or
         * forecast.
         */
        public static final String URL_POST_COLOR_SETTING = URL_BASE_DOMAIN + "/mapi/order/check_for?gateway=color"; //颜色等设置
        public static final String URL_POST_QUESTION_SETTING = URL_BASE_DOMAIN + "/mapi/order/check_for?gateway=problem"; //瑕疵等设置

        public static final String URL_POST_STORE_STATUS = URL_BASE_DOMAIN + "/mapi/index/open"; // 切换门店营业状态
        /**
         * Both password-recovery calls are under /mapi/login/: forgot_sms first, then forgot.
         */
        public static final String URL_POST_GAIN_VERIFY_CODE = URL_BASE_DOMAIN + "/mapi/login/forgot_sms"; // 忘记密码获取验证码接口
        public static final String URL_POST_FORGET_PASSWORD_CONFIRM = URL_BASE_DOMAIN + "/mapi/login/forgot"; // 忘记密码确定接口
        public static final String URL_POST_REVISE_MAINTAIN_VALUE = URL_BASE_DOMAIN + "/app.php/Home/Merchant/hedging"; //修改维护金额接口
        /**
         * Resolves under /app.php/Home/Merchant/ with the segment app_android.
         */
        public static final String URL_POST_UPDATE_VERSION = URL_BASE_DOMAIN + "/app.php/Home/Merchant/app_android";
        public static final String URL_POST_CUSTOM_INFO = URL_BASE_DOMAIN + "/mapi/member/get";
        /**
         * Resolves under /app.php/Offline/Order/, the same prefix used by
         * URL_POST_ORDER_DETAIL_STATISTICS and URL_POST_OFFLINE_SEND_LAUNDRY_LIST.
         */
        public static final String URL_POST_BUILD_ORDER = URL_BASE_DOMAIN + "/app.php/Offline/Order/order";


        public static final String URL_POST_TAKE_CLOTHES_LIST = URL_BASE_DOMAIN + "/mapi/operate/takeList"; //留言列表展示
        public static final String URL_POST_TAKE_PAY = URL_BASE_DOMAIN + "/mapi/offline/take_pay"; //留言列表支付
        public static final String URL_POST_OFFLINE_MEMBER_BALANCE = URL_BASE_DOMAIN + "/mapi/statistic/member"; //会员列表
        public static final String URL_POST_OFFLINE_MEMBER_DETAIL = URL_BASE_DOMAIN + "/mapi/detail/member"; //会员详情
        /**
         * Holds the same address as URL_POST_MODULE.
         */
        public static final String URL_POST_INCOME_STATISTICS = URL_BASE_DOMAIN + "/mapi/statistic/finance"; //收益统计
        public static final String URL_POST_NO_PAY_STATISTICS = URL_BASE_DOMAIN + "/mapi/statistic/to_pay"; //未收款 订单列表
        public static final String URL_POST_NO_DONE_STATISTICS = URL_BASE_DOMAIN + "/mapi/statistic/to_done"; //未收款 未清洗 订单搜索列表
        public static final String URL_POST_ORDER_DETAIL_STATISTICS = URL_BASE_DOMAIN + "/app.php/Offline/Order/order_detail"; //订单详情
        public static final String URL_POST_OFFLINE_INFO = URL_BASE_DOMAIN + "/app.php/Offline/Merchant/index"; //线下店信息接口
        public static final String URL_POST_ADD_MEMBER_NUM = URL_BASE_DOMAIN + "/app.php/Offline/Merchant/ucode"; //获取会员号
        public static final String URL_POST_ADD_MEMBER = URL_BASE_DOMAIN + "/mapi/member/add"; //添加会员接口
        public static final String URL_POST_OFFLINE_EDIT_ITEM_SHOW = URL_BASE_DOMAIN + "/app.php/Offline/Merchant/item_add"; // 管理服务项目 和 商品接口
        /**
         * The path is /mapi/pay/order with no /project.php, so it is not the address held in
         * URL_POST_ORDER_PAY.
         */
        public static final String URL_POST_OFFLINE_ORDER_PAY_DETAIL = URL_BASE_DOMAIN + "/mapi/pay/order"; // 线下店下单页
        public static final String URL_POST_OFFLINE_SEND_LAUNDRY_LIST = URL_BASE_DOMAIN + "/app.php/Offline/Order/will_clean"; // 线下店派洗页面列表展示
        public static final String URL_POST_OFFLINE_HANG_ON_LIST = URL_BASE_DOMAIN + "/mapi/operate/promote"; // 线下店挂衣分配
        public static final String URL_POST_MERCHANT_INFO = URL_BASE_DOMAIN + "/mapi/setting/info"; // 总店设置---门店信息
        /**
         * update_cards is also used by URL_POST_MERCHANT_CARD_RULE, which adds method=get after a
         * "?".
         */
        public static final String URL_POST_UPDATE_MERCHANT_RULE = URL_BASE_DOMAIN + "/mapi/setting/update_cards"; // 更新充值规则
        public static final String URL_POST_OFFLINE_ORDER_PAY = URL_BASE_DOMAIN + "/mapi/pay/pay"; // 微信支付宝支付
        public static final String URL_POST_GET_PLATFORM_CARD_ = URL_BASE_DOMAIN + "/mapi/platform/get"; // 获取平台--券的列表
        public static final String URL_POST_BUY_PLATFORM_CARD = URL_BASE_DOMAIN + "/mapi/platform/buy"; // 平台--买券
        /**
         * statistic/manage is a separate path from statistic/finance, which
         * URL_POST_INCOME_STATISTICS and URL_POST_MODULE both use.
         */
        public static final String URL_POST_OPERATE_ANALYSIS = URL_BASE_DOMAIN + "/mapi/statistic/manage"; // 运营分析
        // 线下店新增接口-权限设置
        public static final String URL_POST_OFFLINE_AUTHORITY = URL_BASE_DOMAIN + "/mapi/staff/opera";
        // 线下店现金券
        public static final String URL_POST_OFFLINE_CASH_CONPON = URL_BASE_DOMAIN + "/mapi/coupons/make";

        public static final String URL_POST_ADD_EMPLOYEE = URL_BASE_DOMAIN + "/mapi/staff/permission"; // 权限设置
        /**
         * mod_opera edits a staff entry, while the permission path in the previous field is
         * separate from it.
         */
        public static final String URL_POST_EDIT_EMPLOYEE = URL_BASE_DOMAIN + "/mapi/staff/mod_opera"; // 编辑权限

        public static final String URL_POST_REVISE_TAKE_TIME = URL_BASE_DOMAIN + "/mapi/element/time"; //修改取件件时间
        public static final String URL_POST_NEW_EDIT_PRICE = URL_BASE_DOMAIN + "/mapi/order/editor_price"; //修改订单价格接口

        /* 评价 */
        public static final String URL_POST_CLEANED_ASSESS = URL_BASE_DOMAIN + "/mapi/order/check_for?gateway=forecast"; //给买家的评价
        /**
         * pay/coupon sits beside the other /mapi/pay/ calls: order, pay, special_sms and card_sms.
         */
        public static final String URL_POST_GET_CASH_CONPON_INFO = URL_BASE_DOMAIN + "/mapi/pay/coupon"; //查看可用代金券

        public static final String URL_POST_MESSAGE_LIST = URL_BASE_DOMAIN + "/mapi/message/messagelist"; //获取消息列表
        /**
         * The path segment is message_del, and it is sent exactly as written.
         */
        public static final String URL_POST_MESSAGE_TYPE = URL_BASE_DOMAIN + "/mapi/message/message_del"; //标记已读未读
        public static final String URL_POST_MESSAGE_DETAIL = URL_BASE_DOMAIN + "/mapi/message/message_detail"; //消息详情
        public static final String URL_POST_MESSAGE_DETAIL_WARN = URL_BASE_DOMAIN + "/mapi/message/message_warn"; //消息警告详情

        //熨烫列表
        public static final String URL_POST_DO_IRONING_LIST = URL_BASE_DOMAIN + "/app.php/Offline/Merchant/doIroning";

        //删除订单
        public static final String URL_POST_DELETE_ORDER = URL_BASE_DOMAIN + "/app.php/Offline/Merchant/outEdit";

        //线下版退出登陆
        public static final String URL_POST_QUIT_LOGIN = URL_BASE_DOMAIN + "/mapi/login/logout";

        //平台卡规则
        public static final String URL_POST_MERCHANT_CARD_RULE = URL_BASE_DOMAIN + "/mapi/setting/update_cards?method=get";

        //修改门店模块
        public static final String URL_POST_REVISE_STORE_MODULAR = URL_BASE_DOMAIN + "/mapi/setting/update_modules";

        /**
         * Shares /mapi/items/editor with URL_POST_COMMODITY_COMFRIM and adds gateway=info, so any
         * extra parameter has to be joined with "&".
         */
        public static final String URL_POST_EDIT_COMMODITY_SHOW = URL_BASE_DOMAIN + "/mapi/items/editor?gateway=info"; //修改商品信息的接口
        public static final String URL_POST_COMMODITY_COMFRIM = URL_BASE_DOMAIN + "/mapi/items/editor"; //修改商品信息的接口
        /**
         * items/del is a different address from the /app.php/Home/Merchant/del_goods used by
         * URL_POST_DEL_COMMODITY_INFO.
         */
        public static final String URL_POST_DELETE_COMMODITY = URL_BASE_DOMAIN + "/mapi/items/del"; //删除商品的接口

        //代金券兑换页与平台卡购买成功
        public static final String URL_POST_CASH_COUPON_CENTER = URL_BASE_DOMAIN + "/mapi/coupons/query"; //兑换中心的接口
        /**
         * coupons/recharge is a different path from recharge/recharge, which is used for member
         * top-up submission.
         */
        public static final String URL_POST_RECHARGE_CARD = URL_BASE_DOMAIN + "/mapi/coupons/recharge"; //兑换卡券的接口

        //订单搜索接口
        public static final String URL_POST_ORDER_SEARCH = URL_BASE_DOMAIN + "/mapi/search/order"; //订单搜索接口

        //新会员接口
        public static final String URL_POST_IS_MEMBER = URL_BASE_DOMAIN + "/mapi/member/whether_add"; //是否已添加接口
        /**
         * member_upd and the plain upd in URL_POST_CHANGE_MEMBER_SUBMIT are different segments
         * under /mapi/member/.
         */
        public static final String URL_POST_CHANGE_MEMBER_INFO = URL_BASE_DOMAIN + "/mapi/member/member_upd"; //更改会员信息
        public static final String URL_POST_CHANGE_MEMBER_INFO_SMS = URL_BASE_DOMAIN + "/mapi/member/sms"; //发送验证码
        public static final String URL_POST_CHANGE_MEMBER_SUBMIT = URL_BASE_DOMAIN + "/mapi/member/upd"; //修改提交
        public static final String URL_POST_MERCHANT_CARD_LIST = URL_BASE_DOMAIN + "/mapi/merchant/cards"; //获取卡类型列表接口
        public static final String URL_POST_ADD_MEMBER_PERSONAL = URL_BASE_DOMAIN + "/mapi/member/member_add"; //添加人事会员接口
        /**
         * company_add and member_add are distinct /mapi/member/ paths, next to the older
         * member/add in URL_POST_ADD_MEMBER.
         */
        public static final String URL_POST_ADD_MEMBER_COMPANY = URL_BASE_DOMAIN + "/mapi/member/company_add"; //添加企业会员接口

        // 充值信息展示
        public static final String URL_POST_MEMBER_RECHARGE_INFO = URL_BASE_DOMAIN + "/mapi/recharge/info";
        // 充值提交
        public static final String URL_POST_MEMBER_RECHARGE_SUBMIT = URL_BASE_DOMAIN + "/mapi/recharge/recharge";

        //会员统计
        public static final String URL_POST_CONSUME_LIST = URL_BASE_DOMAIN + "/mapi/statistic/consume"; //消费统计
        /**
         * /mapi/statistic/recharge is a different address from the
         * /project.php/mapi/Search/recharge held in URL_POST_RECHARGESTA.
         */
        public static final String URL_POST_RECHARGE_LIST = URL_BASE_DOMAIN + "/mapi/statistic/recharge"; //充值统计

        //新增订单
        public static final String URL_POST_ADD_PROJECT_SHOW = URL_BASE_DOMAIN + "/mapi/order/take_piece";//新增项目页
        /**
         * order/take_piece loads the page and order/taked confirms it. order/taked is also a
         * prefix of the taked_detail path in URL_POST_CRAFTWORK_PLUS_PRICE, but it is a separate
         * address.
         */
        public static final String URL_POST_ADD_PROJECT_CONFIRM = URL_BASE_DOMAIN + "/mapi/order/taked";//确认新增项目

        // 线下店新增项目
        public static final String URL_POST_ADD_PROJECT_OFFLINE_SHOW = URL_BASE_DOMAIN + "/mapi/offline/items";//新增项目

        /**
         * offline/order pairs with offline/items in URL_POST_ADD_PROJECT_OFFLINE_SHOW, under
         * /mapi/offline/.
         */
        public static final String URL_POST_ADD_PROJECT_OFFLINE_CONFIRM = URL_BASE_DOMAIN + "/mapi/offline/order";//确认新增项目

        public static final String URL_POST_SPECIAL_PAY_SMS = URL_BASE_DOMAIN + "/mapi/pay/special_sms";//新增支付前发送验证码
        /**
         * card_sms is a different /mapi/pay/ path from special_sms in the previous field.
         */
        public static final String URL_POST_MEMBER_CARD_PAY = URL_BASE_DOMAIN + "/mapi/pay/card_sms";//新单支付

        public static final String URL_POST_COOPERATIVE_FACTORY = URL_BASE_DOMAIN + "/mapi/merchant/mer_league";//工厂列表
        /**
         * operate/search sits under /mapi/operate/, together with takeList, promote, league, staff
         * and performance.
         */
        public static final String URL_POST_ADD_CLEANNING = URL_BASE_DOMAIN + "/mapi/operate/search";//生成洗护通知

        /**
         * del_league and add_league, both under /mapi/merchant/, pair with the mer_league listing
         * in URL_POST_COOPERATIVE_FACTORY.
         */
        public static final String URL_POST_DEL_COOPERATIVE_FACTORY = URL_BASE_DOMAIN + "/mapi/merchant/del_league";//取消合作个人

        public static final String URL_POST_SEARCH_COOPERATIVE_FACTORY = URL_BASE_DOMAIN + "/mapi/merchant/mer_search";//搜索合作商家

        /**
         * add_league completes the mer_league, mer_search and del_league set of merchant
         * partnership paths.
         */
        public static final String URL_POST_ADD_COOPERATIVE_FACTORY = URL_BASE_DOMAIN + "/mapi/merchant/add_league";//请求合作商家

        /**
         * operate/league is a different path from merchant/mer_league, even though both list
         * partners.
         */
        public static final String URL_POST_COOPERATIVE_STORE = URL_BASE_DOMAIN + "/mapi/operate/league";//合作商列表


        /**
         * sendpaymessage sits under /mapi/merchant/, not under /mapi/pay/.
         */
        public static final String URL_POST_WX_MSG = URL_BASE_DOMAIN + "/mapi/merchant/sendpaymessage";//微信推

        /**
         * Holds exactly the same address as URL_POST_INCOME_STATISTICS.
         */
        public static final String URL_POST_MODULE = URL_BASE_DOMAIN + "/mapi/statistic/finance";//运营模块

        /**
         * operate/staff is a different path from the /mapi/staff/ endpoints used for employee
         * management.
         */
        public static final String URL_POST_OPERATOR = URL_BASE_DOMAIN + "/mapi/operate/staff";//运营模块管理员

        /**
         * operate/performance sits beside operate/staff under the same prefix.
         */
        public static final String URL_POST_PERFORMANCE = URL_BASE_DOMAIN + "/mapi/operate/performance";//运营模块绩效列表

        /**
         * recharge_detail sits under /mapi/recharge/, next to the info and recharge paths of that
         * group.
         */
        public static final String URL_POST_RECHARGE_DETAIL = URL_BASE_DOMAIN + "/mapi/recharge/recharge_detail";//充值详情

        /**
         * Uses the /project.php/Mapi/ prefix with a capital M, like URL_POST_ORDERQUERY. Like
         * every field here, it is fixed when Urls is initialized.
         */
        public static final String URL_OSS_POLICY = URL_BASE_DOMAIN + "/project.php/Mapi/OssPolicy/policy";   // 阿里云签名

    }

}
