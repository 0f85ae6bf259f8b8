// Part of the stand-in for the shop's backend (stubs/server, see Server.java).
package stubserver;

import com.dalsabex.laundry.snlstore.network.Constants;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 店铺: the shop tab's day header, order search, WeChat/Alipay reconciliation, member and business statistics
 * and the invite data, all computed from the shared orders, items, cards and records (see README.md).
 * Turnover (营业额) is what orders were paid, by any way ("pay" and "consume" records); card sales and
 * recharges are prepaid money and show in the member statistics instead.
 */
class ShopApi implements Server.Api {

    private static final Map<String, String> PAY_TYPES = new LinkedHashMap<>();
    private static final Map<String, String> RECORD_TYPES = new LinkedHashMap<>();

    static {
        PAY_TYPES.put("cash", "现金");
        PAY_TYPES.put("wechat", "微信");
        PAY_TYPES.put("alipay", "支付宝");
        PAY_TYPES.put("personal_wechat", "个人微信");
        PAY_TYPES.put("personal_alipay", "个人支付宝");
        PAY_TYPES.put("card", "会员卡");
        PAY_TYPES.put("ecard", "电子卡");
        RECORD_TYPES.put("sale", "售卡");
        RECORD_TYPES.put("recharge", "会员充值");
        RECORD_TYPES.put("refund", "退卡");
        RECORD_TYPES.put("consume", "会员卡消费");
        RECORD_TYPES.put("pay", "订单收款");
    }

    @Override
    public String name() {
        return "shop";
    }

    @Override
    public void register(Server server) {
        server.on(Server.path(Constants.Urls.URL_POST_DIURNALSTA), this::diurnal);
        server.on(Server.path(Constants.Urls.URL_POST_ORDERQUERY), this::orderSearch);
        server.on(Server.path(Constants.Urls.URL_POST_NEWPAYINFO), this::payInfo);
        // the same path as URL_POST_BALANCETOTAL: the member search of the loss report sends its filters
        server.on(Server.path(Constants.Urls.URL_POST_BALANCETOTALSTA), this::balances);
        server.on(Server.path(Constants.Urls.URL_POST_RECHARGESTA), this::recharges);
        server.on(Server.path(Constants.Urls.URL_POST_CONSUMESTA), this::consumes);
        server.on(Server.path(Constants.Urls.URL_POST_BUSINESSSTA), this::business);
        server.on(Server.path(Constants.Urls.URL_POST_INVITE_FRIEND), this::invite);
    }

    /** Today's orders, their clothes and the turnover. */
    private Object diurnal(Request request) {
        Store store = request.store();
        String today = Store.now().substring(0, 10);
        int orders = 0;
        int items = 0;
        for (Rec order : store.where("orders", "mid", request.mid())) {
            if (order.s("otime").startsWith(today)) {
                orders++;
                items += store.where("items", "oid", order.s("id")).size();
            }
        }
        double total = 0;
        for (Rec rec : records(request, today, today, "pay", "consume")) {
            total += rec.d("amount");
        }
        Rec shop = store.find("shops", "mid", request.mid());
        return Reply.ok(shop.pick("mlogo", "mname").set("item_count", String.valueOf(items))
                .set("order_count", String.valueOf(orders)).set("total", money(total)));
    }

    /** Online or shop orders whose number (or customer mobile) holds the typed value, newest first. */
    private Object orderSearch(Request request) {
        Store store = request.store();
        String value = request.get("value").trim();
        List<Rec> found = new ArrayList<>();
        for (Rec order : store.where("orders", "mid", request.mid())) {
            if (order.s("is_online").equals(request.get("is_online"))
                    && (order.s("ordersn").contains(value) || order.s("user_mobile").contains(value))) {
                found.add(order);
            }
        }
        newestFirst(found, "otime");
        List<Rec> list = new ArrayList<>();
        for (Rec order : request.page(found, "page", "limit", 15)) {
            List<Rec> items = store.where("items", "oid", order.s("id"));
            List<Rec> work = new ArrayList<>();
            boolean taken = !items.isEmpty();
            for (Rec item : items) {
                work.add(item.pick("clothing_name", "clothing_number", "raw_price"));
                taken &= item.s("status").equals("212");
            }
            String status = taken ? "已取走" : order.s("pay_state").equals("1") ? "已付款" : "未付款";
            list.add(order.pick("ordersn", "otime", "user_name", "user_mobile").set("ostatus", status)
                    .set("count", String.valueOf(items.size())).set("total", money(order.d("amount"))).set("work", work));
        }
        return Reply.ok(list(list, found.size()));
    }

