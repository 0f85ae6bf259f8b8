// Part of the stand-in for the shop's backend (stubs/server, see Server.java).
package stubserver;

import com.dalsabex.laundry.snlstore.network.Constants;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 线下收银台: the member lookup of the receive-clothes screen, the orders to hand back and the hand-over
 * (items 109 已上挂 become 212 已取走), an order's payment data, its payment (a "pay" record, or a
 * "consume" record deducted from a member card after its password), the order's receipt, the messages
 * (messages: id, mid, type "1" a web page at url or a text message, title, content, url, time, is_read)
 * and the operator's authority the home asks for.
 */
class CashApi implements Server.Api {

    @Override
    public String name() {
        return "cash";
    }

    @Override
    public void register(Server server) {
        server.on(Server.path(Constants.Urls.URL_POST_READ_CARD), CashApi::readCard);
        server.on(Server.path(Constants.Urls.URL_POST_TAKE_CLOTHES), CashApi::search);
        server.on(Server.path(Constants.Urls.URL_POST_TAKECLOTHES), CashApi::takeItems);
        server.on(Server.path(Constants.Urls.URL_POST_ORDER_INFO), CashApi::orderInfo);
        server.on(Server.path(Constants.Urls.URL_POST_ORDER_PAY), CashApi::pay);
        server.on(Server.path(Constants.Urls.URL_POST_ORDERPRINTING), CashApi::receipt);
        server.on(Server.path(Constants.Urls.URL_POST_MESSAGE_LIST), request -> {
            List<Rec> messages = new ArrayList<>(request.store().where("messages", "mid", request.mid()));
            messages.sort((a, b) -> b.s("time").compareTo(a.s("time")));
            List<Rec> results = new ArrayList<>();
            for (Rec message : messages) {
                results.add(message.pick("id", "type", "url", "title", "time", "is_read"));
            }
            Map<String, Object> reply = Reply.ok(null);
            reply.remove("result");
            reply.put("results", results);
            return reply;
        });
        server.on(Server.path(Constants.Urls.URL_POST_MESSAGE_TYPE), request -> {
            request.store().all("messages").remove(message(request));
            return Reply.ok();
        });
        server.on(Server.path(Constants.Urls.URL_POST_MESSAGE_DETAIL), request ->
                Reply.ok(message(request).set("is_read", "1").pick("title", "content", "time")));
        server.on(Server.path(Constants.Urls.URL_POST_OFFLINE_AUTHORITY), request -> {
            if (!request.operator().s("uid").equals(request.get("uid"))) {
                throw Reply.fail("无权查看该员工的权限");
            }
            return Reply.ok(request.operator().pick("uid", "aname", "root"));
        });
    }

    /** 读卡: the shop's cards in use matching every one of the card number, name (part) and mobile given. */
    private static Object readCard(Request request) {
        String number = request.get("cardNumber").trim();
        String name = request.get("user_name").trim();
        String mobile = request.get("user_mobile").trim();
        if (number.isEmpty() && name.isEmpty() && mobile.isEmpty()) {
            throw Reply.fail("请输入卡号、姓名或手机号");
        }
        List<Rec> found = new ArrayList<>();
        for (Rec card : request.store().where("cards", "mid", request.mid())) {
            if ("1".equals(card.s("status")) && (number.isEmpty() || card.s("recharge_number").equals(number))
                    && (name.isEmpty() || card.s("user_name").contains(name))
                    && (mobile.isEmpty() || card.s("user_mobile").equals(mobile))) {
                found.add(card.pick("id", "user_name", "card_name", "recharge_number", "discount", "user_mobile",
                        "balance", "amount").set("type", card.s("status")).set("card_id", card.s("card_type_id")));
            }
        }
        return Reply.ok(found);
    }

