// Part of the stand-in for the shop's backend (stubs/server, see Server.java).
package stubserver;

import com.dalsabex.laundry.snlstore.network.Constants;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 收衣 (the native receive chain) and the shop's partner stores: the goods catalogue, service types,
 * surcharges, the garment parameter lists (colours, brands, defects, wash estimates), the search for
 * partner shops and adding them, and the shop's receipt switch.
 */
class ReceiveApi implements Server.Api {

    @Override
    public String name() {
        return "receive";
    }

    @Override
    public void register(Server server) {
        server.on(Server.path(Constants.Urls.URL_POST_GOOD_LIST), request -> {
            Map<String, Map<String, Object>> categories = new LinkedHashMap<>();
            for (Rec goods : request.store().where("goods", "mid", request.mid())) {
                Map<String, Object> category = categories.computeIfAbsent(goods.s("cate_name"), name -> {
                    Map<String, Object> created = new LinkedHashMap<>();
                    created.put("name", name);
                    created.put("goods", new ArrayList<Rec>());
                    return created;
                });
                ((List<Rec>) category.get("goods")).add(goods.pick("goods_type", "name", "price"));
            }
            return Reply.ok(new ArrayList<>(categories.values()));
        });
        server.on(Server.path(Constants.Urls.URL_POST_SERVER_TYPE), request ->
                Reply.ok(wrap("type", names(request, "service_types", "name"))));
        server.on(Server.path(Constants.Urls.URL_POST_ADDITION_LIST), request -> {
            List<Rec> additions = new ArrayList<>();
            for (Rec addition : request.page(request.store().where("additions", "mid", request.mid()), "page", "limit", 20)) {
                additions.add(addition.pick("name").set("text", ""));
            }
            return Reply.ok(wrap("list", additions));
        });
        server.on(Server.path(Constants.Urls.URL_POST_COLOR_LIST), request -> Reply.ok(wrap("list", names(request, "colors", "name"))));
        server.on(Server.path(Constants.Urls.URL_POST_BRAND_LIST), request -> Reply.ok(wrap("list", names(request, "brands", "name"))));
        server.on(Server.path(Constants.Urls.URL_POST_FLAW_LIST), request -> Reply.ok(wrap("list", names(request, "flaws", "name"))));
        server.on(Server.path(Constants.Urls.URL_POST_FORECAST_LIST), request ->
                Reply.ok(wrap("list", names(request, "forecasts", "forecast"))));

        server.on(Server.path(Constants.Urls.URL_POST_SEARCH_COOPERATIVE_FACTORY), request -> {
            String keywords = request.require("keywords", "请输入要添加商铺的名称");
            List<Rec> found = new ArrayList<>();
            for (Rec factory : request.store().all("factories")) {
                if (factory.s("mName").contains(keywords) && !partners(factory).contains(request.mid())) {
                    found.add(factory.pick("id", "mName", "mLogo", "acceptId", "phoneNumber", "mAddress"));
                }
            }
            if (found.isEmpty()) {
                throw Reply.fail("没有找到可以合作的门店");
            }
            Map<String, Object> reply = Reply.ok();
            reply.remove("result");
            reply.put("resultses", found);
            return reply;
        });
        server.on(Server.path(Constants.Urls.URL_POST_ADD_COOPERATIVE_FACTORY), request -> {
            List<Rec> factories = new ArrayList<>();
            for (String id : request.require("ids", "请选择添加合作店铺").split(",")) {
                Rec factory = request.store().find("factories", "id", id.trim());
                if (factory == null) {
                    throw Reply.fail("门店不存在");
                }
                factories.add(factory);
            }
            for (Rec factory : factories) {
                List<String> partners = partners(factory);
                if (!partners.contains(request.mid())) {
                    partners.add(request.mid());
                }
                factory.set("partner_mids", partners);
            }
            return Reply.ok();
        });

        server.on(Server.path(Constants.Urls.URL_POST_SHOP_RECEIPT), request -> {
            String status = request.get("status");
            if (!status.equals("10") && !status.equals("11")) {
                throw Reply.fail("收款状态不正确");
            }
            request.store().find("shops", "mid", request.mid()).set("mstatus", status);
            return Reply.ok();
        });
    }

    /** One field of the shop's records of a collection, in the shape {field: value}. */
    private static List<Rec> names(Request request, String collection, String field) {
        List<Rec> rows = new ArrayList<>();
        for (Rec rec : request.store().where(collection, "mid", request.mid())) {
            rows.add(rec.pick(field));
        }
        return rows;
    }

    private static Map<String, Object> wrap(String key, Object value) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put(key, value);
        return result;
    }

    /** The mids of the shops a partner factory works with. */
    @SuppressWarnings("unchecked")
    /** The mids of the shops a partner factory works with. */
    static List<String> partners(Rec factory) {
        Object partners = factory.get("partner_mids");
        return partners instanceof List ? new ArrayList<>((List<String>) partners) : new ArrayList<String>();
    }
}
