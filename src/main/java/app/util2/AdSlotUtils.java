/*
 * Resolves which ad unit to show, an AdSlotInfo holding an id, a channel name and a render type,
 * from the config model held by the AdManager singleton, for a position code and an ad type number
 * (the per-type switches map 0 feed, 1 splash, 2 banner, 3 interaction, 4 reward, 5 fullscreen, 7
 * interactionfull). loadAdWithFallback tries these sources in turn: the fixed placement config, a
 * switched-over platform, the position's own settings, and finally the per-type priority list,
 * where a stored counter walks a fixed order before a weighted random draw takes over. When one
 * config field lists several ids, pickAdId chooses one by an index read from AdConfigStore. Show
 * counts for types 4 and 5 live in MMKV. The logEvent, traceEvent, probe and checkpoint calls
 * ignore their arguments and return constants, so they never change a result.
 */
package app.util2;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import ad.config.AdConfigBean;
import ad.config.AdSlotInfo;
import ad.config.PlacementConfig;
import app.ads.AdManager;
import codec.StringDecoder;

/**
 * Holds only static methods and no fields; all state it uses sits in AdManager's config,
 * AdConfigStore and the default MMKV instance.
 */
public class AdSlotUtils {

    /**
     * Reads the stored rotation index that pickAdId uses to choose among several ids. The key
     * joins a decoded prefix, the channel and the ad type, so each channel and type pair has its
     * own index. A null or empty channel yields 0, which selects the first id. This method only
     * reads the store and never advances the index.
     */
    private static int seededIndex(String position, int suffixIndex) {
        if (DeviceUtils.isNullOrEmpty(position)) {
            logEvent(1317320290, true, "", "");
            return 0;
        }
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + position + suffixIndex;
        probe();
        return AdConfigStore.loadInt(key);
    }

    /**
     * Picks a slot for an explicitly chosen channel passed as tag. If the position code is
     * configured, the id comes from that position's per-channel fields; otherwise it comes from
     * the platform entry for the channel. The config model must already be loaded, since
     * getPosition() is called on it directly.
     */
    public static AdSlotInfo loadAd(String position, String tag, int adType) {
        traceEvent(-4881937229074163741L, "", "");
        List<AdConfigBean.PositionBean> positionList = AdManager.getInstance().getAdConfigModel().getPosition();
        AdConfigBean.PositionBean positionBean = findPosition(positionList, position);
        // On the position path tag is the receiver of equals, so it must be non-null there; on the
        // platform path a null tag matches no entry and the result is null.
        AdSlotInfo result = positionBean != null ? loadPlatformAdForPosition(positionBean, tag, adType) : loadPlatformAdByChannel(tag, adType);
        logEvent(-1767466960, true, "", "");
        return result;
    }

    /**
     * Turns a PriorityBean's per-channel weights into a map from channel key to weight text for
     * pickWeightedKey. It has two modes. If no weight is positive, only the channels whose weight
     * is exactly zero get a fixed decoded weight, so negative weights stay excluded. Otherwise
     * only the channels with positive weights are kept, each with its weight written as a decimal
     * string.
     */
    private static HashMap<String, String> buildPriorityWeights(AdConfigBean.PriorityBean priority) {
        HashMap<String, String> weights = new HashMap<>();
        probe();
        // Worked example: csj=0, gdt=0, dk=-1, official=0 and to, ks, ow all 0 enter the fixed
        // mode and every key except dk's is added. If the first four are non-positive but ks is 2,
        // the inner test fails and control drops to the positive branch below, which yields a
        // single entry holding "2".
        if (priority.getCsj() <= 0 && priority.getGdt() <= 0 && priority.getDk() <= 0 && priority.getOfficial() <= 0) {
            logEvent(-1176096235, true, "", "");
            // No positive weight at all: every non-negative channel gets a fixed entry
            if (priority.getTo() <= 0 && priority.getKs() <= 0 && priority.getOw() <= 0) {
                // Each ">= 0" test sits inside a block where the same value is already "<= 0", so
                // it holds only for a weight of exactly 0.
                if (priority.getCsj() >= 0) {
                    checkpoint(-605987781, -7068465886216139766L, -4667112514951253273L, "");
                    weights.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (priority.getGdt() >= 0) {
                    weights.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                traceEvent(-2481256674215788053L, "", "");
                if (priority.getDk() >= 0) {
                    weights.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (priority.getOfficial() >= 0) {
                    weights.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (priority.getTo() >= 0) {
                    logEvent(-1900973728, true, "", "");
                    weights.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (priority.getKs() >= 0) {
                    weights.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (priority.getOw() >= 0) {
                    checkpoint(56629670, -8923859395771887415L, -8009270884814717451L, "");
                    weights.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return weights;
            }
        }
        // Positive mode. Example: csj=3, gdt=0, ks=2 gives two entries, "3" and "2". In
        // pickWeightedKey these fill pools of 4 and 3, so the first channel wins 4 times in 7.
        // Zero weights are dropped here, unlike in the fixed mode above.
        if (priority.getCsj() > 0) {
            traceEvent(5023123279270406609L, "", "");
            weights.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priority.getCsj());
        }
        if (priority.getGdt() > 0) {
            weights.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priority.getGdt());
        }
        if (priority.getDk() > 0) {
            probe();
            weights.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priority.getDk());
        }
        if (priority.getOfficial() > 0) {
            weights.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priority.getOfficial());
        }
        if (priority.getTo() > 0) {
            probe();
            weights.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priority.getTo());
        }
        if (priority.getKs() > 0) {
            weights.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priority.getKs());
        }
        checkpoint(-924083180, -7784853647352029410L, -6066939319733402601L, "");
        if (priority.getOw() > 0) {
            weights.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + priority.getOw());
        }
        return weights;
    }

