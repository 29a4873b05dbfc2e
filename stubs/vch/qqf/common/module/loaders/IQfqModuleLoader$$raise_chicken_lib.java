// Stand-in for what the maker's SDK module processor generates for the raise_chicken_lib module: each module
// class of that module under each id of its @ModuleInfo (feed.ChickenFeedModule, feed.FarmGuideModule).
package vch.qqf.common.module.loaders;

import java.util.Map;

import feed.ChickenFeedModule;
import feed.FarmGuideModule;
import vch.qqf.common.module.IQfqModule;

public class IQfqModuleLoader$$raise_chicken_lib {
    public void loadInto(Map<String, Class<? extends IQfqModule>> map) {
        map.put("QFQ_FEEDCHICK", ChickenFeedModule.class);
        map.put("QFQ_FEEDCHICK_FARM", FarmGuideModule.class);
        map.put("QFQ_FEEDCHICK_GUIDE", FarmGuideModule.class);
    }
}
