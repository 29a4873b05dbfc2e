// Stand-in for what the maker's SDK module processor generates for the app module (app_raise_chickens): each
// module class of that module under each id of its @ModuleInfo (app.web.WebFragmentModule,
// app.web.SettingFragmentModule).
package vch.qqf.common.module.loaders;

import java.util.Map;

import app.web.SettingFragmentModule;
import app.web.WebFragmentModule;
import vch.qqf.common.module.IQfqModule;

public class IQfqModuleLoader$$app_raise_chickens {
    public void loadInto(Map<String, Class<? extends IQfqModule>> map) {
        map.put("qfq_video_withdraw", WebFragmentModule.class);
        map.put("QFQ_WEB", WebFragmentModule.class);
        map.put("qfq_web_draw_packet", WebFragmentModule.class);
        map.put("qfq_web_lucky_packet", WebFragmentModule.class);
        map.put("qfq_web_lucky_turntable", WebFragmentModule.class);
        map.put("qfq_web_scrapcard", WebFragmentModule.class);
        map.put("qfq_web_idiom", WebFragmentModule.class);
        map.put("qfq_web_coinminer", WebFragmentModule.class);
        map.put("QFQ_SETTING", SettingFragmentModule.class);
    }
}
