// Part of the stand-in for the shop's backend (stubs/server, see Server.java).
package stubserver;

import com.dalsabex.laundry.snlstore.network.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * 洗护流程: moves the items of the shop's orders through the washing steps (status codes in README.md):
 * send to wash or to a partner factory, into and out of the factory, clean, dry, iron, quality check,
 * hang on a rail slot, reflux to an earlier step and its review; item photos, wash estimate and problems.
 */
class WashApi implements Server.Api {

    /** The in-house steps in order, each by the status of its items waiting for it. */
    private static final List<String> STEPS = Arrays.asList("100", "102", "104", "106");
    private static final List<String> STEP_NAMES = Arrays.asList("清洗", "烘干", "熨烫", "质检");

    @Override
    public String name() {
        return "wash";
    }

    @Override
    public void register(Server server) {
        list(server, Constants.Urls.URL_POST_WASH_WASH_LIST, "111");
        list(server, Constants.Urls.URL_POST_INTO_FACTORY_LIST, "112");
        list(server, Constants.Urls.URL_POST_LEAVE_FACTORY_LIST, "113");
        list(server, Constants.Urls.URL_POST_ORDER_CLEAN, "100");
        list(server, Constants.Urls.URL_POST_DRYING_LIST, "102");
        list(server, Constants.Urls.URL_POST_IRONING_LIST, "104");
        list(server, Constants.Urls.URL_POST_QUALITY_LIST, "106");
        move(server, Constants.Urls.URL_POST_WASH_WASH, "100", "111");
        move(server, Constants.Urls.URL_POST_CLEANED_WASH, "102", "100");
        move(server, Constants.Urls.URL_POST_DRYING, "104", "102");
        move(server, Constants.Urls.URL_POST_ITONING, "106", "104");
        move(server, Constants.Urls.URL_POST_QUALITY_TEXTING, "108", "106");
        catalogue(server, Constants.Urls.URL_POST_LAUNDRY, "100", "111");
        catalogue(server, Constants.Urls.URL_POST_DRYING_CATALOGUE, "102", "100");
        catalogue(server, Constants.Urls.URL_POST_IRONING_CATALOGUE, "104", "100", "102");
        catalogue(server, Constants.Urls.URL_POST_INSPECTION_CATALOGUE, "106", "100", "102", "104");

        server.on(Server.path(Constants.Urls.URL_POST_FACTORY_MERCHANTS), request -> {
            List<Rec> factories = new ArrayList<>();
            for (Rec factory : request.store().all("factories")) {
                if (ReceiveApi.partners(factory).contains(request.mid())) {
                    factories.add(factory.pick("id", "mName"));
                }
            }
            if (factories.isEmpty()) {
                return Reply.error(1, "您暂未有合作工厂");
            }
            Map<String, Object> reply = Reply.ok(null);
            reply.remove("result");
            reply.put("results", factories);
            return reply;
        });
        server.on(Server.path(Constants.Urls.URL_POST_INTO_FACTORY), request -> {
            Rec factory = request.store().find("factories", "id", request.get("rid"));
            if (factory == null || !ReceiveApi.partners(factory).contains(request.mid())) {
                throw Reply.fail("请选择合作工厂");
            }
            List<Rec> items = selected(request, "111", "100");
            Set<String> orders = new LinkedHashSet<>();
            for (Rec item : items) {
                item.set("status", "112").set("factory_id", factory.s("id"));
                Rec order = request.store().find("orders", "id", item.s("oid"));
                orders.add(order == null ? item.s("oid") : order.s("ordersn"));
            }
            Rec shop = request.store().find("shops", "mid", request.mid());
            Rec voucher = shop.pick("mname", "maddress", "phone_number");
            voucher.set("oid", String.join(",", orders)).set("ename", factory.s("mName"))
                    .set("count", String.valueOf(items.size())).set("operator", request.operator().s("aname"));
            return Reply.ok(voucher);
        });
        server.on(Server.path(Constants.Urls.URL_POST_FACTORY_OPERATION), request -> {
            boolean leave = "2".equals(request.get("type"));
            for (Rec item : selected(request, leave ? "113" : "112")) {
                item.set("status", leave ? "114" : "113");
            }
            return Reply.ok();
        });

        server.on(Server.path(Constants.Urls.URL_POST_HANG_ON), request -> {
            List<Rec> rows = new ArrayList<>();
            for (Rec item : items(request, "108", "114")) {
                if (item.s("clothing_number").contains(request.get("clothing_number").trim())) {
                    Rec order = request.store().find("orders", "id", item.s("oid"));
                    order = order == null ? new Rec() : order;
                    Rec row = item.pick("id", "clothing_number", "grid_num", "clothing_name", "status", "remark", "forecast");
                    row.set("clothing_color", item.s("color")).set("sign", item.s("brand"))
                            .set("user_name", order.s("user_name")).set("user_mobile", order.s("user_mobile"))
                            .set("deal_time", order.s("deal_time"));
                    rows.add(row);
                }
            }
            return Reply.ok(rows);
        });
        server.on(Server.path(Constants.Urls.URL_POST_GRID), request -> {
            List<Rec> rails = new ArrayList<>();
            for (Rec rail : request.page(request.store().where("rails", "mid", request.mid()), "page", "limit", 20)) {
                rails.add(rail.pick("id", "name"));
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("grid", rails);
            return Reply.ok(result);
        });
        server.on(Server.path(Constants.Urls.URL_POST_PUTNUMBER), request -> {
            Rec rail = rail(request, request.get("id"));
            List<Rec> free = new ArrayList<>();
            for (Rec slot : request.store().where("slots", "rail_id", rail.s("id"))) {
                if (hungOn(request, slot) == null) {
                    free.add(slot.pick("id", "name"));
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("list", request.page(free, "page", "limit", 20));
            return Reply.ok(result);
        });
        server.on(Server.path(Constants.Urls.URL_POST_HANGON), request -> {
            Rec item = item(request, request.get("id"));
            if (!item.s("status").equals("108") && !item.s("status").equals("114")) {
                throw Reply.fail("该衣物不是待上挂衣物");
            }
            Rec slot = null;
            if (request.get("put_id").isEmpty()) {
                for (Rec rail : request.store().where("rails", "mid", request.mid())) {
                    for (Rec free : request.store().where("slots", "rail_id", rail.s("id"))) {
                        if (slot == null && hungOn(request, free) == null) {
                            slot = free;
                        }
                    }
                }
                if (slot == null) {
                    throw Reply.fail("没有空闲的挂位");
                }
            } else {
                slot = request.store().find("slots", "id", request.get("put_id"));
                if (slot == null) {
                    throw Reply.fail("挂位不存在");
                }
                if (hungOn(request, slot) != null) {
                    throw Reply.fail("该挂位已有衣物");
                }
            }
            Rec rail = rail(request, slot.s("rail_id"));
            item.set("status", "109").set("lattice", slot.s("id")).set("grid_num", rail.s("name") + "-" + slot.s("name"));
            return Reply.ok();
        });

        server.on(Server.path(Constants.Urls.URL_POST_OPER_BACKFLOW), request -> {
            Rec item = item(request, request.get("item_id"));
            int step = STEPS.indexOf(item.s("status"));
            if (step < 1) {
                throw Reply.fail("该衣物当前不能返流");
            }
            List<Rec> steps = new ArrayList<>();
            for (int i = 0; i < step; i++) {
                steps.add(new Rec().set("id", STEPS.get(i)).set("name", STEP_NAMES.get(i)));
            }
            Rec result = item.pick("clothing_name", "clothing_number");
            result.set("status", steps);
            return Reply.ok(result);
        });
        server.on(Server.path(Constants.Urls.URL_POST_REFLUX_OPERATION), request -> {
            Rec item = item(request, request.get("item_id"));
            String to = request.require("status", "请选择返流工序");
            String cause = request.require("backflow_cause", "请填写返流原因");
            int step = STEPS.indexOf(item.s("status"));
            if (step < 1 || STEPS.indexOf(to) < 0 || STEPS.indexOf(to) >= step) {
                throw Reply.fail("只能返流到之前的工序");
            }
            item.set("backflow_from", item.s("status")).set("backflow_to", to).set("backflow_cause", cause)
                    .set("status", "110");
            return Reply.ok();
        });
        server.on(Server.path(Constants.Urls.URL_POST_REFLUX_AUDIT), request -> {
            List<Rec> rows = new ArrayList<>();
            for (Rec item : items(request, "110")) {
                List<String> photos = photos(item);
                Rec row = item.pick("id", "clothing_name", "clothing_number", "backflow_cause");
                row.set("img", photos.isEmpty() ? "" : photos.get(0)).set("url", photos)
                        .set("backflow_status", STEP_NAMES.get(STEPS.indexOf(item.s("backflow_to"))));
                rows.add(row);
            }
            return Reply.ok(rows);
        });
        server.on(Server.path(Constants.Urls.URL_POST_REFLUX_AUDITTT), request -> {
            boolean pass = "1".equals(request.get("type"));
            for (Rec item : selected(request, "110")) {
                item.set("status", item.s(pass ? "backflow_to" : "backflow_from"));
            }
            return Reply.ok();
        });

        server.on(Server.path(Constants.Urls.URL_POST_CLOTHES_PHOTO), request -> {
            Rec item = item(request, request.get("item_id"));
            byte[] image;
            try {
                image = Base64.getDecoder().decode(request.require("image", "请上传照片"));
            } catch (IllegalArgumentException e) {
                throw Reply.fail("照片格式不对");
            }
            if (image.length == 0) {
                throw Reply.fail("请上传照片");
            }
            String url = request.server().url() + "/uploads/" + item.s("id") + "-"
                    + UUID.randomUUID().toString().substring(0, 8) + ".jpg";
            photos(item).add(url);
            return Reply.ok(new Rec().set("url", url));
        });
        server.on(Server.path(Constants.Urls.URL_POST_DELETE_CLOTHES_PHOTO), request -> {
            if (!photos(item(request, request.get("item_id"))).remove(request.get("url"))) {
                throw Reply.fail("该照片不存在");
            }
            return Reply.ok();
        });
        // wash estimate (gateway=forecast) and problems (gateway=problem) share one path
        server.on(Server.path(Constants.Urls.URL_POST_CLEANED_ASSESS), request -> {
            if ("forecast".equals(request.get("gateway"))) {
                item(request, request.get("item_id")).set("forecast", request.require("forecast", "请填写洗后预估"));
                return Reply.ok();
            }
            if (request.has("problem")) {
                item(request, request.get("item_id")).set("remark", request.get("problem"));
            }
            Map<String, List<Rec>> groups = new LinkedHashMap<>();
            for (Rec tag : request.store().all("problem_tags")) {
                groups.computeIfAbsent(tag.s("group"), k -> new ArrayList<>())
                        .add(new Rec().set("question", tag.s("question")).set("ischeck", 0));
            }
            List<Rec> result = new ArrayList<>();
            for (Map.Entry<String, List<Rec>> group : groups.entrySet()) {
                result.add(new Rec().set("name", group.getKey()).set("list", group.getValue()));
            }
            return Reply.ok(result);
        });
    }

    /** A list of the shop's items waiting for one step. */
    private static void list(Server server, String url, String status) {
        server.on(Server.path(url), request -> {
            List<Rec> rows = new ArrayList<>();
            for (Rec item : items(request, status)) {
                Rec row = item.pick("id", "clothing_name", "clothing_number", "status", "forecast", "remark");
                row.set("img", photos(item)).set("state", false);
                rows.add(row);
            }
            return Reply.ok(rows);
        });
    }

    /** A step done on the selected items (wid), each of which must be waiting for it. */
    private static void move(Server server, String url, String to, String from) {
        server.on(Server.path(url), request -> {
            for (Rec item : selected(request, from)) {
                item.set("status", to);
            }
            return Reply.ok();
        });
    }

    /**
     * Adds an item to a step's list by its tag code: code 0 when it came from one of the earlier states,
     * code 1 when it already waits for this step.
     */
    private static void catalogue(Server server, String url, String to, String... from) {
        server.on(Server.path(url), request -> {
            // code 1 means "already in the list" to the app: other refusals use code 2
            Rec item = null;
            for (Rec candidate : request.store().where("items", "clothing_number", request.get("clothing_number").trim())) {
                if (candidate.s("mid").equals(request.mid())) {
                    item = candidate;
                }
            }
            if (item == null) {
                return Reply.error(2, "未找到该衣物");
            }
            Rec result = item.pick("id", "clothing_name", "clothing_number");
            result.set("img", photos(item));
            if (item.s("status").equals(to)) {
                Map<String, Object> reply = Reply.error(1, "该衣物已在列表中");
                reply.put("result", result);
                return reply;
            }
            if (!Arrays.asList(from).contains(item.s("status"))) {
                return Reply.error(2, "该衣物当前不能添加到此工序");
            }
            item.set("status", to);
            return Reply.ok(result);
        });
    }

    private static List<Rec> items(Request request, String... statuses) {
        List<Rec> rows = new ArrayList<>();
        for (Rec item : request.store().where("items", "mid", request.mid())) {
            if (Arrays.asList(statuses).contains(item.s("status"))) {
                rows.add(item);
            }
        }
        return rows;
    }

    private static Rec item(Request request, String id) {
        Rec item = request.store().find("items", "id", id);
        if (item == null || !item.s("mid").equals(request.mid())) {
            throw Reply.fail("未找到该衣物");
        }
        return item;
    }

    /** The items of the wid param ("[id1, id2]"); all must be in one of the given states, or none moves. */
    private static List<Rec> selected(Request request, String... statuses) {
        List<Rec> items = new ArrayList<>();
        for (String id : request.get("wid").replace("[", "").replace("]", "").split(",")) {
            if (!id.trim().isEmpty()) {
                Rec item = item(request, id.trim());
                if (!Arrays.asList(statuses).contains(item.s("status"))) {
                    throw Reply.fail(item.s("clothing_number") + "当前不能进行此操作");
                }
                items.add(item);
            }
        }
        if (items.isEmpty()) {
            throw Reply.fail("请选择衣物");
        }
        return items;
    }

    private static Rec rail(Request request, String id) {
        Rec rail = request.store().find("rails", "id", id);
        if (rail == null || !rail.s("mid").equals(request.mid())) {
            throw Reply.fail("格架不存在");
        }
        return rail;
    }

    /** The item hanging on a slot, or null when the slot is free. */
    private static Rec hungOn(Request request, Rec slot) {
        for (Rec item : request.store().where("items", "lattice", slot.s("id"))) {
            if (item.s("status").equals("109")) {
                return item;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<String> photos(Rec item) {
        if (!(item.get("photos") instanceof List)) {
            item.set("photos", new ArrayList<String>());
        }
        return (List<String>) item.get("photos");
    }
}