    /**
     * Looks up the platform entry for channel and returns its id for adType with render type 0. It
     * returns null when the channel is not configured, when the id field is empty, or when the
     * type is not 0, 1, 2, 3, 4, 5 or 7. Unlike loadPlatformAdByChannel, it uses the whole id
     * field as is and never splits it into several ids.
     */
    public static AdSlotInfo loadPlatformAd(int adType, String channel) {
        checkpoint(-1757806382, -4048642981934044003L, 8536557155899389380L, "");
        AdConfigBean.PlatformBean platformBean = null;
        AdConfigBean.AdConfigModel model = AdManager.getInstance().getAdConfigModel();
        AdSlotInfo result = null;
        // Only the first platform whose channel equals the argument is used, and later duplicates
        // are ignored. Each entry's channel is the receiver of equals, so platform channels must
        // be non-null.
        if (model != null && AdManager.getInstance().getAdConfigModel().getPlatform() != null &&
                AdManager.getInstance().getAdConfigModel().getPlatform().size() > 0) {
            Iterator<AdConfigBean.PlatformBean> it = AdManager.getInstance().getAdConfigModel().getPlatform().iterator();
            while (true) {
                if (!it.hasNext()) break;
                AdConfigBean.PlatformBean platform = it.next();
                checkpoint(-594700612, 8020014982972755403L, -4711845001930064924L, "");
                if (platform.getChannel().equals(channel)) {
                    platformBean = platform;
                    break;
                }
            }
        }
        logEvent(2108781294, true, "", "");
        // The types are tested in the order 4, 0, 3, 5, 1, 2, 7; any other type leaves result
        // null.
        if (platformBean != null) {
            if (adType == 4) {
                traceEvent(5993277558372776273L, "", "");
                if (!DeviceUtils.isNullOrEmpty(platformBean.getReward())) {
                    result = new AdSlotInfo(platformBean.getReward(), channel, 0);
                }
            } else {
                traceEvent(-3424294455885570641L, "", "");
                if (adType == 0) {
                    if (!DeviceUtils.isNullOrEmpty(platformBean.getFeed())) {
                        result = new AdSlotInfo(platformBean.getFeed(), channel, 0);
                    }
                } else if (adType == 3) {
                    checkpoint(-1952531558, 6634363400950370316L, -8330360376436523497L, "");
                    if (!DeviceUtils.isNullOrEmpty(platformBean.getInteraction())) {
                        result = new AdSlotInfo(platformBean.getInteraction(), channel, 0);
                    }
                } else {
                    checkpoint(1810629690, -4549387394820849367L, -4757512790999012788L, "");
                    if (adType == 5) {
                        if (!DeviceUtils.isNullOrEmpty(platformBean.getFullscreen())) {
                            result = new AdSlotInfo(platformBean.getFullscreen(), channel, 0);
                        }
                    } else {
                        probe();
                        if (adType == 1) {
                            if (!DeviceUtils.isNullOrEmpty(platformBean.getSplash())) {
                                result = new AdSlotInfo(platformBean.getSplash(), channel, 0);
                            }
                        } else {
                            logEvent(201221245, true, "", "");
                            if (adType == 2) {
                                if (!DeviceUtils.isNullOrEmpty(platformBean.getBanner())) {
                                    result = new AdSlotInfo(platformBean.getBanner(), channel, 0);
                                }
                            } else if (adType == 7) {
                                probe();
                                if (!DeviceUtils.isNullOrEmpty(platformBean.getInteractionfull())) {
                                    result = new AdSlotInfo(platformBean.getInteractionfull(), channel, 0);
                                }
                            }
                        }
                    }
                }
            }
        }
        traceEvent(-8771850728727011987L, "", "");
        return result;
    }

    /**
     * Does a linear search by code; the first match wins, and a null or empty list yields null.
     * Each entry's code is the receiver of equals, so codes must be non-null, while a null
     * position argument simply matches nothing.
     */
    private static AdConfigBean.PositionBean findPosition(List<AdConfigBean.PositionBean> positions, String position) {
        AdConfigBean.PositionBean positionBean = null;
        if (positions != null && positions.size() > 0) {
            Iterator<AdConfigBean.PositionBean> it = positions.iterator();
            while (it.hasNext()) {
                AdConfigBean.PositionBean pb = it.next();
                logEvent(511168452, false, "", "");
                if (pb.getCode().equals(position)) {
                    positionBean = pb;
                    break;
                }
                logEvent(1812519088, true, "", "");
            }
        }
        return positionBean;
    }

