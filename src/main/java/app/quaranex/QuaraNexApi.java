/*
 * Wraps the app's HTTP endpoints for the chick game, withdrawals, ad rewards and user data behind
 * one shared instance. Each method builds a request through HttpRequest from a base URL (the game
 * or withdraw server from ServerConfig, or an ApiUrls address) plus a path and form parameters. It
 * then executes the request with a JsonCallback bound to the bean class the response is parsed
 * into. Results go on to the caller's optional AdAwardCallback. The class keeps no state of its
 * own, so the methods can be called in any order.
 */
package app.quaranex;

import android.text.TextUtils;

import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.bean.AnswerBean;
import cn.evrizo.raise_chicken_lib.bean.FeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.GetFeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.bean.WithDrawListBean;
import cn.evrizo.raise_chicken_lib.bean.new_comer.NewComerResultBean;

import com.ixrenix.app.util.HttpRequest;

import org.json.JSONObject;

import app.image.ApiUrls;
import app.image.UserInfo;
import app.newcomer.NewcomerInfo;

public class QuaraNexApi {

    private static final String TAG = "QuaraNexApiServer";

    // lazily created singleton
    public static class Holder {
        /**
         * Created when Holder is initialized, which the JVM does once on first access, so every
         * getInstance call returns this same object.
         */
        private static final QuaraNexApi instance = new QuaraNexApi();

        private Holder() {
        }

        public static QuaraNexApi getInstance() {
            return instance;
        }
    }

    /**
     * Goes through Holder, so the instance is only built when Holder is first touched, here or via
     * Holder.getInstance directly.
     */
    public static final QuaraNexApi getInstance() {
        return Holder.getInstance();
    }

    /**
     * Sends a parameterless GET to the game server and parses the body into AnswerBean. Here super
     * runs before the caller's callback, while feedChick and most others run the callback first,
     * so JsonCallback's default handling happens at a different point per method.
     */
    public void getAnswer(AdAwardCallback callback) {
        HttpRequest.createGet(ServerConfig.getGameBaseUrl(), "game/chick/chick-answer/chick-answer")
                .execute(new HttpRequest.JsonCallback<AnswerBean>(AnswerBean.class) {

                    @Override
                    public void onSuccess(AnswerBean result) {
                        super.onSuccess(result);
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        if (callback != null) {
                            callback.onFailure(error);
                        }
                    }
                });
    }

    /**
     * Built with createGetBuilder() instead of createGet or createPostWithUrl, so the HTTP method is
     * the builder's default, GET.
     */
    public void checkIn(AdAwardCallback callback) {
        // The response type is Object.class, so the caller receives an untyped result and must
        // inspect or cast it itself.
        HttpRequest.createGetBuilder().setBaseUrl(ServerConfig.getGameBaseUrl()).setPath("game/chick/chick-checkin/chick-checkin")
                .execute(new HttpRequest.JsonCallback<Object>(Object.class) {

                    @Override
                    public void onSuccess(Object result) {
                        // The caller's callback runs before JsonCallback's own onSuccess, so
                        // anything the default handling does is not yet visible inside the
                        // caller's code.
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                        super.onSuccess(result);
                    }

                    @Override
                    public void onFailure(String error) {
                        if (callback != null) {
                            callback.onFailure(error);
                        }
                        super.onFailure(error);

                    }
                });
    }

    public void feedChick(AdAwardCallback callback) {
        // A POST with no parameters; the server decides what a feed does and returns a
        // FeedResultBean.
        HttpRequest.createPostWithUrl(ServerConfig.getGameBaseUrl(), "game/chick/feed-chick/feed-chick")
                .execute(new HttpRequest.JsonCallback<FeedResultBean>(FeedResultBean.class) {

                    @Override
                    public void onSuccess(FeedResultBean result) {
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                        super.onSuccess(result);
                    }

                    @Override
                    public void onFailure(String error) {
                        if (callback != null) {
                            callback.onFailure(error);
                        }
                        super.onFailure(error);

                    }
                });
    }

    public void requestAdAward(String adCode, int tadc, int open, String cpm, int type, AdAwardCallback callback) {
        // The argument named open is sent as "adType" and type as "type". For example,
        // requestAdAward("c1", 2, 1, "5.0", 3, cb) posts adCode=c1, tadc=2, adType=1, cpm=5.0,
        // type=3.
        HttpRequest.createPostWithUrl(ServerConfig.getGameBaseUrl(), "game/chick/ad-award/ad-award")
                .addParam("adCode", adCode).addParam("tadc", tadc).addParam("adType", open).addParam("cpm", cpm).addParam
                ("type", type).execute(new HttpRequest.JsonCallback<AdAwardBean>(AdAwardBean.class) {

            @Override
            public void onSuccess(AdAwardBean result) {
                if (callback != null) {
                    callback.onSuccess(result);
                }
                super.onSuccess(result);
            }

            @Override
            public void onFailure(String error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
                super.onFailure(error);

            }
        });
    }