    /** 取衣查询: the shop's orders with clothes still in the shop, by order number, mobile, name or tag code. */
    private static Object search(Request request) {
        String keywords = request.require("keywords", "请输入查询的内容");
        List<Rec> orders = new ArrayList<>();
        for (Rec order : request.store().where("orders", "mid", request.mid())) {
            boolean match = order.s("ordersn").equals(keywords) || order.s("user_mobile").equals(keywords)
                    || order.s("user_name").contains(keywords);
            boolean inShop = false;
            for (Rec item : items(request.store(), order)) {
                match |= item.s("clothing_number").equals(keywords);
                inShop |= !"212".equals(item.s("status"));
            }
            if (match && inShop) {
                orders.add(order);
            }
        }
        orders.sort((a, b) -> b.s("otime").compareTo(a.s("otime")));
        List<Rec> list = new ArrayList<>();
        for (Rec order : orders) {
            List<Rec> item = new ArrayList<>();
            for (Rec each : items(request.store(), order)) {
                item.add(each.pick("id", "clothing_name", "clothing_number", "grid_num", "remark", "forecast", "raw_price", "status")
                        .set("image_url", photo(each)).set("sign", each.s("brand")).set("price_plus", money(each.d("addition_price"))));
            }
            list.add(order.pick("id", "pay_state", "ordersn", "user_name", "user_mobile", "is_online")
                    .set("item_count", String.valueOf(item.size())).set("collect", order.s("otime"))
                    .set("debt", "1".equals(order.s("pay_state")) ? "0.00" : money(total(request.store(), order, 1)))
                    .set("item", item));
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("count", list.size());
        result.put("list", list);
        return Reply.ok(result);
    }

    /** 取衣: hands the given items (ids "[1, 2]") of paid orders to the customer; those taken before are skipped. */
    private static Object takeItems(Request request) {
        List<Rec> items = new ArrayList<>();
        for (String id : request.get("ids").replace("[", "").replace("]", "").split(",")) {
            Rec item = id.trim().isEmpty() ? null : request.store().find("items", "id", id.trim());
            if (item != null && !item.s("mid").equals(request.mid())) {
                item = null;
            }
            if (item == null && !id.trim().isEmpty()) {
                throw Reply.fail("衣物不存在");
            }
            if (item == null || "212".equals(item.s("status"))) {
                continue;
            }
            if (!"1".equals(order(request, item.s("oid")).s("pay_state"))) {
                throw Reply.fail("订单未付款，请先付款");
            }
            if (!"109".equals(item.s("status"))) {
                throw Reply.fail(item.s("clothing_name") + " " + item.s("clothing_number") + " 还未上挂，不能取走");
            }
            items.add(item);
        }
        if (items.isEmpty()) {
            throw Reply.fail("请选择要取走的衣物");
        }
        for (Rec item : items) {
            item.set("status", "212");
        }
        for (Rec item : items) {
            Rec order = order(request, item.s("oid"));
            boolean all = true;
            for (Rec each : items(request.store(), order)) {
                all &= "212".equals(each.s("status"));
            }
            if (all) {
                order.set("status", "6");
            }
        }
        return Reply.ok();
    }

    /** 下单信息: the order's lines and the customer's member card (found by mobile), as the payment screen reads them. */
    private static Object orderInfo(Request request) {
        Rec order = order(request, request.get("oid"));
        Rec card = customerCard(request, order);
        List<Rec> work = new ArrayList<>();
        for (Rec item : items(request.store(), order)) {
            work.add(new Rec().set("raw_price", money(item.d("raw_price"))).set("addition_no_price", "0")
                    .set("addition_price", money(item.d("addition_price"))).set("min_discount", "0")
                    .set("work_number", "1").set("has_discount", "1"));
        }
        Rec result = new Rec().set("state", card != null).set("work", work).set("item_count", String.valueOf(work.size()))
                .set("time", order.s("otime")).set("freight_price", money(order.d("freight_price"))).set("discount", "1")
                .set("uid", card == null ? "" : card.s("id"));
        if (card == null) {
            result.set("card", new Rec().set("cdiscount", "").set("cbalance", "").set("recharge_number", "").set("cname", ""));
            result.set("merchant_user", new Rec().set("id", "").set("balance", "").set("card_type", "").set("discount", "")
                    .set("recharge_number", ""));
        } else {
            result.set("card", new Rec().set("cdiscount", number(card.d("discount") / 100)).set("cbalance", card.s("balance"))
                    .set("recharge_number", card.s("recharge_number")).set("cname", card.s("card_name")));
            result.set("merchant_user", card.pick("id", "balance", "recharge_number").set("card_type", card.s("card_name"))
                    .set("discount", number(card.d("discount") / 100)));
        }
        return Reply.ok(result);
    }

    /**
     * 下单支付: gateway 1 cash (cashtype 2 personal WeChat, 3 personal Alipay), 2 WeChat and 3 Alipay by the
     * scanned code (authcode), 4 the customer's member card at the order's price, and 0 an e-card (cid,
     * passwd) at the card's discount; a card's password is checked and the amount deducted from its balance.
     */
    private static Object pay(Request request) {
        Store store = request.store();
        Rec order = order(request, request.get("oid"));
        if ("1".equals(order.s("pay_state"))) {
            throw Reply.fail("该订单已付款");
        }
        String gateway = request.get("gateway");
        Rec card = null;
        String payType;
        String dealSn = "";
        if ("4".equals(gateway) || "0".equals(gateway)) {
            card = store.find("cards", "id", request.get("cid"));
            if (card == null || !card.s("mid").equals(request.mid()) || "4".equals(gateway) && card != customerCard(request, order)) {
                throw Reply.fail("会员卡不存在");
            }
            if (!"1".equals(card.s("status"))) {
                throw Reply.fail("2".equals(card.s("status")) ? "该卡已挂失" : "该卡已退卡");
            }
            if (!card.s("password").equals(request.get("passwd"))) {
                throw Reply.fail("会员卡密码错误");
            }
            payType = "4".equals(gateway) ? "card" : "ecard";
        } else if ("1".equals(gateway)) {
            payType = "2".equals(request.get("cashtype")) ? "personal_wechat" : "3".equals(request.get("cashtype")) ? "personal_alipay" : "cash";
        } else if ("2".equals(gateway) || "3".equals(gateway)) {
            if (!request.server().scanPay(request.get("authcode"))) {
                throw Reply.fail("支付未成功，请顾客确认付款码后重试");
            }
            payType = "2".equals(gateway) ? "wechat" : "alipay";
            dealSn = ("2".equals(gateway) ? "WX" : "ALI") + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + order.s("id");
        } else {
            throw Reply.fail("请选择支付方式");
        }
        double due = Math.round(total(store, order, "0".equals(gateway) ? card.d("discount") / 100 : 1) * 100) / 100.0;
        if (Math.abs(due - parse(request.get("pay_amount"))) > 0.005) {
            throw Reply.fail("支付金额有误，应付" + money(due) + "元");
        }
        if (card != null) {
            if (card.d("balance") < due) {
                throw Reply.fail("会员卡余额不足");
            }
            card.set("balance", money(card.d("balance") - due));
        }
        String now = Store.now();
        order.set("pay_state", "1").set("pay_amount", money(due)).set("deal_time", now).set("pay_type", payType);
        store.insert("records", new Rec().set("mid", request.mid()).set("card_id", card == null ? "" : card.s("id"))
                .set("recharge_number", card == null ? "" : card.s("recharge_number"))
                .set("user_name", card == null ? order.s("user_name") : card.s("user_name"))
                .set("user_mobile", card == null ? order.s("user_mobile") : card.s("user_mobile"))
                .set("type", card == null ? "pay" : "consume").set("amount", money(due)).set("give", "0")
                .set("pay_type", payType).set("order_id", order.s("id")).set("ordersn", order.s("ordersn"))
                .set("deal_sn", dealSn).set("operator", request.operator().s("aname")).set("time", now));
        return Reply.ok();
    }

    /** 订单打印: the receipt of a paid order. */
    private static Object receipt(Request request) {
        Rec order = order(request, request.get("oid"));
        if (!"1".equals(order.s("pay_state"))) {
            throw Reply.fail("订单未付款");
        }
        Rec record = null;
        for (Rec each : request.store().where("records", "order_id", order.s("id"))) {
            record = each;
        }
        Rec card = record == null ? null : request.store().find("cards", "id", record.s("card_id"));
        List<Rec> work = new ArrayList<>();
        for (Rec item : items(request.store(), order)) {
            work.add(item.pick("clothing_number", "clothing_name", "grid_num", "remark", "forecast")
                    .set("clothing_color", item.s("color")).set("sign", item.s("brand")).set("raw_price", money(item.d("raw_price")))
                    .set("has_discount", "1").set("addition_remark", item.d("addition_price") > 0 ? "工艺加价" : "")
                    .set("addition_price", money(item.d("addition_price"))));
        }
        Rec shop = request.store().find("shops", "mid", request.mid());
        String[] gateways = {"cash", "0", "personal_wechat", "12", "personal_alipay", "21", "wechat", "11", "alipay", "20", "card", "3", "ecard", "4"};
        String gateway = "";
        for (int i = 0; i < gateways.length; i += 2) {
            if (gateways[i].equals(order.s("pay_type"))) {
                gateway = gateways[i + 1];
            }
        }
        return Reply.ok(new Rec().set("ordersn", order.s("ordersn")).set("mname", shop.s("mname"))
                .set("uname", order.s("user_name")).set("umobile", order.s("user_mobile")).set("deal_time", order.s("deal_time"))
                .set("item_count", String.valueOf(work.size())).set("work", work).set("pay_gateway", gateway)
                .set("pay_amount", order.s("pay_amount")).set("recharge_number", card == null ? "" : card.s("recharge_number"))
                .set("balance", card == null ? "" : card.s("balance")).set("maddress", shop.s("maddress"))
                .set("phone_number", shop.s("phone_number")).set("operater", record == null ? "" : record.s("operator"))
                .set("id", request.mid()));
    }

    /** An order of the operator's shop. */
    private static Rec order(Request request, String oid) {
        Rec order = request.store().find("orders", "id", oid);
        if (order == null || !order.s("mid").equals(request.mid())) {
            throw Reply.fail("订单不存在");
        }
        return order;
    }

    /** The clothes of an order that were taken in (an online order's booked ones, status "", are not). */
    private static List<Rec> items(Store store, Rec order) {
        List<Rec> items = new ArrayList<>();
        for (Rec item : store.where("items", "oid", order.s("id"))) {
            if (!item.s("status").isEmpty()) {
                items.add(item);
            }
        }
        return items;
    }

    /** The customer's member card in use at the shop, by the order's mobile, or null. */
    private static Rec customerCard(Request request, Rec order) {
        for (Rec card : request.store().where("cards", "user_mobile", order.s("user_mobile"))) {
            if (card.s("mid").equals(request.mid()) && "1".equals(card.s("status"))) {
                return card;
            }
        }
        return null;
    }

    /** What the order costs at a discount rate (1 = none): prices and surcharges discounted, freight not. */
    private static double total(Store store, Rec order, double rate) {
        double total = order.d("freight_price");
        for (Rec item : items(store, order)) {
            total += (item.d("raw_price") + item.d("addition_price")) * rate;
        }
        return total;
    }

    private static Rec message(Request request) {
        Rec message = request.store().find("messages", "id", request.get("id"));
        if (message == null || !message.s("mid").equals(request.mid())) {
            throw Reply.fail("消息不存在");
        }
        return message;
    }

    private static String photo(Rec item) {
        Object photos = item.get("photos");
        return photos instanceof List && !((List<?>) photos).isEmpty() ? String.valueOf(((List<?>) photos).get(0)) : "";
    }

    private static double parse(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw Reply.fail("支付金额有误");
        }
    }

    private static String money(double value) {
        return String.format("%.2f", value);
    }

    /** A rate as a plain number: 0.9, 9, 8.5. */
    private static String number(double value) {
        return java.math.BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }
}
