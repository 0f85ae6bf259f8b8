// Part of the stand-in for the shop's backend (stubs/server, see Server.java).
package stubserver;

import com.dalsabex.laundry.snlstore.network.Constants;

/** 登录: operators sign in with account and password and get the token later calls carry. */
class LoginApi implements Server.Api {

    @Override
    public String name() {
        return "login";
    }

    @Override
    public void register(Server server) {
        server.onOpen(Server.path(Constants.Urls.URL_POST_LOGIN), request -> {
            Rec operator = request.store().find("operators", "account", request.get("account").trim());
            if (operator == null || !operator.s("password").equals(request.get("password"))) {
                return Reply.error(1, "账号或密码错误");
            }
            String token = request.store().openSession(operator);
            Rec user = operator.pick("uid", "mid", "root", "aname").set("token", token);
            return Reply.ok(user);
        });
    }
}