    public void perWithDrawCpm(String adCode, Integer tadc, Integer type, String cpm, AdAwardCallback callback) {
        // Posts to ApiUrls.getApiUrl rather than the game server, with type sent as "adType".
        // Neither handler calls super, so JsonCallback's default success and failure handling is
        // skipped here.
        HttpRequest.createPostWithUrl(ApiUrls.getApiUrl(), "application/per-with-draw-cpm")
                .addParam("adCode", adCode).addParam("tadc", tadc).addParam("adType", type).addParam("cpm", cpm)
                .execute(new HttpRequest.JsonCallback<Object>(Object.class) {
                    @Override
                    public void onSuccess(Object result) {
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (callback != null) {
                            callback.onFailure(error);
                        }
                    }
                });
    }

    public void resetCoin(AdAwardCallback callback) {
        // A POST with no parameters; like perWithDrawCpm, it forwards results without calling
        // JsonCallback's super methods.
        HttpRequest.createPostWithUrl(ApiUrls.getApiUrl(), "application/reset-coin").execute(new HttpRequest
                .JsonCallback<Object>(Object.class) {
            @Override
            public void onSuccess(Object result) {
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFailure(String error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    /**
     * Takes no caller callback. The anonymous JsonCallback overrides nothing, so the response is
     * handled only by JsonCallback's defaults and the caller cannot learn whether the call
     * succeeded.
     */
    public void setMemberFlag(String flag, String adCode) {
        // After this check flag is non-empty, so only adCode can become "" in the value. For
        // example, flag "a" with adCode null sends "a|".
        if (TextUtils.isEmpty(flag)) {
            return;
        }
        // value is sent as "flag|adCode"
        HttpRequest.createPostWithUrl(ApiUrls.getWebServiceUrl(), "Home/SetMemberFlag").addParam("type", 0x01)
                .addParam("value", String.format("%s|%s", TextUtils.isEmpty(flag) ? "" : flag, TextUtils.isEmpty(adCode) ? "" : adCode)).execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
        });
    }

    public void addWithDraw(final int cpm, final int type, final int threshold, AdAwardCallback callback) {
        // The arguments go out under other keys: cpm as "type", type as "drawtype" and threshold
        // as "isactivate". For example, addWithDraw(3, 1, 0, cb) posts type=3, drawtype=1,
        // isactivate=0.
        HttpRequest.createPostWithUrl(ApiUrls.getApiUrl(), "application/per-with-draw-add").addParam("type", cpm)
                .addParam("drawtype", type).addParam("isactivate", threshold).execute(new HttpRequest.JsonCallback<Object>(Object.class) {
            @Override
            public void onSuccess(Object result) {
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFailure(String error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    public void getHongBaoMission(AdAwardCallback callback) {
        // A parameterless GET on the game server whose result is parsed into MissionBean, the same
        // bean getChickMission uses.
        HttpRequest.createGet(ServerConfig.getGameBaseUrl(), "game/chick/chick-hong-bao-mission/chick-hong-bao-mission")
                .execute(new HttpRequest.JsonCallback<MissionBean>(MissionBean.class) {
                    @Override
                    public void onSuccess(MissionBean result) {
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                        super.onSuccess(result);
                    }

                    @Override
                    public void onFailure(String error) {
                        if (callback != null) {
                            callback.onFailure(error);
                        }
                        super.onFailure(error);

                    }
                });
    }

    public void getNpSetting(AdAwardCallback callback) {
        // Parses the response into NewcomerInfo from the app.newcomer package.
        HttpRequest.createGet(ServerConfig.getGameBaseUrl(), "game/chick/np-setting/np-setting")
                .execute(new HttpRequest.JsonCallback<NewcomerInfo>(NewcomerInfo.class) {

                    @Override
                    public void onSuccess(NewcomerInfo result) {
                        // A null result is not forwarded, so the caller then gets neither
                        // onSuccess nor onFailure and must not wait on one of them; super still
                        // runs.
                        if (result != null && callback != null) {
                            callback.onSuccess(result);
                        }
                        super.onSuccess(result);

                    }

                    @Override
                    public void onFailure(String error) {
                        if (callback != null) {
                            callback.onFailure(error);
                        }
                        super.onFailure(error);

                    }
                });
    }

    public void getChickMission(AdAwardCallback callback) {
        // Adds dv=2 to the query. onSuccess skips super while onFailure calls it, so only failures
        // get JsonCallback's default handling.
        HttpRequest.createGet(ServerConfig.getGameBaseUrl(), "game/chick/chick-mission/chick-mission")
                .addParam("dv", "2")
                .execute(new HttpRequest.JsonCallback<MissionBean>(MissionBean.class) {

                    @Override
                    public void onSuccess(MissionBean result) {
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (callback != null) {
                            callback.onFailure(error);
                        }
                        super.onFailure(error);

                    }
                });
    }

    /**
     * The day's missions for the feed page; the same request as getChickMission.
     */
    public void getMission(AdAwardCallback callback) {
        getChickMission(callback);
    }

    /**
     * Fetches the next quiz question (chick-answer), as getAnswer does.
     */
    public void submitAnswer(AdAwardCallback callback) {
        getAnswer(callback);
    }

    public void getTodayMissionAward(String adCode, Integer tadc, Integer type, String cpm, int threshold,
                                     AdAwardCallback callback) {
        // Sends threshold as "type" and type as "adType", with the same dv=2 as getChickMission.
        // For example, getTodayMissionAward("c1", 2, 1, "5.0", 4, cb) posts type=4, adCode=c1,
        // tadc=2, adType=1, cpm=5.0, dv=2.
        HttpRequest
                .createPostWithUrl(ServerConfig.getGameBaseUrl(), "game/chick/today-mission-award/today-mission-award")
                .addParam("type", threshold).addParam("adCode", adCode).addParam("tadc", tadc).addParam("adType", type)
                .addParam("cpm", cpm).addParam("dv", "2")
                .execute(new HttpRequest.JsonCallback<GetFeedResultBean>(GetFeedResultBean.class) {
                    @Override
                    public void onSuccess(GetFeedResultBean result) {
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                        super.onSuccess(result);

                    }

                    @Override
                    public void onFailure(String error) {
                        if (callback != null) {
                            callback.onFailure(error);
                        }
                        super.onFailure(error);

                    }
                });
    }

    public void npDoFirst(String adCode, Integer tadc, Integer open, String cpm, AdAwardCallback callback) {
        // Sends open as "adType" and parses the reply into NewComerResultBean.
        HttpRequest.createPostWithUrl(ServerConfig.getGameBaseUrl(), "game/chick/np-do-first/np-do-first").addParam
                ("adCode", adCode).addParam("tadc", tadc).addParam("adType", open).addParam("cpm", cpm)
                .execute(new HttpRequest.JsonCallback<NewComerResultBean>(NewComerResultBean.class) {
                    @Override
                    public void onSuccess(NewComerResultBean result) {
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                        super.onSuccess(result);

                    }

                    @Override
                    public void onFailure(String error) {
                        if (callback != null) {
                            callback.onFailure(error);
                        }
                        super.onFailure(error);

                    }
                });
    }

    public void getIndex(AdAwardCallback<IndexDataBean> callback) {
        // The only method whose callback is typed, AdAwardCallback<IndexDataBean>, so the caller
        // gets the bean without a cast. Success skips super while failure calls it.
        HttpRequest.createGet(ServerConfig.getGameBaseUrl(), "game/chick/index/index")
                .execute(new HttpRequest.JsonCallback<IndexDataBean>(IndexDataBean.class) {

                    @Override
                    public void onSuccess(IndexDataBean result) {
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (callback != null) {
                            callback.onFailure(error);
                        }
                        super.onFailure(error);

                    }
                });
    }

    public void withdraw(int coin, String alipay, int drawtype, AdAwardCallback callback) {
        // A GET on the withdraw server, with alipay sent as "additional". For example,
        // withdraw(100, "x", 1, cb) requests coin=100, additional=x, drawtype=1.
        HttpRequest.createGet(ServerConfig.getWithdrawBaseUrl(), "Withdraw/Withdraw").addParam("coin", coin)
                .addParam("additional", alipay).addParam("drawtype", drawtype).execute(new HttpRequest.JsonCallback<Object>(Object.class) {
            // Overridden only to call super, so raw-response handling is unchanged. The onSuccess
            // and onFailure below skip super.
            @Override
            public void onResponse(JSONObject data) {
                super.onResponse(data);

            }

            @Override
            public void onSuccess(Object result) {
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFailure(String error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    public void getUser(AdAwardCallback callback) {
        // Reads from ApiUrls.getTestUrl rather than the game or withdraw servers, and parses into
        // UserInfo.
        HttpRequest.createGet(ApiUrls.getTestUrl(), "v1/getuser")
                .execute(new HttpRequest.JsonCallback<UserInfo>(UserInfo.class) {
                    @Override
                    public void onSuccess(UserInfo result) {
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        if (callback != null) {
                            callback.onFailure(error);
                        }
                    }
                });
    }

    public void getWithDrawList(AdAwardCallback callback) {
        // Here super runs before the caller's callback, on both success and failure.
        HttpRequest.createGet(ServerConfig.getWithdrawBaseUrl(), "Withdraw/WithdrawList2")
                .execute(new HttpRequest.JsonCallback<WithDrawListBean>(WithDrawListBean.class) {
                    @Override
                    public void onSuccess(WithDrawListBean result) {
                        super.onSuccess(result);

                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);

                        if (callback != null) {
                            callback.onFailure(error);
                        }
                    }
                });
    }

}
