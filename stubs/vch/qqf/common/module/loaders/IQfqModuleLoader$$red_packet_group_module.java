// Stand-in for what the maker's SDK module processor generates for the red_packet_group module: each module
// class of that module under each id of its @ModuleInfo. The tree has no module class of that module (no
// @ModuleInfo under com.evrizo.lucky_group), so it registers none.
package vch.qqf.common.module.loaders;

import java.util.Map;

import vch.qqf.common.module.IQfqModule;

public class IQfqModuleLoader$$red_packet_group_module {
    public void loadInto(Map<String, Class<? extends IQfqModule>> map) {
    }
}
