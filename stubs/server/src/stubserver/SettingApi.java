// Part of the stand-in for the shop's backend (stubs/server, see Server.java).
package stubserver;

import com.dalsabex.laundry.snlstore.network.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 设置: logout, version, feedback, the shop's settings (basic info, online store, settlement account, wash
 * modules), member card types (the list is MembersApi's), wash services and cloth categories.
 */
class SettingApi implements Server.Api {

    private static final String[] ITEM_FIELDS = {"item_name", "dispose_type", "grade", "materials", "grid",
            "item_off_price", "item_online_price", "transfer", "min_transfer", "has_discount", "min_discount",
            "item_cycle", "image_id", "help_num", "item_forecast", "item_flaw"};

    @Override
    public String name() {
        return "setting";
    }

    @Override
    public void register(Server server) {
        server.on(Server.path(Constants.Urls.URL_POST_QUIT_LOGIN), request -> {
            request.store().closeSession(request.get("token"));
            return Reply.ok();
        });
        server.on(Server.path(Constants.Urls.URL_POST_UPDATE_VERSION), request -> {
            List<Rec> versions = request.store().all("app_versions");
            Rec latest = versions.get(versions.size() - 1).pick("version_num", "version_content", "version_size", "url");
            return Reply.ok(latest.set("url", request.server().url() + latest.s("url")));
        });
        server.on(Server.path(Constants.Urls.URL_POST_FEEDBACK), request -> {
            Rec feedback = new Rec().set("mid", request.mid()).set("uid", request.operator().s("uid"))
                    .set("content", request.require("content", "请输入反馈内容")).set("time", Store.now());
            request.store().insert("feedback", feedback);
            return Reply.ok();
        });
        registerShop(server);
        registerCardTypes(server);
        registerCategories(server);
        registerWashServices(server);
    }

    private static Rec shop(Request request) {
        return request.store().find("shops", "mid", request.mid());
    }

    private static String number(Request request, String name, String message) {
        String value = request.get(name).trim();
        try {
            if (Double.parseDouble(value) < 0) {
                throw Reply.fail(message);
            }
        } catch (NumberFormatException e) {
            throw Reply.fail(message);
        }
        return value;
    }

    /** The shop's settings, kept on its shops record. */
    private void registerShop(Server server) {
        server.on(Server.path(Constants.Urls.URL_POST_BASICINFO), request ->
                Reply.ok(shop(request).pick("mname", "phone_number", "maddress", "money_type")));
        server.on(Server.path(Constants.Urls.URL_POST_MODINFO), request -> {
            String moneyType = request.get("money_type");
            if (!Arrays.asList("0", "1", "2").contains(moneyType)) {
                throw Reply.fail("请选择抹零方式");
            }
            shop(request).set("mname", request.require("mname", "请输入店铺名称"))
                    .set("phone_number", request.require("phone_number", "请输入联系电话"))
                    .set("maddress", request.get("maddress").trim()).set("money_type", moneyType);
            return Reply.ok();
        });
        server.on(Server.path(Constants.Urls.URL_POST_ONLINE), request ->
                Reply.ok(shop(request).pick("mrange", "mstatus", "freight_price", "freight_free_num", "freight_free_amount")));
        server.on(Server.path(Constants.Urls.URL_POST_MODONLINE), request -> {
            Rec shop = shop(request);
            String mrange = number(request, "mrange", "请输入正确的服务范围");
            if (Double.parseDouble(mrange) > 5) {
                throw Reply.fail("距离不能大于5公里");
            }
            shop.set("mrange", mrange)
                    .set("freight_price", number(request, "freight_price", "请输入正确的运费"))
                    .set("freight_free_num", number(request, "freight_free_num", "请输入正确的免运费件数"))
                    .set("freight_free_amount", number(request, "freight_free_amount", "请输入正确的免运费金额"));
            if (!request.get("mstatus").isEmpty()) {
                shop.set("mstatus", request.get("mstatus"));
            }
            return Reply.ok();
        });
        server.on(Server.path(Constants.Urls.URL_POST_BANKCARD), request ->
                Reply.ok(shop(request).pick("bank", "account", "manager").set("id", request.mid())));
        server.on(Server.path(Constants.Urls.URL_POST_MODBANKCARD), request -> {
            if (!request.mid().equals(request.get("id"))) {
                throw Reply.fail("结算账号不存在");
            }
            shop(request).set("manager", request.require("manager", "请输入开户人姓名"))
                    .set("bank", request.require("bank", "请输入开户银行"))
                    .set("account", request.require("account", "请输入银行卡号"));
            return Reply.ok();
        });
        server.on(Server.path(Constants.Urls.URL_POST_WASHMANAGE), request -> {
            List<String> on = modules(request);
            List<Rec> pmodule = new ArrayList<>();
            for (Rec module : request.store().all("wash_modules")) {
                pmodule.add(new Rec().set("name", module.s("name")).set("select", on.contains(module.s("name"))));
            }
            Map<String, Object> reply = Reply.ok(null);
            reply.remove("result");
            reply.put("pmodule", pmodule);
            return reply;
        });
        server.on(Server.path(Constants.Urls.URL_POST_UPDATEWASHMANAGE), request -> {
            List<String> names = new ArrayList<>();
            for (String name : request.get("pmodule").split(",")) {
                if (name.trim().isEmpty()) {
                    continue;
                }
                if (request.store().find("wash_modules", "name", name.trim()) == null) {
                    throw Reply.fail("没有这个洗护模块：" + name.trim());
                }
                names.add(name.trim());
            }
            shop(request).set("modules", String.join(",", names));
            return Reply.ok();
        });
    }

    /** The wash modules the shop has on: its modules field, or all of them while it was never set. */
    static List<String> modules(Request request) {
        Rec shop = shop(request);
        if (!shop.containsKey("modules")) {
            List<String> all = new ArrayList<>();
            for (Rec module : request.store().all("wash_modules")) {
                all.add(module.s("name"));
            }
            return all;
        }
        return shop.s("modules").isEmpty() ? new ArrayList<String>() : Arrays.asList(shop.s("modules").split(","));
    }

    private static Rec cardType(Request request, Rec type) {
        String name = request.require("card_type", "请输入卡类型");
        for (Rec other : request.store().where("card_types", "mid", request.mid())) {
            if (other != type && other.s("card_type").equals(name)) {
                throw Reply.fail("卡类型已存在");
            }
        }
        String discount = number(request, "discount", "请输入正确的折扣率");
        if (Double.parseDouble(discount) <= 0 || Double.parseDouble(discount) > 100) {
            throw Reply.fail("折扣率应在1到100之间");
        }
        return type.set("card_type", name).set("discount", discount)
                .set("real_price", number(request, "real_price", "请输入正确的充值金额"))
                .set("give_price", number(request, "give_price", "请输入正确的赠送金额"))
                .set("made_price", number(request, "made_price", "请输入正确的制卡费"));
    }

    private static Rec ofShop(Request request, String collection, String message) {
        Rec rec = request.store().find(collection, "id", request.get("id"));
        if (rec == null || !rec.s("mid").equals(request.mid())) {
            throw Reply.fail(message);
        }
        return rec;
    }

    /** 会员卡类型: the same card_types the card sale offers. */
    private void registerCardTypes(Server server) {
        server.on(Server.path(Constants.Urls.URL_POST_ADDCARDTYPE), request -> {
            request.store().insert("card_types", cardType(request, new Rec().set("mid", request.mid())));
            return Reply.ok();
        });
        server.on(Server.path(Constants.Urls.URL_POST_MODCARDTYPE), request -> {
            cardType(request, ofShop(request, "card_types", "卡类型不存在"));
            return Reply.ok();
        });
        server.on(Server.path(Constants.Urls.URL_POST_DELMEMBERCARD), request -> {
            request.store().all("card_types").remove(ofShop(request, "card_types", "卡类型不存在"));
            return Reply.ok();
        });
    }

    private static String categoryName(Request request, Rec category) {
        String name = request.require("name", "请输入分类名称");
        for (Rec other : request.store().where("cloth_categories", "mid", request.mid())) {
            if (other != category && other.s("name").equals(name)) {
                throw Reply.fail("分类已存在");
            }
        }
        return name;
    }

    /** 衣物分类. */
    private void registerCategories(Server server) {
        server.on(Server.path(Constants.Urls.URL_POST_CLOTHCLASSMANAGELIST), request -> {
            List<Rec> list = new ArrayList<>();
            for (Rec category : request.store().where("cloth_categories", "mid", request.mid())) {
                list.add(category.pick("id", "name"));
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("list", list);
            return Reply.ok(result);
        });
        server.on(Server.path(Constants.Urls.URL_POST_CLOTHCLASSMANAGEADD), request -> {
            request.store().insert("cloth_categories", new Rec().set("mid", request.mid()).set("name", categoryName(request, null)));
            return Reply.ok();
        });
        server.on(Server.path(Constants.Urls.URL_POST_CLOTHCLASSMANAGEDIT), request -> {
            Rec category = ofShop(request, "cloth_categories", "分类不存在");
            category.set("name", categoryName(request, category));
            return Reply.ok();
        });
        server.on(Server.path(Constants.Urls.URL_POST_CLOTHCLASSMANAGEDELETE), request -> {
            Rec category = ofShop(request, "cloth_categories", "分类不存在");
            if (!request.store().where("wash_items", "cate_id", category.s("id")).isEmpty()) {
                throw Reply.fail("该分类下还有洗护服务，不能删除");
            }
            request.store().all("cloth_categories").remove(category);
            return Reply.ok();
        });
    }

    private static List<Map<String, String>> names(Request request, String kind, String field) {
        List<Map<String, String>> names = new ArrayList<>();
        for (Rec option : request.store().where("wash_options", "kind", kind)) {
            Map<String, String> name = new LinkedHashMap<>();
            name.put(field, option.s("name"));
            names.add(name);
        }
        return names;
    }

    private static Rec washItem(Request request, Rec item) {
        Rec category = request.store().find("cloth_categories", "id", request.get("cate_id"));
        if (category == null || !category.s("mid").equals(request.mid())) {
            throw Reply.fail("请选择衣物类型");
        }
        request.require("item_name", "请输入衣物名称");
        number(request, "item_off_price", "请输入正确的线下价格");
        if (!request.get("item_online_price").trim().isEmpty()) {
            number(request, "item_online_price", "请输入正确的线上价格");
        }
        String[][] options = {{"dispose_type", "请选择处理类别"}, {"grade", "请选择档次"}, {"materials", "请选择材料"}, {"grid", "请选择格架"}};
        for (String[] option : options) {
            if (names(request, option[0], "name").stream().noneMatch(name -> name.get("name").equals(request.get(option[0])))) {
                throw Reply.fail(option[1]);
            }
        }
        item.set("cate_id", category.s("id"));
        for (String field : ITEM_FIELDS) {
            item.set(field, request.get(field).trim());
        }
        return item;
    }

    /** 洗护服务: priced items by cloth category, with the pickers' lists and the item images. */
    private void registerWashServices(Server server) {
        server.on(Server.path(Constants.Urls.URL_POST_WASHSERVICELIST), request -> {
            List<Map<String, Object>> types = new ArrayList<>();
            for (Rec category : request.store().where("cloth_categories", "mid", request.mid())) {
                List<Rec> items = new ArrayList<>();
                for (Rec item : request.store().where("wash_items", "cate_id", category.s("id"))) {
                    Rec image = request.store().find("wash_images", "id", item.s("image_id"));
                    items.add(item.pick(ITEM_FIELDS).set("id", item.s("id")).set("cate_id", category.s("id"))
                            .set("cate_name", category.s("name")).set("place", category.s("name"))
                            .set("state", item.s("item_online_price").isEmpty() ? "否" : "是")
                            .set("image_url", image == null ? "" : request.server().url() + image.s("url")));
                }
                Map<String, Object> type = new LinkedHashMap<>();
                type.put("name", category.s("name"));
                type.put("server", items);
                types.add(type);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("type", types);
            return Reply.ok(result);
        });
        server.on(Server.path(Constants.Urls.URL_POST_NEEDINFO), request -> {
            List<Rec> categories = new ArrayList<>();
            for (Rec category : request.store().where("cloth_categories", "mid", request.mid())) {
                categories.add(category.pick("id", "name"));
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("cate_type", categories);
            result.put("dispose_type", names(request, "dispose_type", "name"));
            result.put("grade", names(request, "grade", "grade"));
            result.put("materials", names(request, "materials", "name"));
            result.put("grid", names(request, "grid", "name"));
            return Reply.ok(result);
        });
        server.on(Server.path(Constants.Urls.URL_POST_SEARCHIMAGE), request -> {
            List<Rec> list = new ArrayList<>();
            for (Rec image : request.store().all("wash_images")) {
                if (image.s("name").contains(request.get("item_name").trim())) {
                    list.add(new Rec().set("id", image.s("id")).set("url", request.server().url() + image.s("url")));
                }
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("list", list);
            return Reply.ok(result);
        });
        server.on(Server.path(Constants.Urls.URL_POST_ADDITEM), request -> {
            request.store().insert("wash_items", washItem(request, new Rec().set("mid", request.mid())));
            return Reply.ok();
        });
        server.on(Server.path(Constants.Urls.URL_POST_EDITITEM), request -> {
            washItem(request, ofShop(request, "wash_items", "洗护服务不存在"));
            return Reply.ok();
        });
        server.on(Server.path(Constants.Urls.URL_POST_DELETEITEM), request -> {
            request.store().all("wash_items").remove(ofShop(request, "wash_items", "洗护服务不存在"));
            return Reply.ok();
        });
    }
}