    /**
     * Serves splash (1) and reward (4) from the separate placement config returned by getAdInfo.
     * It tags the slot with a decoded channel and passes the type number itself as the third
     * constructor argument. Any other type, or a missing placement config, gives null, and
     * loadAdWithFallback then moves on to the ad config.
     */
    public static AdSlotInfo loadFallbackAd(int adType) {
        PlacementConfig placementConfig = AdManager.getInstance().getAdInfo();
        checkpoint(1013405911, 8573908791375314932L, -4336877722906411867L, "");
        if (placementConfig == null) {
            return null;
        }
        traceEvent(2791328821110180151L, "", "");
        AdSlotInfo result = null;
        if (adType == 1) {
            // The id is taken as is, so even a null or empty splash id yields a non-null slot, and
            // that slot ends loadAdWithFallback's chain.
            result = new AdSlotInfo(placementConfig.getSplash(), StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        } else if (adType == 4) {
            result = new AdSlotInfo(placementConfig.getReward(), StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
        } else {
            checkpoint(2044943754, 1933886739746316481L, 2027742713125398363L, "");
        }
        return result;
    }

    /**
     * Draws a key at random; each key is entered (weight + 1) times.
     */
    public static String pickWeightedKey(Map<String, String> weights) {
        probe();
        // An empty map yields null. Otherwise a pool holds each key count + 1 times and one entry
        // is drawn uniformly. Example: {"a":"2","b":"0"} gives a, a, a, b, so "a" comes back with
        // probability 3/4. A weight of -1 adds nothing, and if every weight is below zero the pool
        // stays empty and nextInt throws IllegalArgumentException.
        if (weights.size() > 0) {
            Set<String> channels = weights.keySet();
            List<String> pool = new ArrayList<>();
            for (String channel : channels) {
                logEvent(-1062185622, true, "", "");
                String weight = weights.get(channel);
                // A null weight throws NullPointerException here, and non-numeric text throws
                // NumberFormatException on the next line.
                Objects.requireNonNull(weight);
                int count = Integer.parseInt(weight);
                for (int i = 0; i <= count; i++) {
                    pool.add(channel);
                }
                probe();
            }
            // Each call creates a new Random. HashMap iteration order changes only the layout of
            // the pool, not the odds.
            int randomIndex = new Random().nextInt(pool.size());
            logEvent(-1618995438, false, "", "");
            return pool.get(randomIndex);
        }
        return null;
    }

    /**
     * Builds a slot from one of the position's two fixed unit ids, chosen by which of two decoded
     * channel names is passed: the first selects Top_un, the second Csj_un. Any other channel, or
     * an empty id, gives null. The slot uses render type 0 and gets the position's board name,
     * board token and description, each copied only when non-empty. positionBean must be non-null.
     */
    public static AdSlotInfo loadTopAd(AdConfigBean.PositionBean positionBean, String channel) {
        if (DeviceUtils.isNullOrEmpty(channel)) {
            logEvent(-1952106396, true, "", "");
            return null;
        }
        logEvent(-108439584, false, "", "");
        String topId = null;
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            topId = positionBean.getTop_un();
        } else {
            checkpoint(-995701446, -452613622114322285L, 2163994604491285777L, "");
            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                topId = positionBean.getCsj_un();
            }
        }
        AdSlotInfo result = null;
        if (!DeviceUtils.isNullOrEmpty(topId)) {
            result = new AdSlotInfo(topId, channel, 0);
            probe();
            if (!DeviceUtils.isNullOrEmpty(positionBean.getBoardName())) {
                result.setAdModuleName(positionBean.getBoardName());
            }
            traceEvent(-69607160771278081L, "", "");
            if (!DeviceUtils.isNullOrEmpty(positionBean.getBoardToken())) {
                result.setAdModule(positionBean.getBoardToken());
            }
            traceEvent(-227695699404095611L, "", "");
            if (!DeviceUtils.isNullOrEmpty(positionBean.getDesc())) {
                result.setDesc(positionBean.getDesc());
            }
        }
        checkpoint(1634704321, -7767634936554899267L, -3115775763654086316L, "");
        return result;
    }

