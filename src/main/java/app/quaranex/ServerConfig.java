/*
 * Chooses beta or production addresses for the withdraw and game servers, and passes each through
 * resolveHost, inherited from ApiUrls.
 */
package app.quaranex;

import com.client.app.login.LoginManager;

import app.image.ApiUrls;

public class ServerConfig extends ApiUrls {

    /**
     * 提现服务器地址
     */
    public static String getWithdrawBaseUrl() {
        return resolveHost(isBetaEnvironment() ?
                "http://beta-withdraw.example/v2/"
                : "https://withdraw.example/v2/");
    }

    /**
     * 养鸡游戏服务器地址
     */
    public static String getGameBaseUrl() {
        return resolveHost(isBetaEnvironment() ?
                "http://beta-game.example/"
                : "https://game.example/");
    }

    private static boolean isBetaEnvironment() {
        // Read on every call without caching, so a change to the login config's beta flag changes
        // later URLs.
        return LoginManager.getInstance().getConfig().isBeta();
    }

}
