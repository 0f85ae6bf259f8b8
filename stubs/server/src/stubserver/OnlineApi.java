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
 * 在线订单: the shop's online orders through their stages (orders.status 1 待接单, 2 待上门, 3 已上门,
 * 4 已收衣, 5 配送中, 6 已完成, 0 已取消), their detail, cancelling with a reason, and the item page
 * (添加项目) where the clothes of an online order, or of a customer at the counter, are taken in.
 */
class OnlineApi implements Server.Api {

    private static final String[] STATUS_NAMES = {"已取消", "待接单", "待上门", "已上门", "已收衣", "配送中", "已完成"};

    @Override
    public String name() {
        return "online";
    }

    @Override
    public void register(Server server) {
        list(server, Constants.Urls.URL_POST_PEND_ORDER, "1");
        list(server, Constants.Urls.URL_POST_COME_DOOR, "2");
        list(server, Constants.Urls.URL_POST_HAVE_DOOR, "3");
        list(server, Constants.Urls.URL_POST_PEND_DISTRIBUTION, "4");
        list(server, Constants.Urls.URL_POST_OFF_THE_STOCKS, "5");
        move(server, Constants.Urls.URL_POST_ORDER_TAKING, "1", "2");
        move(server, Constants.Urls.URL_POST_ORDER_COME, "2", "3");
        move(server, Constants.Urls.URL_POST_ORDER_DISPATCHING, "4", "5");
        move(server, Constants.Urls.URL_POST_ORDER_COMPLETION, "5", "6");
        server.on(Server.path(Constants.Urls.URL_POST_CANCEL_ORDER_SHOW), request -> {
            List<Rec> reasons = new ArrayList<>();
            for (Rec reason : request.store().all("cancel_reasons")) {
                reasons.add(reason.pick("text"));
            }
            return Reply.ok(reasons);
        });
        server.on(Server.path(Constants.Urls.URL_POST_CANCEL_ORDER),
                request -> cancel(request, request.require("reason", "请选择取消原因")));
        server.on(Server.path(Constants.Urls.URL_POST_CANCEL_RESERVATION), request -> cancel(request, ""));
        server.on(Server.path(Constants.Urls.URL_POST_ORDER_DETAILS), request -> {
            Rec order = order(request, request.get("oid"));
            List<Rec> work = new ArrayList<>();
            for (Rec item : request.store().where("items", "oid", order.s("id"))) {
                work.add(item.pick("clothing_name", "clothing_number", "grid_num", "remark", "forecast", "addition_price", "raw_price")
                        .set("sign", item.s("brand")).set("url", photo(item)));
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("order", order.pick("ordersn", "is_online", "user_name", "user_mobile", "address",
                    "freight_price", "pay_amount", "otime", "deal_time")
                    .set("users_name", order.s("user_name")).set("users_mobile", order.s("user_mobile"))
                    .set("amounts", order.s("amount")));
            result.put("work", work);
            return Reply.ok(result);
        });
        server.on(Server.path(Constants.Urls.URL_TAKE_CLOTHES_WEB), OnlineApi::itemPage);
    }

    /** A paged list of the shop's online orders in one status, with their clothes grouped by name. */
    private static void list(Server server, String url, String status) {
        server.on(Server.path(url), request -> {
            if (!request.get("mid").equals(request.mid())) {
                throw Reply.fail("无权查看该门店的订单");
            }
            List<Rec> orders = new ArrayList<>();
            for (Rec order : request.store().where("orders", "mid", request.mid())) {
                if ("1".equals(order.s("is_online")) && status.equals(order.s("status"))) {
                    orders.add(order);
                }
            }
            orders.sort((a, b) -> a.s("otime").compareTo(b.s("otime")));
            List<Rec> rows = new ArrayList<>();
            for (Rec order : request.page(orders, "page", "limit", 15)) {
                List<Rec> items = request.store().where("items", "oid", order.s("id"));
                Map<String, Rec> work = new LinkedHashMap<>();
                for (Rec item : items) {
                    Rec same = work.get(item.s("clothing_name"));
                    if (same == null) {
                        work.put(item.s("clothing_name"), new Rec().set("clothing_name", item.s("clothing_name"))
                                .set("work_number", "1").set("url", photo(item)));
                    } else {
                        same.set("work_number", String.valueOf(same.i("work_number") + 1));
                    }
                }
                rows.add(order.pick("id", "ordersn", "user_name", "user_mobile", "address", "amount")
                        .set("time", order.s("otime")).set("count", String.valueOf(items.size()))
                        .set("work", new ArrayList<>(work.values())));
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("order", rows);
            result.put("count", String.valueOf(orders.size()));
            return Reply.ok(result);
        });
    }

    /** A stage step: the online order (oid) must be in status from, and goes on to status to. */
    private static void move(Server server, String url, String from, String to) {
        server.on(Server.path(url), request -> {
            Rec order = order(request, request.get("oid"));
            if (!"1".equals(order.s("is_online")) || !from.equals(order.s("status"))) {
                throw Reply.fail("订单状态已变更，请刷新后重试");
            }
            order.set("status", to);
            return Reply.ok();
        });
    }

    /** Cancelling is possible until the clothes are taken in (status 1 to 3). */
    private static Object cancel(Request request, String reason) {
        Rec order = order(request, request.get("oid"));
        if (!"1".equals(order.s("is_online")) || order.i("status") < 1 || order.i("status") > 3) {
            throw Reply.fail("该订单不能取消");
        }
        order.set("status", "0").set("cancel_reason", reason);
        return Reply.ok();
    }

    /** An order of the operator's shop. */
    private static Rec order(Request request, String oid) {
        for (Rec order : request.store().where("orders", "id", oid)) {
            if (order.s("mid").equals(request.mid())) {
                return order;
            }
        }
        throw Reply.fail("订单不存在");
    }

    private static String photo(Rec item) {
        Object photos = item.get("photos");
        return photos instanceof List && !((List<?>) photos).isEmpty() ? String.valueOf(((List<?>) photos).get(0)) : "";
    }

    /** The page was opened for a customer at the counter, not for an order. */
    private static boolean counter(Request request) {
        return request.get("oid").isEmpty() && !"1".equals(request.get("is_online"));
    }

    /** Online orders take clothes in at the door (status 3); a counter order takes them any time. */
    private static boolean collecting(Rec order) {
        return "0".equals(order.s("is_online")) || "3".equals(order.s("status"));
    }

    /**
     * The item page: for an online order (oid) or a new counter order (is_online=0, the customer typed
     * in). Posting clothing_name and raw_price adds a garment; posting finish ends the collection.
     */
    private static Object itemPage(Request request) {
        Store store = request.store();
        Rec order = null;
        String notice = "";
        try {
            if (!counter(request)) {
                order = order(request, request.get("oid"));
            }
            if (!request.get("clothing_name").trim().isEmpty()) {
                String price = money(request.require("raw_price", "请填写价格"));
                if (order == null) {
                    order = counterOrder(request);
                }
                if (!collecting(order)) {
                    throw Reply.fail("该订单当前不能收衣");
                }
                Rec item = store.insert("items", new Rec().set("oid", order.s("id")).set("mid", order.s("mid"))
                        .set("clothing_name", request.get("clothing_name").trim())
                        .set("clothing_number", request.get("clothing_number").trim()).set("raw_price", price)
                        .set("addition_price", "0").set("status", "111").set("grid_num", "").set("lattice", "")
                        .set("color", "").set("brand", "").set("remark", "").set("forecast", "")
                        .set("photos", new ArrayList<String>()).set("time", Store.now()));
                tag(item);
                total(store, order);
                notice = "已添加 " + item.s("clothing_name");
            }
            if (request.has("finish")) {
                if (order == null || !collecting(order)) {
                    throw Reply.fail("该订单当前不能收衣");
                }
                List<Rec> items = store.where("items", "oid", order.s("id"));
                if (items.isEmpty()) {
                    throw Reply.fail("请先添加衣物");
                }
                for (Rec item : items) {
                    if (item.s("status").isEmpty()) {
                        item.set("status", "111");
                    }
                    tag(item);
                }
                order.set("status", "4");
                notice = "收衣完成";
            }
        } catch (Reply.Failure failure) {
            notice = failure.getMessage();
        }
        return page(request, order, notice);
    }

    private static Rec counterOrder(Request request) {
        Rec order = request.store().insert("orders", new Rec().set("mid", request.mid()).set("is_online", "0")
                .set("uid", request.get("uid")).set("user_name", request.require("clothes_name", "请填写客户姓名"))
                .set("user_mobile", request.require("clothes_mobile", "请填写客户手机")).set("address", "")
                .set("status", "4").set("pay_state", "0").set("amount", "0.00").set("pay_amount", "0.00")
                .set("freight_price", "0.00").set("otime", Store.now()).set("deal_time", "").set("pay_type", ""));
        return order.set("ordersn", new SimpleDateFormat("yyyyMMdd").format(new Date()) + order.s("id"));
    }

    /** A garment taken in without a tag code gets one from its id. */
    private static void tag(Rec item) {
        if (item.s("clothing_number").isEmpty()) {
            item.set("clothing_number", String.format("%07d", Integer.parseInt(item.s("id"))));
        }
    }

    private static void total(Store store, Rec order) {
        double total = 0;
        for (Rec item : store.where("items", "oid", order.s("id"))) {
            total += item.d("raw_price") + item.d("addition_price");
        }
        order.set("amount", String.format("%.2f", total));
    }

    private static String money(String value) {
        try {
            return String.format("%.2f", Double.parseDouble(value));
        } catch (NumberFormatException e) {
            throw Reply.fail("价格格式不对");
        }
    }

    private static String page(Request request, Rec order, String notice) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>添加项目</title></head><body>");
        if (order == null && counter(request)) {
            html.append("<h3>门店收衣</h3>");
        } else if (order != null) {
            html.append("<h3>订单号 ").append(esc(order.s("ordersn"))).append("</h3><p>").append(esc(order.s("user_name")))
                    .append(" ").append(esc(order.s("user_mobile"))).append("</p><p>").append(esc(order.s("address")))
                    .append("</p><p>状态: ").append(STATUS_NAMES[order.i("status")]).append("</p><ul>");
            for (Rec item : request.store().where("items", "oid", order.s("id"))) {
                html.append("<li>").append(esc(item.s("clothing_name"))).append(" ").append(esc(item.s("clothing_number")))
                        .append(" ￥").append(item.s("raw_price")).append("</li>");
            }
            html.append("</ul><p>合计 ￥").append(order.s("amount")).append("</p>");
        }
        if (!notice.isEmpty()) {
            html.append("<p><b>").append(esc(notice)).append("</b></p>");
        }
        if (order == null ? counter(request) : collecting(order)) {
            String hidden = hidden("token", request.get("token")) + hidden("type", request.get("type"))
                    + hidden("is_online", order == null ? request.get("is_online") : order.s("is_online"))
                    + (order == null ? hidden("uid", request.get("uid")) : hidden("oid", order.s("id")));
            String action = "<form method=\"post\" action=\"" + Server.path(Constants.Urls.URL_TAKE_CLOTHES_WEB) + "\">";
            html.append(action).append(hidden);
            if (order == null) {
                html.append("<p>客户姓名 <input name=\"clothes_name\" value=\"").append(esc(request.get("clothes_name")))
                        .append("\"> 手机 <input name=\"clothes_mobile\" value=\"").append(esc(request.get("clothes_mobile"))).append("\"></p>");
            }
            html.append("<p>衣物 <input name=\"clothing_name\"> 衣物编码 <input name=\"clothing_number\"> 价格 <input name=\"raw_price\"></p>")
                    .append("<button type=\"submit\">添加衣物</button></form>");
            if (order != null && "1".equals(order.s("is_online"))) {
                html.append(action).append(hidden).append(hidden("finish", "1")).append("<button type=\"submit\">完成收衣</button></form>");
            }
        }
        return html.append("</body></html>").toString();
    }

    private static String hidden(String name, String value) {
        return "<input type=\"hidden\" name=\"" + name + "\" value=\"" + esc(value) + "\">";
    }

    private static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
