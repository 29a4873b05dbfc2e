/*
 * Registers a fragment module under the id QFQ_FEEDCHICK whose createFragment builds a new
 * QuaraNexFragment each time it is called.
 */
package feed;

import androidx.fragment.app.Fragment;

import cn.evrizo.raise_chicken_lib.fragment.QuaraNexFragment;

import app.annotation.ModuleInfo;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleInfo(ids = "QFQ_FEEDCHICK")
public class ChickenFeedModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return QuaraNexFragment.newInstance();
    }
}
