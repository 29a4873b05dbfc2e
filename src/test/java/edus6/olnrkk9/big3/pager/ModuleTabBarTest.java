/*
 * Checks how many tabs ModuleTabBar holds as its module list changes. newBar attaches the bar to a
 * FrameLayout parent before use. modules turns each JSON string into an IQfqModule whose only real
 * content is its parsed config: every other member does nothing or returns a fixed answer.
 */
package edus6.olnrkk9.big3.pager;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqStringUtil;

@RunWith(RobolectricTestRunner.class)
public class ModuleTabBarTest {

    @Test
    public void shorterModuleListDropsTheOldTabs() {
        ModuleTabBar bar = newBar();
        bar.setData(modules("{\"title\":\"a\"}", "{\"title\":\"b\"}", "{\"title\":\"c\"}"));
        // A second setData with one module must drop the three earlier tabs rather than add to
        // them.
        bar.setData(modules("{\"title\":\"d\"}"));

        // Focus is handed to the bar before the children are counted, and the count afterwards
        // must be one.
        bar.onWindowFocusChanged(true);
        assertEquals(1, bar.getChildCount());
    }

    @Test
    public void noClipTabWithoutBackgroundColorIsAdded() {
        ModuleTabBar bar = newBar();
        // A tab with clipChildren false and no background colour must still be added next to the
        // plain tab, giving two.
        bar.setData(modules("{\"title\":\"a\",\"ext\":{\"clipChildren\":false}}", "{\"title\":\"b\"}"));
        assertEquals(2, bar.getChildCount());
    }

    private static ModuleTabBar newBar() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        ModuleTabBar bar = new ModuleTabBar(RuntimeEnvironment.getApplication());
        parent.addView(bar);
        return bar;
    }

    private static List<IQfqModule> modules(String... configs) {
        List<IQfqModule> list = new ArrayList<>();
        for (String json : configs) {
            // Each JSON string is parsed into the QfqModuleConfig that its module returns from
            // getConfig.
            QfqModuleConfig config = QfqStringUtil.fromJson(json, QfqModuleConfig.class);
            list.add(new IQfqModule() {
                public void init(Context context, QfqModuleConfig c) {}
                public QfqModuleConfig getConfig() { return config; }
                public boolean isValid() { return true; }
                public Fragment getFragment() { return null; }
                public void attachFragment(Context context, boolean hide) {}
                public void onModuleSelected(Context context, boolean selected, boolean userClick) {}
                public boolean isShowing() { return false; }
                public void statistics(boolean userClick) {}
            });
        }
        return list;
    }
}