    /**
     * Serves only feed ads (type 0), and only for a configured position whose own type is 0; every
     * other case returns null. The id then comes from loadTopAd with a fixed decoded channel.
     */
    public static AdSlotInfo loadAdForPosition(String adCode, int adType) {
        if (adType != 0) {
            logEvent(-1990828930, true, "", "");
            return null;
        }
        if (AdManager.getInstance().getAdConfigModel() == null) {
            logEvent(-995180759, true, "", "");
            return null;
        }
        List<AdConfigBean.PositionBean> positionList = AdManager.getInstance().getAdConfigModel().getPosition();
        AdConfigBean.PositionBean positionBean = findPosition(positionList, adCode);
        probe();
        if (positionBean != null) {
            if (positionBean.getType() == 0) {
                return loadTopAd(positionBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        return null;
    }

    /**
     * Gathers the channels of platform entries that differ from target and equal one of three
     * decoded names, in platform-list order. A channel listed twice is added twice, which doubles
     * its share in pickRandom.
     */
    private static List<String> listChannels(String target) {
        List<String> channels = new ArrayList<>();

        if (AdManager.getInstance().getAdConfigModel() != null) {
            traceEvent(-6650414878897164034L, "", "");
            if (AdManager.getInstance().getAdConfigModel().getPlatform() != null &&
                    AdManager.getInstance().getAdConfigModel().getPlatform().size() > 0) {
                List<AdConfigBean.PlatformBean> platforms = AdManager.getInstance().getAdConfigModel().getPlatform();

                for (AdConfigBean.PlatformBean platform : platforms) {
                    // target is tested first, so an entry equal to target is skipped even when it
                    // is one of the three names.
                    if (platform.getChannel().equals(target)) {
                        traceEvent(-5439570946446397928L, "", "");
                    } else if (platform.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                            platform.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                            platform.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        checkpoint(-1529265654, 3506681166089042818L, 3777292242951602982L, "");
                        channels.add(platform.getChannel());
                    }
                }
            }
        }

        logEvent(-934357387, false, "", "");
        return channels;
    }

    /**
     * Picks an alternative to the preferred channel by drawing uniformly among the configured
     * platforms that listChannels returns. Example: preferred is one of the three names and the
     * other two are configured, so each is returned half the time. An empty preferred channel, or
     * no configured alternative, gives null.
     */
    public static String pickChannel(String preferred) {
        if (DeviceUtils.isNullOrEmpty(preferred)) {
            logEvent(1599055765, false, "", "");
            return null;
        }
        List<String> channels = listChannels(preferred);
        // This check ensures pickRandom always gets a non-empty list, which nextInt(size) needs.
        if (channels.size() == 0) {
            return null;
        }
        logEvent(-101936997, false, "", "");
        return pickRandom(channels);
    }

    /**
     * Chooses uniformly from a non-empty list; a list of one returns its element without drawing,
     * and nextInt(n) gives an index from 0 to n-1.
     */
    private static String pickRandom(List<String> choices) {
        if (choices.size() == 1) {
            traceEvent(8177416141952857112L, "", "");
            return choices.get(0);
        }
        int index = new Random().nextInt(choices.size());
        if (index < choices.size()) {
            logEvent(-1420081443, true, "", "");
            return choices.get(index);
        }
        return null;
    }

    /**
     * The main entry point tries each source in turn and returns the first slot it gets. The order
     * is: (1) the fixed placement for splash or reward; (2) when switchTo is 1, the platform slot
     * from loadPlatformAdByType; (3) for a configured position, a top unit when Top_unEnable or
     * Csj_unEnable is positive, and loadPositionAd otherwise; (4) with no position, the model-wide
     * united switches, then the per-type priority list.
     */
    public static AdSlotInfo loadAdWithFallback(String adCode, int adType) {
        AdSlotInfo result = loadFallbackAd(adType);
        if (result != null) {
            traceEvent(-7483715876070566612L, "", "");
            return result;
        }
        AdConfigBean.AdConfigModel model = AdManager.getInstance().getAdConfigModel();
        // Without a config model nothing below can be looked up, so the method returns null before
        // any getPosition or getPlatform call.
        if (model == null) {
            traceEvent(-7261176909514322404L, "", "");
            return null;
        }
        if (model.getSwitchTo() == 1) {
            probe();
            result = loadPlatformAdByType(adType);
            // If the switched platform yields nothing, selection goes on as if the switch were
            // off.
            if (result != null) {
                result.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
                logEvent(-461744730, false, "", "");
                return result;
            }
        }
        List<AdConfigBean.PositionBean> positions = AdManager.getInstance().getAdConfigModel().getPosition();
        AdConfigBean.PositionBean positionBean = findPosition(positions, adCode);
        // A configured position decides on its own: its result is returned even if null, and the
        // priority fallback at the end is not tried on this branch. Top_unEnable wins over
        // Csj_unEnable when both are positive.
        if (positionBean != null) {
            checkpoint(-192502542, -6496551115899864590L, 8034723311692043473L, "");
            if (positionBean.getTop_unEnable() > 0) {
                result = loadTopAd(positionBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (positionBean.getCsj_unEnable() > 0) {
                logEvent(-1192536275, false, "", "");
                result = loadTopAd(positionBean, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                probe();
                result = loadPositionAd(positionBean, adType);
            }
        } else {
            // With no position, the model-level switches are checked first. Example: Top_unEnable
            // is present but its flag for this type is 0. result stays null, the break skips the
            // second switch, and control goes on to loadPriorityAd.
            unitedCheck:
            {
                if (AdManager.getInstance().getAdConfigModel() != null) {
                    checkpoint(524482383, 6070049166528442787L, 2654660317978232527L, "");
                    if (AdManager.getInstance().getAdConfigModel().getTop_unEnable() != null) {
                        AdConfigBean.UnitedEnable enable = AdManager.getInstance().getAdConfigModel().getTop_unEnable();
                        checkpoint(1578771340, 8085824444379546408L, -1760782769748887568L, "");
                        if (isEnabledForType(adType, enable)) {
                            result = loadPlatformAd(adType, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        // The second switch is only consulted when the first one is absent
                        break unitedCheck;
                    }
                }
                checkpoint(-46648442, -583439921080105834L, -7054513099874696060L, "");
                if (AdManager.getInstance().getAdConfigModel() != null &&
                        AdManager.getInstance().getAdConfigModel().getCsj_unEnable() != null &&
                        isEnabledForType(adType, AdManager.getInstance().getAdConfigModel().getCsj_unEnable())) {
                    checkpoint(937214943, -6869279548982555531L, 8054835517103143662L, "");
                    result = loadPlatformAd(adType, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            traceEvent(7320122183838539597L, "", "");
            // This is reached both when the switches are off and when the chosen platform has no
            // id for the type.
            if (result == null) {
                result = loadPriorityAd(adType);
            }
        }
        traceEvent(-2839241613016667901L, "", "");
        return result;
    }

    /**
     * Returns the next channel from the priority's fixed newPriority order and keeps its position
     * in AdConfigStore under key, so the walk spans calls. Example: order [3, 1] with a stored 0
     * returns typeName(3) and stores 1. The next call returns typeName(1) and stores 2. After that
     * it returns null and the caller switches to the weighted draw. Nothing in this method resets
     * the counter.
     */
    private static String nextPriorityItem(AdConfigBean.PriorityBean priority, String key) {
        logEvent(-34048617, false, "", "");
        String channel = null;
        // A null or empty order returns null without reading or writing the counter.
        if (priority.getNewPriority() != null && priority.getNewPriority().length > 0) {
            int[] order = priority.getNewPriority();
            int size = order.length;
            probe();
            int seed = AdConfigStore.loadInt(key);
            // A stored counter at or past the order length means the order has been used up.
            if (seed < size) {
                probe();
                int typeCode = order[seed];
                // The counter advances even when typeName gives null for an unmapped code such as
                // 6. That call then falls back to the weighted draw, and the next call moves on to
                // the following entry.
                channel = typeName(typeCode);
                AdConfigStore.saveConfig(key, seed + 1);
            }
        }
        probe();
        return channel;
    }

    /**
     * Chooses one id from a config field that may hold several ids joined by a decoded separator.
     * An empty field gives null, and a field without the separator is returned whole. Otherwise
     * the stored index from seededIndex picks an id, clamped into range: with three ids, a stored
     * 5 picks the last id and a stored -2 picks the first.
     */
    private static String pickAdId(String channel, String idList, int adType) {
        if (DeviceUtils.isNullOrEmpty(idList)) {
            checkpoint(114164267, -2135274968676898055L, 6030939458176072507L, "");
            return null;
        }
        if (!idList.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return idList;
        }
        logEvent(-1025697999, true, "", "");
        // String.split treats the separator as a regular expression and drops trailing empty
        // parts, so a field made only of separators gives an empty list and a null result.
        List<String> ids = Arrays.asList(idList.split(StringDecoder.decode(new byte[]{}, new byte[]{})));
        if (ids.size() > 0) {
            traceEvent(-3532004965650597395L, "", "");
            int idx = seededIndex(channel, adType);
            if (idx < 0) {
                idx = 0;
            }
            checkpoint(1288985719, -7490112802031374224L, -8011262037661247116L, "");
            String selected = idx >= ids.size() ? ids.get(ids.size() - 1) : ids.get(idx);
            logEvent(-420168079, false, "", "");
            return selected;
        }
        return null;
    }

    /**
     * Adds one to the stored show count for fullscreen (5) and reward (4) ads and ignores every
     * other type. The key is built the same way as in getShowCount, which reads the current value.
     * A missing key reads as 0 and is written back as 1; a negative stored count is written back
     * unchanged.
     */
    public static void incrementShowCount(int typeId) {
        if (typeId == 5 || typeId == 4) {
            traceEvent(2053988233000946932L, "", "");
            String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + typeId;
            int count = getShowCount(typeId);
            traceEvent(8075855421078290553L, "", "");
            if (count >= 0) {
                count++;
            }
            MMKV.defaultMMKV().encode(key, count);
        }
        logEvent(1976880695, true, "", "");
    }

    /**
     * Chooses a slot from the position's own Priority2020 weights: a weighted channel draw, then
     * that channel's id list on the position via pickAdId, with the matching render type. Without
     * Priority2020 the per-type priority list decides. It is reached only from loadAdWithFallback
     * after that method's model check, and loadPriorityAd and loadPlatformAdByChannel below rely
     * on that check.
     */
    private static AdSlotInfo loadPositionAd(AdConfigBean.PositionBean positionBean, int adType) {
        traceEvent(-5699516654135077300L, "", "");
        AdSlotInfo result;
        AdConfigBean.PriorityBean priority = positionBean.getPriority2020();
        if (priority != null) {
            traceEvent(4500953860035593880L, "", "");
            HashMap<String, String> weights = buildPriorityWeights(priority);
            String channel = pickWeightedKey(weights);
            String adId = null;
            traceEvent(1888200824389897317L, "", "");
            int rendererType = 0;
            // A drawn channel that matches none of the five names leaves adId null and
            // rendererType 0.
            if (channel != null) {
                if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adId = pickAdId(channel, positionBean.getCsj(), adType);
                    rendererType = positionBean.getCsjRenderType();
                } else {
                    traceEvent(7962773085041618951L, "", "");
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        adId = pickAdId(channel, positionBean.getGdt(), adType);
                        rendererType = positionBean.getGdtRenderType();
                    } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        checkpoint(1165747428, 9084705478317505864L, 2335864880583996974L, "");
                        rendererType = positionBean.getOfficialRenderType();
                        adId = pickAdId(channel, positionBean.getOfficial(), adType);
                    } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        rendererType = positionBean.getKsRenderType();
                        probe();
                        adId = pickAdId(channel, positionBean.getKs(), adType);
                    } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        rendererType = positionBean.getOwRenderType();
                        adId = pickAdId(channel, positionBean.getOw(), adType);
                    }
                }
            }
            probe();
            // For these two channels the slot is built even when adId is null. Any other channel
            // without an id falls back to its platform entry. When the weight map was empty,
            // channel is null, loadPlatformAdByChannel matches no platform, and the result is
            // null.
            if (channel != null && (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                result = new AdSlotInfo(adId, channel, rendererType);
            } else {
                traceEvent(-4140077225457648283L, "", "");
                if (adId == null) {
                    result = loadPlatformAdByChannel(channel, adType);
                } else {
                    result = new AdSlotInfo(adId, channel, rendererType);
                }
            }
            logEvent(2005815881, true, "", "");
        } else {
            result = loadPriorityAd(adType);
        }
        logEvent(30088797, true, "", "");
        // The board token and description are copied only when the board name is set too, unlike
        // loadTopAd and loadPlatformAdForPosition, which copy each field on its own.
        if (!DeviceUtils.isNullOrEmpty(positionBean.getBoardName()) && result != null) {
            if (!DeviceUtils.isNullOrEmpty(positionBean.getBoardName())) {
                probe();
                result.setAdModuleName(positionBean.getBoardName());
            }
            if (!DeviceUtils.isNullOrEmpty(positionBean.getBoardToken())) {
                checkpoint(1030057379, -5691197820744603968L, -5087680087046681230L, "");
                result.setAdModule(positionBean.getBoardToken());
            }
            if (!DeviceUtils.isNullOrEmpty(positionBean.getDesc())) {
                traceEvent(2126939297698101014L, "", "");
                result.setDesc(positionBean.getDesc());
            }
        }
        probe();
        return result;
    }

    /**
     * Maps a newPriority code to a decoded channel name. Seven codes are mapped (1, 2, 3, 4, 5, 8
     * and 10), and any other code gives null.
     */
    private static String typeName(int typeCode) {
        String name = null;
        checkpoint(1540527454, 6731325649535229139L, -3862212935772146297L, "");
        if (typeCode != 1) {
            if (typeCode != 2) {
                if (typeCode != 3) {
                    if (typeCode != 4) {
                        if (typeCode != 5) {
                            if (typeCode != 8) {
                                if (typeCode != 10) {
                                } else {
                                    traceEvent(-4914577503680559718L, "", "");
                                    name = StringDecoder.decode(new byte[]{}, new byte[]{});
                                }
                            } else {
                                name = StringDecoder.decode(new byte[]{}, new byte[]{});
                            }
                        } else {
                            name = StringDecoder.decode(new byte[]{}, new byte[]{});
                            traceEvent(-3708741848550028869L, "", "");
                        }
                    } else {
                        name = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                } else {
                    name = StringDecoder.decode(new byte[]{}, new byte[]{});
                    probe();
                }
            } else {
                traceEvent(2813354069442632816L, "", "");
                name = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } else {
            name = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        logEvent(-1725449444, true, "", "");
        return name;
    }

    /**
     * Serves the type from the model-wide priority list. It takes the first PriorityBean whose
     * type equals adType and uses the next entry of its fixed order; once that order is used up it
     * makes the weighted draw. The platform entry for the chosen channel then supplies the slot.
     * No matching priority, or an empty channel, gives null.
     */
    private static AdSlotInfo loadPriorityAd(int adType) {
        logEvent(659698464, false, "", "");
        List<AdConfigBean.PriorityBean> priorities = AdManager.getInstance().getAdConfigModel().getPriority();
        AdConfigBean.PriorityBean priority = findPriorityByType(priorities, adType);
        AdSlotInfo result = null;
        if (priority != null) {
            probe();
            // There is one counter per ad type, so each type walks its own order independently.
            String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + adType;
            String channel = nextPriorityItem(priority, key);
            if (channel == null) {
                traceEvent(7406160774167215605L, "", "");
                channel = pickWeightedKey(buildPriorityWeights(priority));
            }
            logEvent(-1324127850, true, "", "");
            // An empty channel name counts as no channel.
            if (channel != null && !channel.equals("")) {
                result = loadPlatformAdByChannel(channel, adType);
            }
        }
        probe();
        return result;
    }

    /**
     * Builds a slot from the platform entry whose channel equals a decoded name. The slot is
     * labelled with another decoded name, which also keys the id rotation in pickAdId. It is built
     * even when pickAdId returns null, so a non-null result can carry a null id. Type 6, or any
     * other type outside 0 to 5 and 7, gives null.
     */
    public static AdSlotInfo loadPlatformAdByType(int adType) {
        checkpoint(371714198, 2249561531321770079L, 2488617673596345255L, "");
        String channel = StringDecoder.decode(new byte[]{}, new byte[]{});
        AdSlotInfo result = null;
        AdConfigBean.AdConfigModel cfg = AdManager.getInstance().getAdConfigModel();
        if (cfg != null) {
            List<AdConfigBean.PlatformBean> platforms = cfg.getPlatform();
            if (platforms != null && !platforms.isEmpty()) {
                for (AdConfigBean.PlatformBean pb : platforms) {
                    probe();
                    // The decoded name is the receiver of equals, so an entry with a null channel
                    // is skipped rather than throwing.
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(pb.getChannel())) {
                        switch (adType) {
                            case 1:
                                result = new AdSlotInfo(pickAdId(channel, pb.getSplash(), adType), channel, pb.getSplashRenderType());
                                logEvent(781273799, false, "", "");
                                break;
                            case 0:
                                traceEvent(-2238094987102555947L, "", "");
                                result = new AdSlotInfo(pickAdId(channel, pb.getFeed(), adType), channel, pb.getFeedRenderType());
                                break;
                            case 2:
                                traceEvent(-3728918420265818848L, "", "");
                                result = new AdSlotInfo(pickAdId(channel, pb.getBanner(), adType), channel, pb.getBannerRenderType());
                                break;
                            case 3:
                                result = new AdSlotInfo(pickAdId(channel, pb.getInteraction(), adType), channel, pb.getInteractionRenderType());
                                break;
                            case 4:
                                result = new AdSlotInfo(pickAdId(channel, pb.getReward(), adType), channel, pb.getRewardRenderType());
                                break;
                            case 5:
                                result = new AdSlotInfo(pickAdId(channel, pb.getFullscreen(), adType), channel, pb.getFullscreenRenderType());
                                traceEvent(2130649924746784991L, "", "");
                                break;
                            case 7:
                                result = new AdSlotInfo(pickAdId(channel, pb.getInteractionfull(), adType), channel, pb.getInteractionfullRenderType());
                                break;
                            default:
                                logEvent(1343126149, false, "", "");
                                break;
                        }
                        // The first matching platform decides, whatever the type
                        break;
                    }
                    probe();
                }
            }
        }
        // Only a slot that was built is tagged with the source label.
        if (result != null) {
            result.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        probe();
        return result;
    }

    /**
     * Returns the first entry whose type equals adType, or null when the list is null or empty or
     * has no match.
     */
    private static AdConfigBean.PriorityBean findPriorityByType(List<AdConfigBean.PriorityBean> priorities, int adType) {
        AdConfigBean.PriorityBean result = null;
        logEvent(60912551, true, "", "");
        if (priorities != null && priorities.size() > 0) {
            Iterator<AdConfigBean.PriorityBean> it = priorities.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                AdConfigBean.PriorityBean p = it.next();
                if (p.getType() == adType) {
                    result = p;
                    break;
                }
                probe();
            }
        }
        return result;
    }

    /**
     * Reads the enable flag for adType from a united switch set. A flag counts as on only when it
     * is positive, and type 6 or any type not listed is always off.
     */
    private static boolean isEnabledForType(int adType, AdConfigBean.UnitedEnable enable) {
        boolean enabled = false;
        switch (adType) {
            case 0:
                traceEvent(-2265037485484220904L, "", "");
                enabled = enable.getFeedEnable() > 0;
                break;
            case 1:
                enabled = enable.getSplashEnable() > 0;
                probe();
                break;
            case 2:
                enabled = enable.getBannerEnable() > 0;
                break;
            case 3:
                traceEvent(1645238237727542102L, "", "");
                enabled = enable.getInteractionEnable() > 0;
                break;
            case 4:
                enabled = enable.getRewardEnable() > 0;
                break;
            case 5:
                enabled = enable.getFullscreenEnable() > 0;
                break;
            case 7:
                traceEvent(114370009011928729L, "", "");
                enabled = enable.getInteractionfullEnable() > 0;
                break;
            default:
                break;
        }
        probe();
        return enabled;
    }

    /**
     * Returns the stored show count for types 4 and 5; MMKV's decodeInt returns 0 for a missing
     * key. Every other type returns -1, which marks it as not counted.
     */
    public static int getShowCount(int typeId) {
        if (typeId == 5 || typeId == 4) {
            probe();
            String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + typeId;
            return MMKV.defaultMMKV().decodeInt(key);
        } else {
            traceEvent(-6783525310084475957L, "", "");
        }
        return -1;
    }

    /**
     * Builds a slot from the first platform entry for channel, with the id chosen by pickAdId and
     * the render type for adType. As in loadPlatformAdByType, a matched platform yields a slot
     * even when its id field is empty. A null channel or an unlisted type gives null. The config
     * model must be non-null, and every caller in this class has already read it.
     */
    private static AdSlotInfo loadPlatformAdByChannel(String channel, int adType) {
        probe();
        List<AdConfigBean.PlatformBean> platforms = AdManager.getInstance().getAdConfigModel().getPlatform();
        AdSlotInfo result = null;

        if (platforms != null && platforms.size() > 0) {
            AdConfigBean.PlatformBean match = null;
            Iterator<AdConfigBean.PlatformBean> it = platforms.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                AdConfigBean.PlatformBean p = it.next();
                checkpoint(-1653432023, 6221892064634575909L, 5544932719004653930L, "");
                // Each entry's channel is the receiver of equals, so entries must have non-null
                // channels, and a null argument never matches.
                if (p.getChannel().equals(channel)) {
                    match = p;
                    break;
                }
                checkpoint(1905169698, 6182723980418086816L, -3766903797436349860L, "");
            }

            if (match != null) {
                switch (adType) {
                    case 1:
                        checkpoint(-1784025790, -8952471999936052757L, 8589770487349146273L, "");
                        result = new AdSlotInfo(pickAdId(channel, match.getSplash(), adType), channel, match.getSplashRenderType());
                        break;
                    case 0:
                        result = new AdSlotInfo(pickAdId(channel, match.getFeed(), adType), channel, match.getFeedRenderType());
                        break;
                    case 2:
                        result = new AdSlotInfo(pickAdId(channel, match.getBanner(), adType), channel, match.getBannerRenderType());
                        break;
                    case 3:
                        result = new AdSlotInfo(pickAdId(channel, match.getInteraction(), adType), channel, match.getInteractionRenderType());
                        traceEvent(-2723369047758647593L, "", "");
                        break;
                    case 4:
                        logEvent(172486142, false, "", "");
                        result = new AdSlotInfo(pickAdId(channel, match.getReward(), adType), channel, match.getRewardRenderType());
                        break;
                    case 5:
                        probe();
                        result = new AdSlotInfo(pickAdId(channel, match.getFullscreen(), adType), channel, match.getFullscreenRenderType());
                        break;
                    case 7:
                        result = new AdSlotInfo(pickAdId(channel, match.getInteractionfull(), adType), channel, match.getInteractionfullRenderType());
                        break;
                }
            }
        }
        logEvent(-1439490410, false, "", "");
        return result;
    }

    /**
     * Returns the id of the first platform entry whose channel equals the argument, or null when
     * nothing matches or the platform list is missing or empty.
     */
    public static String getPlatformId(String channel) {
        logEvent(-46746004, true, "", "");
        String id = null;
        if (AdManager.getInstance().getAdConfigModel() != null &&
                AdManager.getInstance().getAdConfigModel().getPlatform() != null &&
                AdManager.getInstance().getAdConfigModel().getPlatform().size() > 0) {
            List<AdConfigBean.PlatformBean> platforms = AdManager.getInstance().getAdConfigModel().getPlatform();
            for (AdConfigBean.PlatformBean platform : platforms) {
                logEvent(-815378597, true, "", "");
                if (platform.getChannel().equals(channel)) {
                    id = platform.getId();
                    logEvent(1885338006, false, "", "");
                    return id;
                }
                traceEvent(3650383260715236138L, "", "");
            }
        }
        logEvent(1885338006, false, "", "");
        return id;
    }

    /**
     * Decides the render style for a channel at a position. The position's originality settings
     * give a style and a rate for each channel, and the style is used with a chance of rate
     * percent; otherwise the result is 0. Worked example: rate 30 applies the style when the drawn
     * number from 0 to 99 is below 30, so 30 times in 100. A rate of 100 or more always applies
     * it, while a rate of 0 or a channel matching none of the seven names never does. The config
     * model and, for a found position, getOriginalities() must be non-null.
     */
    public static int getOriginalityStyle(String position, String channel) {
        List<AdConfigBean.PositionBean> positions = AdManager.getInstance().getAdConfigModel().getPosition();
        AdConfigBean.PositionBean positionBean = findPosition(positions, position);
        int renderType = 0;
        if (positionBean != null) {
            checkpoint(61020075, -539478309238037963L, 7526255160383309705L, "");
            if (channel != null) {
                checkpoint(729042071, -5938053532043405998L, -8315264904097248731L, "");
                int style = 0;
                int rate = 0;
                if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    style = positionBean.getOriginalities().getCsjStyle();
                    rate = positionBean.getOriginalities().getCsj();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    probe();
                    style = positionBean.getOriginalities().getGdtStyle();
                    rate = positionBean.getOriginalities().getGdt();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    style = positionBean.getOriginalities().getDkStyle();
                    checkpoint(294171017, -2140577698034408337L, 6881222696379111453L, "");
                    rate = positionBean.getOriginalities().getDk();
                } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    style = positionBean.getOriginalities().getOfficialStyle();
                    rate = positionBean.getOriginalities().getOfficial();
                } else {
                    checkpoint(1276219826, 1880822342813584225L, 454410940262550480L, "");
                    if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        style = positionBean.getOriginalities().getToStyle();
                        rate = positionBean.getOriginalities().getTo();
                    } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        style = positionBean.getOriginalities().getKsStyle();
                        traceEvent(1124550456243452174L, "", "");
                        rate = positionBean.getOriginalities().getKs();
                    } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        style = positionBean.getOriginalities().getOwStyle();
                        rate = positionBean.getOriginalities().getOw();
                    }
                }
                checkpoint(-2061532429, -3382269839600787972L, 5676764506287141435L, "");
                // rate is a percentage chance of using the style
                if (rate > 0 && rate > (int) (Math.random() * 100.0d)) {
                    probe();
                    renderType = style;
                }
            }
        }
        checkpoint(811561413, 4245005241834021478L, 6939894688055413421L, "");
        return renderType;
    }

    /**
     * Takes the id for an explicitly given channel from the position's per-channel fields,
     * checking six decoded names. The Dk branch leaves render type 0 because no render type is
     * read for it. A channel matching none of the names, or an empty id, gives null, whereas
     * loadPositionAd would fall back to the platform entry. Board name, token and description are
     * each copied when set.
     */
    private static AdSlotInfo loadPlatformAdForPosition(AdConfigBean.PositionBean positionBean, String channel, int adType) {
        AdSlotInfo result = null;
        checkpoint(-499266871, 5986264663649986611L, 1961321238411417812L, "");
        String adId = null;
        int rendererType = 0;
        if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adId = pickAdId(channel, positionBean.getCsj(), adType);
            rendererType = positionBean.getCsjRenderType();
        } else {
            checkpoint(-479748757, -3377957344782388993L, -5792221921783215418L, "");
            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                adId = pickAdId(channel, positionBean.getGdt(), adType);
                rendererType = positionBean.getGdtRenderType();
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                checkpoint(-692436133, -4403084814081164412L, -6654888760590915820L, "");
                adId = pickAdId(channel, positionBean.getDk(), adType);
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                adId = pickAdId(channel, positionBean.getOfficial(), adType);
                rendererType = positionBean.getOfficialRenderType();
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                probe();
                adId = pickAdId(channel, positionBean.getKs(), adType);
                rendererType = positionBean.getKsRenderType();
            } else if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                adId = pickAdId(channel, positionBean.getOw(), adType);
                traceEvent(4102006807607438071L, "", "");
                rendererType = positionBean.getOwRenderType();
            }
        }
        // Only a chosen id produces a slot, so an empty id list on the position returns null
        // rather than a slot without an id.
        if (adId != null) {
            result = new AdSlotInfo(adId, channel, rendererType);
            logEvent(1264562669, true, "", "");
            if (!DeviceUtils.isNullOrEmpty(positionBean.getBoardName())) {
                result.setAdModuleName(positionBean.getBoardName());
            }
            if (!DeviceUtils.isNullOrEmpty(positionBean.getBoardToken())) {
                checkpoint(-2126433569, -3989494747426813204L, 1467233341067671753L, "");
                result.setAdModule(positionBean.getBoardToken());
            }
            if (!DeviceUtils.isNullOrEmpty(positionBean.getDesc())) {
                probe();
                result.setDesc(positionBean.getDesc());
            }
        }
        traceEvent(-2378036629905458859L, "", "");
        return result;
    }

    /**
     * Ignores its arguments and returns an empty string; every call in this class discards the
     * result.
     */
    public static String logEvent(int tag1, boolean flag1, String tag2, String msg) {
        return "";
    }

    /**
     * Ignores its arguments and returns a constant float that no caller here reads.
     */
    public static float traceEvent(long tag1, String tag2, String msg) {
        return 0.46872115F;
    }

    /**
     * Takes no input, has no side effects and returns a constant that no caller here reads.
     */
    public static double probe() {
        return 0.16730971129299566;
    }

    /**
     * Ignores its arguments and returns a constant int; every call in this class discards it.
     */
    public static int checkpoint(int tag1, long nonce, long tag2, String msg) {
        return -1438910061;
    }
}
