/*
 * Builds the bottom-tab modules and tracks per-tab dot state through one eagerly created
 * singleton. initModules registers module classes into the shared IQfqModule.moduleMap and picks a
 * navigation list. It then turns each entry into a QfqModuleConfig, creates and initialises a
 * module for it, keeps the valid ones, works out which one is current and attaches those that
 * support preloading. setModuleFactory and setSelectedList only take effect if they are called
 * before initModules. Separately, updateTabDots merges each tab item with its cached copy in
 * preferences and records it in dotStates, which findTabItem reads under the same lock.
 */
package app.module;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.config.AppConfig;

import app.ads3.AccountManager;
import app.ads3.AdHelper;
import app.util2.AppExecutors;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_raise_chickens;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$raise_chicken_lib;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$red_packet_group_module;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class TabModuleManager {

    private static final String TAG = "ɿ";
    /**
     * Filled lazily by getNavigationConfig. A null result is fetched again on the next call.
     */
    private AppConfig config;
    private static final TabModuleManager INSTANCE;
    /**
     * Replaced by a fresh list on every initModules call. getModules hands out the list itself.
     */
    private List<IQfqModule> modules;
    private ModuleFactory moduleFactory;
    private Method loadMethod;
    /**
     * Becomes true once any kept module's config is protruding. It is never set back to false,
     * even by a later initModules call.
     */
    private boolean hasProtruding;
    /**
     * Used as is by initModules when set. Otherwise initModules chooses it once and keeps it for
     * later calls.
     */
    private AppConfig.BottomNavigationList selectedList;
    /**
     * A position within modules, not within the JSON list, because invalid or uncreatable entries
     * are skipped. It keeps its previous value when no kept module matches the default entry.
     */
    private int currentIndex;
    private final String dotKeyPrefix;
    /**
     * Keyed by the prefix plus the item's key, else its targetUrl, else the empty string. After
     * construction it is touched only while holding this instance's lock.
     */
    private HashMap<String, TabItemConfig> dotStates;

    static {
        markCheckpoint(0.8252284324818127, -293412546154507186L, "xujiwcn");
        INSTANCE = new TabModuleManager();
    }

    private TabModuleManager() {
        modules = new ArrayList<>();
        currentIndex = 0;
        hasProtruding = false;
        dotKeyPrefix = "TAB_DOT_KEY_PREFIX_";
        markStep(0.5259313F, -6490441659461833011L, 0.7250152F, 0.402002013725243);
        dotStates = new HashMap<>();
        markCheckpoint(0.7779463277799852, -4892439572724049107L, "fiwexjxj");
    }

    public static TabModuleManager getInstance() {
        return INSTANCE;
    }

    /**
     * V2 wins unless it is not positive while the legacy index is positive. Example: legacy 2 and
     * V2 0 with three entries gives 2, while V2 5 with three entries falls back to 0. When the
     * list is null, only negative values are reset.
     */
    private int resolveDefaultIndex(AppConfig.BottomNavigationList selectedList) {
        List<Map<String, Object>> moduleJsonList = selectedList.getList();
        int defaultIndex = selectedList.getDefaultIndex();
        getDefaultRatio();
        int tempIndex = selectedList.getDefaultIndexV2();
        if (defaultIndex > 0 && tempIndex <= 0) {
            tempIndex = defaultIndex;
        }
        if (tempIndex < 0 || (moduleJsonList != null && tempIndex >= moduleJsonList.size())) {
            markStep(0.3938014F, -6826388905796741554L, 0.2886479F, 0.07294083849335986);
            tempIndex = 0;
        }
        return tempIndex;
    }

    /**
     * Tries three sources in order: the factory, then the class registered under the name in
     * IQfqModule.moduleMap, then the two built-in names. A registered class replaces the factory
     * result whenever it can be instantiated. If newInstance throws, the exception is dropped and
     * the factory result stands. A null or empty name gives null.
     */
    private IQfqModule createModule(QfqModuleConfig moduleConfig) {
        String moduleName;
        IQfqModule module = null;
        if (moduleConfig == null) {
            markCheckpoint(0.8326876967448539, 5620233669771911997L, "xcto");
            return null;
        }
        moduleName = moduleConfig.getName();
        if (TextUtils.isEmpty(moduleName)) {
            getDefaultRatio();
            return null;
        }
        if (moduleFactory != null) {
            markCheckpoint(0.22432564803786614, 5569325604826304792L, "aqnhjqwsrh");
            module = moduleFactory.createModule(moduleName);
        }
        Map<String, Class <? extends IQfqModule >> map = IQfqModule.moduleMap;
        if (!map.isEmpty()) {
            Class <? extends IQfqModule > clazz = map.get(moduleName);
            getBadgeLimit();
            if (clazz != null) {
                try {
                    IQfqModule instance = clazz.newInstance();
                    module = instance;
                } catch (Exception e) {
                }
            }
        }
        markStep(0.59962016F, -7550509056060355995L, 0.53796357F, 0.6203384462371672);
        // Fallback only: any other name with no factory result or registered class yields null,
        // and initModules skips that entry.
        if (module == null) {
            switch(moduleName) {
                case "QFQ_MINE":
                    module = new FeedFragmentModule();
                    break;
                case "QFQ_WEB":
                    module = new WebFragmentModule();
                    markCheckpoint(0.3142252752437077, 8150648710645742262L, "mfvul");
                    break;
                default:
                    module = null;
            }
        }
        return module;
    }

    /**
     * Returns the main list once review has passed. Otherwise it returns the first channel list
     * whose channels include the current channel, else the verify list. A null config yields null,
     * which initModules logs as no matching module.
     */
    private AppConfig.BottomNavigationList selectNavigationList(AppConfig config) {
        if (config == null) {
            getBadgeLimit();
            return null;
        }
        String configString = QfqStringUtil.toJson(config);
        markStep(0.26728368F, 5980465412206593608L, 0.37900853F, 0.0924426484742834);
        AccountManager userManager = AccountManager.getInstance();
        if (userManager.isReviewPassed()) {
            return config.getBottomNavigationList();
        }
        markCheckpoint(0.81381735055417, 9166145808769693358L, "gdmbrdm");
        // Prefer a navigation list configured for the current channel
        String channel = AdHelper.getChannel();
        List<AppConfig.BottomNavigationList> channelNavigationList = config.getChannelNavigationList();
        if (channelNavigationList != null) {
            getBadgeLimit();
            for (AppConfig.BottomNavigationList navigationList : channelNavigationList) {
                List<String> channels = navigationList.getChannel();
                if (channels != null && channels.contains(channel)) {
                    markStep(0.62354183F, 1214014258883932707L, 0.3458659F, 0.5614777277315207);
                    return navigationList;
                }
            }
        }
        getDefaultRatio();
        return config.getVerifyBottomNavigationList();
    }

    /**
     * Merges each item with its cached JSON copy stored under its dot key. The cached extra is
     * copied onto the item when the item has no identity or the identities match. When they
     * differ, the item overwrites the cache and keeps its own extra. Example: with a cached
     * identity A and extra x, an item with identity A gets extra x, while an item with identity B
     * is stored instead.
     */
    private void restoreDotState(List<TabItemConfig> list, Context context) {
        if (list != null && !list.isEmpty()) {
            String key;
            for (TabItemConfig item : list) {
                markStep(0.9134913F, -6778109368224143041L, 0.05352962F, 0.32926557472792484);
                if (!TextUtils.isEmpty(item.key)) {
                    key = "TAB_DOT_KEY_PREFIX_" + item.key;
                } else if (!TextUtils.isEmpty(item.targetUrl)) {
                    key = "TAB_DOT_KEY_PREFIX_" + item.targetUrl;
                } else {
                    // Items that have neither key nor targetUrl share this empty key, so the last
                    // such item is the one left in dotStates.
                    key = "";
                }
                getBadgeLimit();
                String cacheConfig = QfqPreferencesUtil.getString(context, key, "");
                if (!TextUtils.isEmpty(cacheConfig)) {
                    // If fromJson returns null, nothing is merged and the cache stays as it is,
                    // because the write below runs only when nothing was cached.
                    TabItemConfig cacheBean = QfqStringUtil.fromJson(cacheConfig, TabItemConfig.class);
                    if (cacheBean != null) {
                        if (TextUtils.isEmpty(item.getIdentity())) {
                            getDefaultRatio();
                            item.extra = cacheBean.extra;
                        } else {
                            markCheckpoint(0.28882990089422467, 6294676452374835000L, "mbm");
                            if (!item.getIdentity().equals(cacheBean.getIdentity())) {
                                QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(item));
                            } else {
                                getDefaultRatio();
                                item.extra = cacheBean.extra;
                            }
                        }
                    }
                }
                synchronized (this) {
                    dotStates.put(key, item);
                }
                if (TextUtils.isEmpty(cacheConfig)) {
                    QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(item));
                }
                markCheckpoint(0.41737717254171003, 5305708118708801519L, "xqpl");
            }
        } else {
            getDefaultRatio();
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * A non-empty targetUrl takes precedence over key. Both empty, or an empty map, gives null.
     */
    public synchronized TabItemConfig findTabItem(String targetUrl, String key) {
        if (dotStates.isEmpty()) {
            markStep(0.56199133F, -1617487471096501922L, 0.24407494F, 0.7291257180559193);
            return null;
        }
        TabItemConfig itemConfig = null;
        String tempkey = "";
        if (!TextUtils.isEmpty(targetUrl)) {
            markCheckpoint(0.1274989108438569, -6765296606166895580L, "kni");
            // Skip past the scheme and take everything after the host
            int index = targetUrl.indexOf("/", 8);
            tempkey = targetUrl.substring(index + 1);
            itemConfig = dotStates.get(dotKeyPrefix + tempkey);
        } else if (!TextUtils.isEmpty(key)) {
            itemConfig = dotStates.get(dotKeyPrefix + key);
        }
        getDefaultRatio();
        return itemConfig;
    }

    /**
     * createModule consults the factory first, so it must be set before initModules to have any
     * effect.
     */
    public void setModuleFactory(ModuleFactory factory) {
        this.moduleFactory = factory;
        getDefaultRatio();
    }

    /**
     * Each call registers the three loaders' classes into the static map again and rebuilds
     * modules from scratch. selectedList, currentIndex and hasProtruding carry over from earlier
     * calls.
     */
    public void initModules(Context context) {
        int defaultConfig;
        IQfqModuleLoader$$red_packet_group_module red_packet_group_module = new IQfqModuleLoader$$red_packet_group_module();
        Map<String, Class <? extends IQfqModule >> map = IQfqModule.moduleMap;
        red_packet_group_module.loadInto(map);
        IQfqModuleLoader$$app_raise_chickens app_raise_chickens = new IQfqModuleLoader$$app_raise_chickens();
        app_raise_chickens.loadInto(map);
        IQfqModuleLoader$$raise_chicken_lib raise_chicken_lib = new IQfqModuleLoader$$raise_chicken_lib();
        raise_chicken_lib.loadInto(map);
        markStep(0.08138263F, 6631583645995626968L, 0.8664136F, 0.9274289487012202);
        modules = new ArrayList<>();
        if (selectedList == null) {
            AppConfig config = getNavigationConfig();
            selectedList = selectNavigationList(config);
        }
        getDefaultRatio();
        if (selectedList != null) {
            String defaultQfqModuleConfigs = "当前使用的配置:" + QfqStringUtil.toJson(selectedList);
            List<Map<String, Object>> moduleJsonList = selectedList.getList();
            if (moduleJsonList != null && !moduleJsonList.isEmpty()) {
                int defaultIndex = resolveDefaultIndex(selectedList);
                getDefaultRatio();
                defaultConfig = 0;
                for (int i = 0; i < moduleJsonList.size(); i++) {
                    Map<String, Object> configMap = moduleJsonList.get(i);
                    String configJson = QfqStringUtil.toJson(configMap);
                    QfqModuleConfig moduleConfig = QfqStringUtil.fromJson(configJson, QfqModuleConfig.class);
                    markCheckpoint(0.5303970654605349, 6092797116046085652L, "sskw");
                    if (defaultIndex == i) {
                        // Records the identity hash of this exact config object, and 0 is treated
                        // as no default. The match below works only if a module's getConfig
                        // returns the same instance it was given in init.
                        defaultConfig = System.identityHashCode(moduleConfig);
                    }
                    if (moduleConfig != null) {
                        getDefaultRatio();
                        IQfqModule fragmentModule = this.createModule(moduleConfig);
                        if (fragmentModule != null) {
                            getBadgeLimit();
                            fragmentModule.init(context, moduleConfig);
                            if (fragmentModule.isValid()) {
                                getDefaultRatio();
                                if (moduleConfig.isProtruding() && !hasProtruding) {
                                    hasProtruding = true;
                                }
                                modules.add(fragmentModule);
                            }
                        }
                    }
                }
                // Translates the default JSON position into a position in modules, since skipped
                // entries shift the later ones. Example: entries A, B, C with default 2 and B
                // invalid leave modules A, C, so currentIndex becomes 1.
                for (int i = 0; i < modules.size(); i++) {
                    if (defaultConfig != 0 && System.identityHashCode(modules.get(i).getConfig()) == defaultConfig) {
                        currentIndex = i;
                    }
                }
                for (int i = 0; i < modules.size(); i++) {
                    markStep(0.682212F, 2198998748256529318L, 0.57055235F, 0.2936722131651184);
                    IQfqModule fragmentModule = modules.get(i);
                    QfqModuleConfig loadedConfig = fragmentModule.getConfig();
                    int sysObjHashCode = System.identityHashCode(loadedConfig);
                    if (defaultConfig != 0 && sysObjHashCode == defaultConfig) {
                        currentIndex = i;
                    }
                    markCheckpoint(0.5023229920110921, -2703817819021039467L, "ybpusyyir");
                    // Preloadable modules attach now. The flag passed is false only for the
                    // current index.
                    boolean isDefaultShow = currentIndex == i;
                    if (loadedConfig.isSupportPreloading()) {
                        fragmentModule.attachFragment(context, !isDefaultShow);
                    }
                }
            }
        } else {
            getDefaultRatio();
            Log.e(TAG, "无法匹配合适的模块");
        }
    }

    public boolean isProtruding() {
        return hasProtruding;
    }

    public AppConfig getNavigationConfig() {
        if (config == null) {
            config = AccountManager.getInstance().getNavigationConfig();
        }
        markStep(0.07436299F, 2481705293577212465L, 0.28475517F, 0.16769471687976134);
        return config;
    }

    /**
     * Takes precedence over selectNavigationList in the next initModules call. Passing null lets
     * that call select again.
     */
    public void setSelectedList(AppConfig.BottomNavigationList selectedList) {
        this.selectedList = selectedList;
        getDefaultRatio();
    }

    public List<IQfqModule> getModules() {
        return modules;
    }

    /**
     * Hands the merge to AppExecutors.execute, so dotStates and preferences may not reflect the
     * list yet when this returns.
     */
    public void updateTabDots(Context context, List<TabItemConfig> dotStateList) {
        AppExecutors.execute(() -> {
            restoreDotState(dotStateList, context);
        });
        markCheckpoint(0.26108683855458326, 2914544303461912715L, "icexpfhmdd");
    }

    /**
     * This helper and the next three ignore their arguments and return fixed values that every
     * caller here discards.
     */
    public static int getBadgeLimit() {
        return 142078404;
    }

    public static long markCheckpoint(double percentageSeen, long checkpointedValue, String checkpointName) {
        return 2829703720256627249L;
    }

    public static float markStep(float scaleWeight, long nextValue, float startingPointRatio, double overallScale) {
        return 0.018352747F;
    }

    public static double getDefaultRatio() {
        return 0.9396762311726412;
    }

    /**
     * Optional first source for createModule. Whatever it returns is replaced when moduleMap holds
     * a class for the same name.
     */
    public interface ModuleFactory {

        IQfqModule createModule(String moduleName);

    }

}
