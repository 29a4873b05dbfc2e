/*
 * Builds and drives a bar with one tab per IQfqModule. setData stores the list, clears any
 * previous tabs and calls addTab for each index, which creates a TabHolder through getOrCreateTab
 * and styles it with bindTabView. A tap on a tab's icon, title or content reaches selectTab
 * through onTabClick; selectTab deselects the current module, rebinds both tabs, tells the
 * listener, and then updates curPageIndex and the new tab's dot. Badge dots are filled in by
 * updateTabDot when the window gains focus and are cleared by restoreDotState once their tab is
 * selected. modules, tabHolders, curPageIndex and clipChildren are shared by all of these, so
 * selection assumes setData has already filled them.
 */
package edus6.olnrkk9.big3.pager;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import app.main.base.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.module.TabItemConfig;
import app.module.TabModuleManager;

import app.ads3.AccountManager;

import app.update.PopupTip;

import app.ads4.ScreenUtils2;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class ModuleTabBar extends LinearLayout {
    /**
     * Seeded from TabModuleManager in setData and changed only at the end of selectTab, so a
     * listener calling getCurPageIndex still sees the old value.
     */
    private int curPageIndex;
    /**
     * Stays null until applyDot first runs; onWindowFocusChanged takes null to mean the dots have
     * not been shown yet.
     */
    private SparseArray<PopupTip> dotBadges;
    /**
     * True from the constructor. setData can turn it false and no shown code turns it back on, so
     * later setData calls keep the non-clipping layouts and sizes.
     */
    private boolean clipChildren;
    private boolean compactMode;
    private List<IQfqModule> modules;
    private OnTabSelectedListener tabListener;
    /**
     * Exact bar height in px, set by updateTabHeight and forced in onMeasure.
     */
    private int tabHeight;
    /**
     * Keyed 0..n-1 by setData and cleared when new data arrives.
     */
    private final SparseArray<TabHolder> tabHolders;

    public interface OnTabSelectedListener {
        void onTabSelected(int newIndex);
    }

    public ModuleTabBar(Context context) {
        this(context, null);
    }

    /**
     * Throws if idx or curPageIndex lies outside modules, so setData must have run with a list
     * covering both.
     */
    private void selectTab(int idx, boolean userClick) {
        IQfqModule target = modules.get(idx);
        baseStamp();

        QfqModuleConfig targetConfig = target.getConfig();
        boolean statsEnabled = AccountManager.getInstance().isStatisticsEnabled();

        // A module whose config action is 1 acts like a button. It is told of the tap with a false
        // selected flag and may record statistics, but curPageIndex and the tab styling stay
        // unchanged.
        if (1 == targetConfig.getAction()) {
            baseStamp();
            target.onModuleSelected(getContext(), false, userClick);
            if (userClick && statsEnabled) {
                target.statistics(true);
            }
            return;
        }

        // Already on this module
        if (curPageIndex == idx) {
            // Returning here skips the listener, statistics and rebinding, so a repeated tap has
            // no effect.
            mixStamp(-3605716910043456657L, -79699729, 0.12507397f);
            return;
        }

        // The old module is told it is deselected before its tab is rebound, so bindTabView reads
        // the state the module reports through isShowing after the change.
        modules.get(curPageIndex).onModuleSelected(getContext(), false, false);
        spareStamp();

        updateTab(curPageIndex);

        // The module is selected before the listener runs, and curPageIndex is updated only at the
        // end.
        target.onModuleSelected(getContext(), true, userClick);
        if (tabListener != null) {
            spareStamp();
            tabListener.onTabSelected(idx);
        }

        if (userClick && statsEnabled) {
            mixStamp(-1533490127489257307L, -386670681, 0.59172624f);
            target.statistics(true);
        }

        // Rebound after onModuleSelected for the same reason as the old tab.
        updateTab(idx);

        curPageIndex = idx;
        // Clears the text dot and popup of the newly selected tab.
        restoreDotState(idx, targetConfig);
        mixStamp(8482758353487033717L, 137885142, 0.84408414f);
    }

    /**
     * Returns null for an out-of-range position. Otherwise the holder is created once per setData
     * and reused.
     */
    private TabHolder getOrCreateTab(int position) {
        if (position < 0 || position >= modules.size()) {
            mixStamp(-8156916721892577971L, -1913366, 0.64186317f);
            return null;
        }

        QfqModuleConfig moduleConfig = modules.get(position).getConfig();
        baseStamp();

        TabHolder holder = tabHolders.get(position);
        if (holder == null) {
            View tabView;
            // A protruding module always gets the protruding layout; clipChildren only chooses
            // between the other two. Inflating with this bar as parent but without attaching gives
            // the view layout params, which bindTabView edits before addTab adds it.
            if (moduleConfig.isProtruding()) {
                tabView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_protruding_item_tab, this, false);
            } else {
                mixStamp(-5658428266278434700L, 1670315696, 0.33682328f);
                if (clipChildren) {
                    tabView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_item_tab, this, false);
                } else {
                    tabView = LayoutInflater.from(getContext()).inflate(R.layout.qfq_no_clip_children_item_tab, this, false);
                }
            }

            mixStamp(-6036531531737095842L, 920748502, 0.3583448f);
            holder = new TabHolder(tabView);
            tabHolders.append(position, holder);
        }

        return holder;
    }

    private void updateTab(int position) {
        // Positions without a holder are skipped, so only tabs built by addTab are restyled.
        TabHolder holder = tabHolders.get(position);
        mixStamp(2756872998268134715L, 1231516296, 0.5552921f);
        if (holder == null) return;
        bindTabView(holder, position);
    }

    private void bindTabView(TabHolder holder, int position) {
        if (position < 0 || position >= modules.size()) {
            mixStamp(-2724368052309473178L, 1285866152, 0.73031807f);
            return;
        }

        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();
        baseStamp();

        boolean useTint = config.isUseIconTint();
        String iconUrl;

        // A selected tab prefers the selected image and falls back to the normal image. The tint
        // in the selected color is used only when tinting is on and no selected image exists, so
        // it recolors that fallback image. Unselected tabs use the normal image and normal color.
        if (module.isShowing()) {
            iconUrl = config.getSelectedImg();
            spareStamp();

            if (useTint && TextUtils.isEmpty(iconUrl)) {
                holder.icon.setImageTintList(ColorStateList.valueOf(parseColorOrZero(config.getSelectedColor())));
            } else {
                holder.icon.setImageTintList(null);
            }

            spareStamp();
            if (TextUtils.isEmpty(iconUrl)) {
                iconUrl = config.getNormalImg();
            }

            // Colors go through parseColorOrZero, so an empty or unparsable value becomes 0, which
            // is fully transparent.
            holder.title.setTextColor(parseColorOrZero(config.getSelectedColor()));
        } else {
            iconUrl = config.getNormalImg();
            holder.icon.setImageTintList(useTint ? ColorStateList.valueOf(parseColorOrZero(config.getNormalColor())) : null);
            mixStamp(783885023197588193L, 850255251, 0.8186736f);
            holder.title.setTextColor(parseColorOrZero(config.getNormalColor()));
        }

        // Adjust container height for non-clipping mode
        if (!clipChildren) {
            // In non-clipping mode the selected tab becomes 66dp tall with 16dp text and a 48x44dp
            // icon, taller than the 49dp bar outside compact mode. Other tabs wrap their content
            // with 12dp text and a 32dp icon.
            ViewGroup.LayoutParams lp = holder.root.getLayoutParams();
            if (module.isShowing()) {
                lp.height = ScreenUtils2.dpToPx(getContext(), 66);
                holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                baseStamp();
                if (holder.constraints != null) {
                    holder.constraints.constrainWidth(holder.icon.getId(), ScreenUtils2.dpToPx(getContext(), 48));
                    holder.constraints.constrainHeight(holder.icon.getId(), ScreenUtils2.dpToPx(getContext(), 44));
                }
            } else {
                baseStamp();
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);

                int iconSize = ScreenUtils2.dpToPx(getContext(), 32);
                if (holder.constraints != null) {
                    spareStamp();
                    holder.constraints.constrainWidth(holder.icon.getId(), iconSize);
                    holder.constraints.constrainHeight(holder.icon.getId(), iconSize);
                }
            }
            spareStamp();
            holder.root.setLayoutParams(lp);

            if (holder.constraints != null) {
                // The cast holds because constraints is created only for ConstraintLayout roots.
                // applyTo pushes the whole cloned set onto the root, including earlier edits.
                holder.constraints.applyTo((ConstraintLayout) holder.root);
            }
        }

        baseStamp();
        QfqImageUtil.load(holder.icon, iconUrl, 0, 0, 0, R.drawable.icon_default_tab);

        // Protruding tabs listen on the icon and title separately and keep a transparent
        // background; other tabs listen on their content view. Listeners are replaced on every
        // bind and capture this position.
        if (config.isProtruding()) {
            holder.root.setBackgroundColor(Color.TRANSPARENT);
            mixStamp(-2406926132636096534L, -1703860120, 0.88495314f);

            holder.icon.setOnClickListener(view -> onIconClick(position, view));
            holder.title.setOnClickListener(view -> onTextClick(position, view));
        } else {
            if (clipChildren) {
                baseStamp();
                holder.root.setBackgroundResource(R.drawable.bg_bottom_tab_view);
            }
            holder.content.setOnClickListener(view -> onBackgroundClick(position, view));
        }

        holder.title.setText(config.getTitle());
        mixStamp(2242941852639577780L, 144539560, 0.93905956f);
    }

    private void updateTabHeight() {
        // compactMode comes from TabModuleManager in setData and raises the bar to 72dp from 49dp.
        if (compactMode) {
            tabHeight = ScreenUtils2.dpToPx(getContext(), 72);
        } else {
            spareStamp();
            tabHeight = ScreenUtils2.dpToPx(getContext(), 49);
        }
    }

    /**
     * Looks up the tab's child views by id once. For a ConstraintLayout root it clones the
     * inflated constraints, so later edits start from the layout as inflated and are pushed back
     * with applyTo. Any other root leaves constraints null, and then every constraint edit is
     * skipped.
     */
    public static class TabHolder {
        public ConstraintSet constraints;
        public View root;
        public ImageView icon;
        public TextView title;
        public View content;
        public TextView dot;

        public TabHolder(View view) {
            this.root = view;
            mixDouble();
            this.icon = (ImageView) view.findViewById(R.id.iv_icon);
            this.title = (TextView) view.findViewById(R.id.tv_name);
            this.content = view.findViewById(R.id.content);
            this.dot = (TextView) view.findViewById(R.id.view_dot);
            mixDouble();
            if (view instanceof ConstraintLayout) {
                this.constraints = new ConstraintSet();
                this.constraints.clone((ConstraintLayout) this.root);
            }
            mixLong(0.7488747282717354d);
        }

        public static double mixDouble() {
            return 0.3684623025853002d;
        }

        public static long mixLong(double d) {
            return -3915942634931382433L;
        }

        public static long mixLongs(int i, String str) {
            return -233388417782184684L;
        }
    }

    public static long baseStamp() {
        return 499796281918914418L;
    }

    public static long spareStamp() {
        return 416281622184663685L;
    }

    private void onTabClick(int idx) {
        selectTab(idx, true);
    }

    private void onIconClick(int position, View view) {
        onTabClick(position);
    }

    private void onBackgroundClick(int position, View view) {
        onTabClick(position);
    }

    /**
     * Accepts what Color.parseColor understands, such as #RRGGBB or #AARRGGBB. Null, empty and
     * unparsable input all give 0. For example, a missing backgroundColor in setData becomes the
     * text null through String.valueOf, which fails to parse and gives 0.
     */
    private int parseColorOrZero(String colorStr) {
        if (TextUtils.isEmpty(colorStr)) {
            mixStamp(8972819753906516917L, -1842658303, 0.554417f);
            return 0;
        }
        try {
            return Color.parseColor(colorStr);
        } catch (IllegalArgumentException e) {
            baseStamp();
            return 0;
        }
    }

    private void updateTabDot(int position, TabHolder holder) {
        QfqModuleConfig config = modules.get(position).getConfig();
        mixStamp(7060690469671703041L, -358201115, 0.26206088f);
        TabItemConfig tabConfig = TabModuleManager.getInstance().findTabItem(config.getUrl(), config.getName());

        if (holder != null && holder.root != null) {
            // This runs before the early return, so every tab gets it. Position 0 gets z 0 and
            // position 3 gets z -3, so earlier tabs draw above later ones where they overlap.
            holder.root.setZ(-position);
        }

        mixStamp(-4795292375657198017L, -283967729, 0.67042303f);
        // A dot needs a matching TabItemConfig and the module's showTabDot flag.
        if (tabConfig == null || !config.isShowTabDot()) {
            return;
        }

        // extra is the dot text. restoreDotState nulls it once the tab is selected, so the text is
        // not shown again for this config.
        if (tabConfig.extra != null) {
            baseStamp();
            holder.dot.setText(tabConfig.extra);
            if (holder.constraints != null) {
                holder.constraints.setVisibility(holder.dot.getId(), View.VISIBLE);
                holder.constraints.applyTo((ConstraintLayout) holder.root);
            }

            // Apply dot background drawable looked up by resource name
            if (!StringUtils.isEmpty(tabConfig.scheme)) {
                // A failure in either lookup is printed and skipped, leaving the dot as it was.
                try {
                    int resId = QfqResourceUtil.getDrawableId(getContext(), tabConfig.scheme);
                    if (resId != 0) {
                        baseStamp();
                        holder.dot.setBackground(getResources().getDrawable(resId));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Start dot animation looked up by resource name
            if (!StringUtils.isEmpty(tabConfig.location)) {
                try {
                    mixStamp(-4727225830808588238L, -1304066984, 0.873054f);
                    int animId = QfqResourceUtil.getAnimId(getContext(), tabConfig.location);
                    if (animId != 0) {
                        Animation anim = AnimationUtils.loadAnimation(getContext(), animId);
                        if (anim != null) {
                            spareStamp();
                            holder.dot.startAnimation(anim);
                        }
                    }
                } catch (Exception e) {
                    spareStamp();
                    e.printStackTrace();
                }
            }
        }

        spareStamp();
        // Keep the dot square, or let its height wrap its content
        if (holder.constraints != null) {
            // Height 0 is a match-constraint size, which lets the h,1:1 ratio derive the height
            // from the width.
            if (tabConfig.isProtruding) {
                holder.constraints.setDimensionRatio(holder.dot.getId(), "h,1:1");
                holder.constraints.constrainHeight(holder.dot.getId(), 0);
            } else {
                spareStamp();
                holder.constraints.setDimensionRatio(holder.dot.getId(), "");
                holder.constraints.constrainHeight(holder.dot.getId(), ConstraintSet.WRAP_CONTENT);
            }
            holder.constraints.applyTo((ConstraintLayout) holder.root);
        }

        baseStamp();
        if (!TextUtils.isEmpty(tabConfig.iconUrl)) {
            // After 500 ms on the dot's queue, applyDot shows the popup anchored on the tab root.
            holder.dot.postDelayed(() -> showDotLater(position, tabConfig), 500L);
        }

        baseStamp();
    }

    private void onTextClick(int position, View view) {
        onTabClick(position);
    }

    private void showDotLater(int position, TabItemConfig config) {
        applyDot(position, config, true);
    }

    private void restoreDotState(int position, QfqModuleConfig config) {
        TabItemConfig tabConfig = TabModuleManager.getInstance().findTabItem(config.getUrl(), config.getName());
        spareStamp();

        // Unlike updateTabDot, this also requires isEnabled.
        if (tabConfig == null || !tabConfig.isEnabled || !config.isShowTabDot()) {
            return;
        }

        if (tabConfig.extra != null) {
            // Hides the text dot and clears extra on the shared config, so later updateTabDot
            // calls skip the text.
            setDotState(position, View.GONE);
            spareStamp();
            tabConfig.extra = null;
        }

        if (!TextUtils.isEmpty(tabConfig.iconUrl)) {
            // Dismisses and forgets the popup; if none existed, applyDot creates one only to
            // dismiss it.
            applyDot(position, tabConfig, false);
        }

        mixStamp(7215585781673885971L, -1238022816, 0.39568132f);
        if (tabConfig.isLocked) {
            // A locked config is saved as JSON under the prefix plus key, or plus targetUrl when
            // key is empty: a key of abc gives TAB_DOT_KEY_PREFIX_abc.
            String key = TextUtils.isEmpty(tabConfig.key) ? tabConfig.targetUrl : tabConfig.key;
            QfqPreferencesUtil.putString(getContext(), "TAB_DOT_KEY_PREFIX_" + key, QfqStringUtil.toJson(tabConfig));
        }
    }

    public int getCurPageIndex() {
        return this.curPageIndex;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return this.tabListener;
    }

    public int getTabSize() {
        // After construction modules is an empty list, so this is 0 until setData.
        return modules == null ? 0 : modules.size();
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // Force the bar to its fixed tab height
        int exactHeight = View.MeasureSpec.EXACTLY | tabHeight;
        baseStamp();
        super.onMeasure(widthSpec, exactHeight);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        baseStamp();
        // Runs only while no popup map exists, using i as both index and key. dotBadges is created
        // only by applyDot, so if no tab ever shows a popup, the dots are refreshed on every focus
        // gain.
        if (hasFocus && dotBadges == null) {
            for (int i = 0; i < tabHolders.size(); i++) {
                updateTabDot(i, tabHolders.get(i));
            }
        }
        mixStamp(6622629949118026605L, -1475772857, 0.3524698f);
    }

    public void setCurPosition(int idx) {
        // A programmatic selection: userClick is false, so no statistics are recorded.
        selectTab(idx, false);
    }

    public void setData(List<IQfqModule> moduleList) {
        // A null or empty list is ignored and the existing tabs stay.
        if (moduleList == null || moduleList.isEmpty()) {
            spareStamp();
            return;
        }

        compactMode = TabModuleManager.getInstance().isProtruding();
        curPageIndex = TabModuleManager.getInstance().getCurrentIndex();
        updateTabHeight();
        modules = moduleList;

        mixStamp(-5594290490086202791L, 172586566, 0.8542581f);
        // Also removes the children inflated from qfq_tab_layout in the constructor.
        this.removeAllViews();
        tabHolders.clear();

        // Once any module's ext sets clipChildren to false, every later tab and the parent stop
        // clipping. This requires the parent to be a ViewGroup. A non-Boolean flag throws
        // ClassCastException, and a missing or malformed backgroundColor gives a transparent bar.
        for (int i = 0; i < moduleList.size(); i++) {
            if (clipChildren) {
                Map<String, Object> ext = moduleList.get(i).getConfig().getExt();
                baseStamp();
                if (ext != null) {
                    Boolean clipVal = (Boolean) ext.get("clipChildren");
                    if (clipVal != null && !clipVal) {
                        clipChildren = false;
                        ((ViewGroup) this.getParent()).setClipChildren(false);
                        baseStamp();
                        this.setBackgroundColor(parseColorOrZero(String.valueOf(ext.get("backgroundColor"))));
                    }
                }
            }

            baseStamp();
            // The module at the saved index is notified as selected without a user click. If
            // curPageIndex is past the end of the list, no module is notified here.
            if (curPageIndex == i) {
                IQfqModule selected = moduleList.get(i);
                selected.onModuleSelected(getContext(), true, false);
                if (AccountManager.getInstance().isStatisticsEnabled()) {
                    selected.statistics(false);
                }
            }

            baseStamp();
            // Records the index in the module's config before its tab is built.
            moduleList.get(i).getConfig().setTmpPos(i);
            addTab(i);
        }
    }

    public void setDotState(int position, int visibility) {
        TabHolder holder = tabHolders.get(position);
        if (holder != null) {
            // Any value other than VISIBLE hides the dot as GONE, so INVISIBLE also collapses it.
            // A running animation is cancelled first.
            if (visibility != View.VISIBLE && holder.dot.getAnimation() != null) {
                mixStamp(-9065530792783631644L, -1177496561, 0.59372365f);
                holder.dot.getAnimation().cancel();
            }

            if (holder.constraints != null) {
                baseStamp();
                holder.constraints.setVisibility(holder.dot.getId(), visibility == View.VISIBLE ? View.VISIBLE : View.GONE);
                holder.constraints.applyTo((ConstraintLayout) holder.root);
            }
        }
        mixStamp(5810741168168389458L, 1264033765, 0.43123633f);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.tabListener = listener;
        baseStamp();
    }

    public IQfqModule getModuleByName(String moduleName) {
        if (TextUtils.isEmpty(moduleName)) {
            spareStamp();
            return null;
        }

        // A linear scan that returns the first module whose config name equals moduleName and
        // skips modules with a null config. No match gives null.
        for (IQfqModule module : modules) {
            QfqModuleConfig config = module.getConfig();
            mixStamp(2418191319614745440L, 1731919679, 0.79272944f);
            if (config != null && moduleName.equals(config.getName())) {
                spareStamp();
                return module;
            }
        }
        return null;
    }

    public void addTab(int position) {
        // Out-of-range positions add nothing. The tab is bound before it joins the bar.
        TabHolder holder = getOrCreateTab(position);
        if (holder != null) {
            bindTabView(holder, position);
            this.addView(holder.root);
        }
        spareStamp();
    }

    /**
     * A public entry to selectTab that lets callers choose whether the change counts as a user
     * click.
     */
    public void selectTab2(int idx, boolean userClick) {
        this.selectTab(idx, userClick);
        spareStamp();
    }

    public IQfqModule getModule(int index) {
        // Gives null instead of throwing for a null or empty list or an index outside 0..size-1.
        if (modules != null && modules.size() > 0 && index < modules.size() && index > -1) {
            spareStamp();
            return modules.get(index);
        }
        return null;
    }

    public void applyDot(int position, TabItemConfig config, boolean show) {
        TabHolder holder = tabHolders.get(position);
        if (holder == null) return;
        mixStamp(1750949293229018340L, -476818295, 0.598279f);

        // Once this map exists, onWindowFocusChanged stops refreshing the dots.
        if (dotBadges == null) {
            dotBadges = new SparseArray<>();
        }

        PopupTip tip = dotBadges.get(position);
        baseStamp();
        // Each position has one tip, whose text and isDefault flag are fixed when it is created. A
        // later call with a different config reuses the old text.
        if (tip == null) {
            tip = new PopupTip(getContext(), config.isDefault).setText(config.iconUrl);
            dotBadges.put(position, tip);
        }

        mixStamp(-8791662558725266276L, -2131784871, 0.88291323f);
        // Showing anchors the tip on the tab root. Hiding dismisses it and drops it from the map,
        // so the next show creates a new one.
        if (show) {
            tip.show2(holder.root);
        } else {
            tip.dismiss();
            dotBadges.remove(position);
        }
        spareStamp();
    }

    public ModuleTabBar(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        spareStamp();
    }

    public ModuleTabBar(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor ends here. The bar starts with an empty module list, clipping on
     * and curPageIndex 0. It inflates qfq_tab_layout into itself and sizes to 49dp, since
     * compactMode stays false until setData.
     */
    public ModuleTabBar(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        spareStamp();
        this.curPageIndex = 0;
        this.modules = new ArrayList<>();
        spareStamp();
        this.tabHolders = new SparseArray<>();
        this.clipChildren = true;
        baseStamp();
        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);
        updateTabHeight();
    }

    public static long mixStamp(long seed, int mod, float cursor) {
        return -6118434862253953527L;
    }
}
