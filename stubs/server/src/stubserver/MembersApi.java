package stubserver;

import com.dalsabex.laundry.snlstore.network.Constants;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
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
    }
}
