// Part of the stand-in for the shop's backend (stubs/server, see Server.java).
package stubserver;

import com.dalsabex.laundry.snlstore.network.Constants;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** 会员卡: card types, member cards and their money movements. */
class MembersApi implements Server.Api {

    @Override
    public String name() {
        return "members";
    }

    @Override
    public void register(Server server) {
        server.on(Server.path(Constants.Urls.URL_POST_CARDS_TYPE), request -> {
            List<Rec> types = new ArrayList<>();
            for (Rec type : request.page(request.store().where("card_types", "mid", request.mid()), "page", "limit", 20)) {
                types.add(type.pick("id", "card_type", "real_price", "give_price", "discount", "made_price"));
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("cardsType", types);
            return Reply.ok(result);
        });
        // 读卡: the cards whose number or mobile is the value, or whose holder's name contains it (all when empty)
        server.on(Server.path(Constants.Urls.URL_POST_ORDER_RECHARGEQUERY), request -> {
            String value = request.get("value").trim();
            List<Rec> found = new ArrayList<>();
            for (Rec card : request.store().where("cards", "mid", request.mid())) {
                if (value.isEmpty() || card.s("recharge_number").equals(value) || card.s("user_mobile").equals(value)
                        || card.s("user_name").contains(value)) {
                    found.add(card.pick("id", "user_name", "card_name", "recharge_number", "discount", "user_mobile",
                            "balance", "amount").set("type", card.s("status")).set("card_id", card.s("card_type_id")));
                }
            }
            return Reply.ok(found);
        });
        // 卡余额合计 (URL_POST_BALANCETOTAL, the loss report's member search) is served by ShopApi: it is the
        // same path as the member balance statistics
        // 售卡: a new card of the named type, paid with its price and card fee, holding price + gift
        server.on(Server.path(Constants.Urls.URL_POST_CARDS), request -> {
            Store store = request.store();
            String name = request.require("user_name", "请输入姓名");
            String mobile = request.require("user_mobile", "请输入手机号");
            Rec type = null;
            for (Rec each : store.where("card_types", "mid", request.mid())) {
                if (each.s("card_type").equals(request.get("card_name"))) {
                    type = each;
                }
            }
            if (type == null) {
                throw Reply.fail("会员卡类型不存在");
            }
            String number = request.get("recharge_number").trim();
            if (number.isEmpty()) {
                number = nextCardNumber(store);
            } else if (store.find("cards", "recharge_number", number) != null) {
                throw Reply.fail("卡号已存在");
            }
            String payType = pay(request);
            Rec card = store.insert("cards", new Rec().set("mid", request.mid()).set("recharge_number", number)
                    .set("user_name", name).set("user_mobile", mobile).set("card_type_id", type.s("id"))
                    .set("card_name", type.s("card_type")).set("discount", type.s("discount"))
                    .set("balance", money(type.d("real_price") + type.d("give_price")))
                    .set("amount", money(type.d("real_price"))).set("password", "").set("status", "1")
                    .set("time", Store.now()));
            return record(request, card, "sale", type.d("real_price") + type.d("made_price"), type.s("give_price"), payType);
        });
        // 充值: adds the chosen type's price and gift to a card in use; the card takes the type's name and discount
        server.on(Server.path(Constants.Urls.URL_POST_RECHARGE), request -> {
            Rec card = card(request, request.get("cid"));
            if (!card.s("status").equals("1")) {
                throw Reply.fail(card.s("status").equals("2") ? "该卡已挂失" : "该卡已退卡");
            }
            Rec type = request.store().find("card_types", "id", request.get("recharge_id"));
            if (type == null || !type.s("mid").equals(request.mid())) {
                throw Reply.fail("请选择充值卡类型");
            }
            String payType = pay(request);
            card.set("balance", money(card.d("balance") + type.d("real_price") + type.d("give_price")))
                    .set("amount", money(card.d("amount") + type.d("real_price")))
                    .set("card_type_id", type.s("id")).set("card_name", type.s("card_type"))
                    .set("discount", type.s("discount"));
            return record(request, card, "recharge", type.d("real_price"), type.s("give_price"), payType);
        });
        // 充值单打印: the receipt of a card sale or recharge
        server.on(Server.path(Constants.Urls.URL_POST_RECHARGE_PRINT), request -> {
            Rec record = request.store().find("records", "deal_sn", request.get("ordersn"));
            if (record == null || !record.s("mid").equals(request.mid())) {
                throw Reply.fail("没有这笔记录");
            }
            Rec card = request.store().find("cards", "id", record.s("card_id"));
            Rec shop = request.store().find("shops", "mid", request.mid());
            return Reply.ok(new Rec().set("deal_sn", record.s("deal_sn")).set("user_name", record.s("user_name"))
                    .set("user_mobile", record.s("user_mobile")).set("amount", record.s("amount"))
                    .set("give_price", record.s("give")).set("money", record.s("amount"))
                    .set("card_num", record.s("recharge_number")).set("balance", card.s("balance"))
                    .set("maddress", shop == null ? "" : shop.s("maddress"))
                    .set("phone_number", shop == null ? "" : shop.s("phone_number"))
                    .set("operater", record.s("operator")));
        });
        // 挂失 / 解挂
        server.on(Server.path(Constants.Urls.URL_POST_LOSSCARD), request -> setStatus(request, "1", "2", "该卡不能挂失"));
        server.on(Server.path(Constants.Urls.URL_POST_REMOVELOSSCARD), request -> setStatus(request, "2", "1", "该卡未挂失"));
        // 会员卡收支记录: the money movements of a card, newest first
        server.on(Server.path(Constants.Urls.URL_POST_URERPAYINFO), request -> {
            List<Rec> list = new ArrayList<>();
            for (Rec record : request.store().where("records", "recharge_number", request.get("recharge_number"))) {
                if (record.s("mid").equals(request.mid())) {
                    list.add(new Rec().set("pay_type", label(record)).set("amount", record.s("amount"))
                            .set("time", record.s("time")));
                }
            }
            Collections.reverse(list);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("list", list);
            return Reply.ok(result);
        });
        // 卡信息修改: the holder's name and mobile
        server.on(Server.path(Constants.Urls.URL_POST_MODCARDINFO), request -> {
            Rec card = card(request, request.get("id"));
            card.set("user_name", request.require("user_name", "请输入客户姓名"))
                    .set("user_mobile", request.require("user_mobile", "请输入手机号"));
            return Reply.ok();
        });
        // 退卡: pays money back from the balance and closes the card
        server.on(Server.path(Constants.Urls.URL_POST_REFUNDCARD), request -> {
            Rec card = card(request, request.get("card_id"));
            if (card.s("status").equals("3")) {
                throw Reply.fail("该卡已退卡");
            }
            double money;
            try {
                money = Double.parseDouble(request.get("money").trim());
            } catch (NumberFormatException e) {
                throw Reply.fail("请输入退款金额");
            }
            if (money <= 0) {
                throw Reply.fail("请输入退款金额");
            }
            if (money > card.d("balance")) {
                throw Reply.fail("退款金额不能大于卡内余额");
            }
            card.set("balance", money(card.d("balance") - money)).set("status", "3");
            record(request, card, "refund", money, "0", "cash");
            return Reply.ok();
        });
    }

    /** A card of the operator's shop, else the request fails. */
    private static Rec card(Request request, String id) {
        Rec card = request.store().find("cards", "id", id);
        if (card == null || !card.s("mid").equals(request.mid())) {
            throw Reply.fail("会员卡不存在");
        }
        return card;
    }

    private static Object setStatus(Request request, String from, String to, String refused) {
        Rec card = card(request, request.get("id"));
        if (!card.s("status").equals(from)) {
            throw Reply.fail(refused);
        }
        card.set("status", to);
        return Reply.ok();
    }

    /**
     * The pay_type of a payment: gateway 1 is cash (or the personal WeChat/Alipay of cashtype 2/3), 2 WeChat and
     * 3 Alipay, whose scanned code the payment service must accept.
     */
    private static String pay(Request request) {
        String gateway = request.get("gateway");
        if (gateway.equals("1")) {
            String cashType = request.get("cashtype");
            return cashType.equals("2") ? "personal_wechat" : cashType.equals("3") ? "personal_alipay" : "cash";
        }
        if (!gateway.equals("2") && !gateway.equals("3")) {
            throw Reply.fail("请选择支付方式");
        }
        if (!request.server().scanPay(request.get("authcode"))) {
            throw Reply.fail("顾客未完成支付");
        }
        return gateway.equals("2") ? "wechat" : "alipay";
    }

    /** Records a money movement of a card; the reply carries its serial number. */
    private static Object record(Request request, Rec card, String type, double amount, String give, String payType) {
        Store store = request.store();
        String sn = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (store.all("records").size() + 1);
        store.insert("records", new Rec().set("mid", request.mid()).set("card_id", card.s("id"))
                .set("recharge_number", card.s("recharge_number")).set("user_name", card.s("user_name"))
                .set("user_mobile", card.s("user_mobile")).set("type", type).set("amount", money(amount))
                .set("give", give).set("pay_type", payType).set("order_id", "").set("ordersn", "").set("deal_sn", sn)
                .set("operator", request.operator().s("aname")).set("time", Store.now()));
        return Reply.ok(new Rec().set("sn", sn));
    }

    /** The next free card number, from 10001 on. */
    private static String nextCardNumber(Store store) {
        long max = 10000;
        for (Rec card : store.all("cards")) {
            try {
                max = Math.max(max, Long.parseLong(card.s("recharge_number")));
            } catch (NumberFormatException ignored) {
            }
        }
        return String.valueOf(max + 1);
    }

    /** How a movement reads in the member's list. */
    private static String label(Rec record) {
        String type = record.s("type");
        String what = type.equals("sale") ? "售卡" : type.equals("recharge") ? "充值" : type.equals("refund") ? "退卡"
                : type.equals("consume") ? "消费" : "支付";
        Map<String, String> ways = new LinkedHashMap<>();
        ways.put("cash", "现金");
        ways.put("wechat", "微信");
        ways.put("alipay", "支付宝");
        ways.put("personal_wechat", "个人微信");
        ways.put("personal_alipay", "个人支付宝");
        ways.put("card", "会员卡");
        ways.put("ecard", "电子卡");
        String way = ways.get(record.s("pay_type"));
        return way == null ? what : what + "(" + way + ")";
    }

    /** Money as the backend writes it: "550" or "12.5". */
    static String money(double value) {
        String text = String.format(Locale.US, "%.2f", value);
        return text.replaceAll("\\.?0+$", "");
    }
}
