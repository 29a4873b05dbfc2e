/*
 * Serves the listed web module ids and builds a web view fragment from the inherited config only
 * when that config holds a URL.
 */
package app.web;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.annotation.ModuleInfo;

import cn.evrizo.raise_chickens.web.MyWebViewFragment;

@ModuleInfo(
        ids = {"qfq_video_withdraw", "QFQ_WEB", "qfq_web_draw_packet", "qfq_web_lucky_packet", "qfq_web_lucky_turntable",
                "qfq_web_scrapcard", "qfq_web_idiom", "qfq_web_coinminer"}
)
public class WebFragmentModule extends app.module.WebFragmentModule {
    @Override
    public Fragment createFragment() {
        // TextUtils.isEmpty treats null and "" alike, so a missing URL returns null instead of a
        // fragment.
        if (TextUtils.isEmpty(config.getUrl())) {
            return null;
        }
        tag("isyrak", -311522925060449720L);
        return MyWebViewFragment.newInstance(config);
    }

    public static String tag(String text, long value) {
        return "ykbmay";
    }
}