    /** Money taken by scanned WeChat/Alipay codes, to be settled to the shop's bank account, newest first. */
    private Object payInfo(Request request) {
        List<Rec> moves = new ArrayList<>();
        double balance = 0;
        for (Rec rec : records(request, "", "")) {
            String payType = rec.s("pay_type");
            if ((payType.equals("wechat") || payType.equals("alipay"))
                    && (request.get("pay_way").isEmpty() || payType.equals(request.get("pay_way")))) {
                moves.add(rec);
                balance += signed(rec);
            }
        }
        newestFirst(moves, "time");
        List<Rec> list = new ArrayList<>();
        for (Rec rec : request.page(moves, "page", "limit", 15)) {
            String sn = rec.s("ordersn").isEmpty() ? rec.s("recharge_number") : rec.s("ordersn");
            list.add(new Rec().set("pay_type", PAY_TYPES.get(rec.s("pay_type"))).set("time", rec.s("time"))
                    .set("amount", (signed(rec) < 0 ? "" : "+") + money(signed(rec)))
                    .set("remark", RECORD_TYPES.get(rec.s("type")) + " " + sn)
                    .set("trade_sn", rec.s("deal_sn").isEmpty() ? rec.s("ordersn") : rec.s("deal_sn")));
        }
        Map<String, Object> result = list(list, moves.size());
        Rec shop = request.store().find("shops", "mid", request.mid());
        result.put("bankInfo", shop.pick("bank", "account").set("balance", money(balance)));
        return Reply.ok(result);
    }

    /**
     * The member cards still held (not refunded) with their balances, newest first; a name, mobile or card
     * number sent narrows them to the cards that match one of them.
     */
    private Object balances(Request request) {
        String name = request.get("user_name");
        String mobile = request.get("user_mobile");
        String number = request.get("recharge_number");
        boolean filtered = !(name.isEmpty() && mobile.isEmpty() && number.isEmpty());
        List<Rec> cards = new ArrayList<>();
        double total = 0;
        for (Rec card : request.store().where("cards", "mid", request.mid())) {
            boolean match = !name.isEmpty() && card.s("user_name").contains(name)
                    || !mobile.isEmpty() && card.s("user_mobile").equals(mobile)
                    || !number.isEmpty() && card.s("recharge_number").equals(number);
            if (!card.s("status").equals("3") && (match || !filtered)) {
                cards.add(card);
                total += card.d("balance");
            }
        }
        newestFirst(cards, "time");
        List<Rec> list = new ArrayList<>();
        for (Rec card : request.page(cards, "page", "limit", 10)) {
            list.add(card.pick("id", "recharge_number", "card_name", "discount", "user_name", "user_mobile", "time", "amount")
                    .set("balance", money(card.d("balance"))).set("type", card.s("status")));
        }
        Map<String, Object> result = list(list, cards.size());
        result.put("balance_total", money(total));
        result.put("user_total", String.valueOf(cards.size()));
        return Reply.ok(result);
    }

    /** Card recharges between the two days, newest first. */
    private Object recharges(Request request) {
        List<Rec> found = records(request, request.get("start_time"), request.get("end_time"), "recharge");
        double total = 0;
        for (Rec rec : found) {
            total += rec.d("amount");
        }
        List<Rec> list = new ArrayList<>();
        for (Rec rec : request.page(found, "page", "limit", 10)) {
            Rec card = request.store().find("cards", "id", rec.s("card_id"));
            list.add(rec.pick("recharge_number", "user_name", "user_mobile", "time")
                    .set("card_type", card == null ? "" : card.s("card_name")).set("amount", money(rec.d("amount"))));
        }
        Map<String, Object> result = list(list, found.size());
        result.put("total_amount", money(total));
        return Reply.ok(result);
    }

