/*
 * Fragment module registered under two ids that uses the name in the inherited config to choose
 * which fragment to build, or returns null when no fragment matches.
 */
package feed;

import androidx.fragment.app.Fragment;

import cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment.ProductionRecordsIndexFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment.VerifyLocalHtmlFragment;

import com.blankj.utilcode.util.StringUtils;

import app.annotation.ModuleInfo;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleInfo(ids = {"QFQ_FEEDCHICK_FARM",
        "QFQ_FEEDCHICK_GUIDE"})
public class FarmGuideModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        // A missing config or empty name returns null before the switch, because switching on a
        // null string would throw.
        if (config == null || StringUtils.isEmpty(config.getName())) return null;
        switch (config.getName()) {
            case "QFQ_FEEDCHICK_FARM":
                return ProductionRecordsIndexFragment.newInstance();
            case "QFQ_FEEDCHICK_GUIDE":
                return VerifyLocalHtmlFragment.newInstance();
        }
        // Any name other than the two registered ids also yields null.
        return null;
    }
}
