// Stand-in for what the maker's SDK module processor generates for the red_packet_group module: each module
// class of that module under each id of its @ModuleInfo (com.evrizo.lucky_group.RedPacketGroupModule).
package vch.qqf.common.module.loaders;

import java.util.Map;

import com.evrizo.lucky_group.RedPacketGroupModule;

import vch.qqf.common.module.IQfqModule;

public class IQfqModuleLoader$$red_packet_group_module {
    public void loadInto(Map<String, Class<? extends IQfqModule>> map) {
        map.put("RED_PACKET_GROUP", RedPacketGroupModule.class);
    }
}