    /** Orders paid from member cards between the two days: the order's price and what the card paid. */
    private Object consumes(Request request) {
        List<Rec> found = records(request, request.get("start_time"), request.get("end_time"), "consume");
        double amount = 0;
        double real = 0;
        for (Rec rec : found) {
            amount += price(request.store(), rec);
            real += rec.d("amount");
        }
        List<Rec> list = new ArrayList<>();
        for (Rec rec : request.page(found, "page", "limit", 10)) {
            list.add(new Rec().set("serialsn", rec.s("ordersn")).set("amount", money(price(request.store(), rec)))
                    .set("real_amount", money(rec.d("amount"))).set("pay_type", PAY_TYPES.get(rec.s("pay_type")))
                    .set("time", rec.s("time")).set("work_number", String.valueOf(request.store().where("items", "oid", rec.s("order_id")).size())));
        }
        Map<String, Object> result = list(list, found.size());
        result.put("order_total", String.valueOf(found.size()));
        result.put("amount_total", money(amount));
        result.put("real_amount_total", money(real));
        return Reply.ok(result);
    }

    /** Orders paid between the two days (by one operator, or all), by way of payment and in total. */
    private Object business(Request request) {
        Map<String, double[]> byType = new LinkedHashMap<>();
        double[] total = new double[3];
        for (Rec rec : records(request, request.get("start_time"), request.get("end_time"), "pay", "consume")) {
            if (request.get("operator").isEmpty() || rec.s("operator").equals(request.get("operator"))) {
                double[] figures = {price(request.store(), rec), rec.d("amount"), request.store().where("items", "oid", rec.s("order_id")).size()};
                for (int i = 0; i < 3; i++) {
                    byType.computeIfAbsent(rec.s("pay_type"), k -> new double[3])[i] += figures[i];
                    total[i] += figures[i];
                }
            }
        }
        List<Rec> info = new ArrayList<>();
        for (String payType : PAY_TYPES.keySet()) {
            if (byType.containsKey(payType)) {
                info.add(figures(byType.get(payType)).set("pay_type", PAY_TYPES.get(payType)));
            }
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("total", figures(total));
        result.put("info", info);
        return Reply.ok(result);
    }

    /** The shop's invite code and the link a friend signs up with. */
    private Object invite(Request request) {
        Rec shop = request.store().find("shops", "mid", request.mid());
        String code = String.format(Locale.US, "SNL%s%03d", request.mid(), request.operator().i("uid"));
        return Reply.ok(shop.pick("mname").set("invite_code", code).set("url", request.server().url() + "/share?code=" + code));
    }

    /** The shop's records of the given types whose day lies between start and end (either may be ""), newest first. */
    private static List<Rec> records(Request request, String start, String end, String... types) {
        List<Rec> rows = new ArrayList<>();
        for (Rec rec : request.store().where("records", "mid", request.mid())) {
            String day = rec.s("time").length() < 10 ? rec.s("time") : rec.s("time").substring(0, 10);
            boolean typed = types.length == 0;
            for (String type : types) {
                typed |= rec.s("type").equals(type);
            }
            if (typed && (start.isEmpty() || day.compareTo(start) >= 0) && (end.isEmpty() || day.compareTo(end) <= 0)) {
                rows.add(rec);
            }
        }
        newestFirst(rows, "time");
        return rows;
    }

    /** What the paid order cost before any card discount (the record's own amount when it has no order). */
    private static double price(Store store, Rec rec) {
        Rec order = store.find("orders", "id", rec.s("order_id"));
        return order == null ? rec.d("amount") : order.d("amount");
    }

    private static double signed(Rec rec) {
        return rec.s("type").equals("refund") ? -rec.d("amount") : rec.d("amount");
    }

    private static Rec figures(double[] figures) {
        return new Rec().set("amount", money(figures[0])).set("real_amount", money(figures[1]))
                .set("work_number", String.valueOf((int) figures[2]));
    }

    private static Map<String, Object> list(List<Rec> list, int count) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("list", list);
        result.put("count", String.valueOf(count));
        return result;
    }

    private static void newestFirst(List<Rec> rows, String field) {
        rows.sort((a, b) -> {
            int byTime = b.s(field).compareTo(a.s(field));
            return byTime != 0 ? byTime : Integer.compare(b.i("id"), a.i("id"));
        });
    }

    private static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }
}
