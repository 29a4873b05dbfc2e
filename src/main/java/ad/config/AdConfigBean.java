/*
 * Holds an ad configuration response as a tree of plain data holders. The outer bean carries one
 * AdConfigModel, and the model carries integer switches, strings, a template, a dimension map,
 * lists of platform, position and priority entries, and two UnitedEnable blocks. Data goes in only
 * through setters and comes out through getters, and no type here derives one stored value from
 * another. Many setters write their field and then call a static helper of their own class; those
 * helpers read and write no instance field, so the order of setter calls never changes the stored
 * state. Every nested type except PlatformBean is an inner class, so creating one needs an
 * enclosing AdConfigBean instance, for example outer.new PositionBean().
 */
package ad.config;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Response wrapper whose only state is the model below; the parsing hook inherited from
 * BaseResponse is overridden further down.
 */
public class AdConfigBean extends BaseResponse {



    /**
     * Nothing in this class assigns model, so it stays null until filled by other means, and
     * callers of getModel must check for null before reading nested values.
     */
    private AdConfigModel model;
    public AdConfigModel getModel() {
        return model;
    }

    /**
     * Ignores its argument and returns one fixed float, so defaultRatio(0.0) and defaultRatio(5.0)
     * give the same result; no field is read.
     */
    public static float defaultRatio(double ratio) {
        return 0.12622517F;
    }


    /**
     * Returns null for every input, including a null jsonObject, and reads nothing from the JSON,
     * so no field of this bean is filled along this path.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }


    /**
     * Inner class, so each instance is tied to an AdConfigBean. Setters store values as given,
     * with no range checks: ints default to 0, and strings, lists, the map and the nested objects
     * default to null until set.
     */
    public class AdConfigModel {
        private int off;
        private int turn;
        private int adTurn;
        private int switchTo;
        private int day;
        private String aid;
        private String channel;
        private String csite;
        private String activity_platform;
        private String platform_str;
        private String barrel;
        private String ab_test_groups;
        private String backupField;
        /**
         * Kept as a long and passed through unchanged; no unit or conversion is applied here.
         */
        private long register_time;
        private int adPopConfirm;
        private int isForceWaterfall;
        /**
         * Held by reference; getTemplate returns the same object handed to setTemplate.
         */
        private AdTemplate template;
        private int appId;
        /**
         * The three lists below are stored as the very instances passed to their setters, with no
         * copy, so changes a caller makes to a list later show through the getters.
         */
        private List<PlatformBean> platform;
        private List<PositionBean> position;
        private List<PriorityBean> priority;
        //===============================聚合开关===================================
        private UnitedEnable csj_unEnable;
        /**
         * Each model holds two separate UnitedEnable objects, and either may be null; setting one
         * never touches the other.
         */
        private UnitedEnable top_unEnable;
        /**
         * Held by reference like the lists; a map filled after setDimension is seen by
         * getDimension, and null is stored as null.
         */
        private Map<String, String> dimension;
        public int getOff() {
            return off;
        }

        public int getTurn() {
            return turn;
        }

        public int getAdTurn() {
            return adTurn;
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public int getDay() {
            return day;
        }

        public String getAid() {
            return aid;
        }

        public String getChannel() {
            return channel;
        }

        public String getCsite() {
            return csite;
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public String getBarrel() {
            return barrel;
        }

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public String getBackupField() {
            return backupField;
        }

        public long getRegister_time() {
            return register_time;
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }


        public int getAppId() {
            return appId;
        }

        /**
         * Returns the stored list itself, so adding to or removing from the result changes the
         * model's own list.
         */
        public List<PlatformBean> getPlatform() {
            return platform;
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }


        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        public AdTemplate getTemplate() {
            return template;
        }

        /**
         * The value is stored first; the computeConfigScore call that follows returns a constant
         * and changes no field, so the net effect is only the assignment.
         */
        public void setOff(int off) {
            this.off = off;
            computeConfigScore(false);
        }

        /**
         * For example, setTurn(3) stores 3, the notifyModelChanged call runs an empty body, and
         * getTurn() then returns 3.
         */
        public void setTurn(int turn) {
            this.turn = turn;
            notifyModelChanged(true, -2119556780212684331L, true);
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            notifyModelChanged(true, -6164347135393623264L, true);
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            notifyModelChanged(true, -8520167716623920601L, true);
        }

        public void setDay(int day) {
            this.day = day;
            computeConfigScore(true);
        }

        public void setAid(String aid) {
            this.aid = aid;
            computeConfigScore(true);
        }

        public void setChannel(String channel) {
            this.channel = channel;
            computeConfigScore(false);
        }

        public void setCsite(String csite) {
            this.csite = csite;
            notifyModelChanged(true, 4969551133068407462L, false);
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
            notifyModelChanged(true, 3097005272520951832L, true);
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
            computeConfigScore(false);
        }

        /**
         * Plain store with no follow-up call, like setIsForceWaterfall and setPlatform.
         */
        public void setBarrel(String barrel) {
            this.barrel = barrel;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
            computeConfigScore(false);
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
            notifyModelChanged(false, -198851476573995340L, false);
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
            computeConfigScore(true);
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            computeConfigScore(true);
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
        }


        public void setAppId(int appId) {
            this.appId = appId;
            computeConfigScore(true);
        }

        /**
         * Stores the caller's list as is; a null argument is kept as null.
         */
        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
        }

        /**
         * After setPosition(list), a later list.add(p) makes getPosition().size() grow by one,
         * because the model keeps the same list instance.
         */
        public void setPosition(List<PositionBean> position) {
            this.position = position;
            computeConfigScore(false);
        }

        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
            notifyModelChanged(true, 4184085482279895648L, true);
        }


        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            computeConfigScore(false);
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
            computeConfigScore(false);
        }

        /**
         * A later put on the caller's map also shows up through getDimension, since the reference
         * is kept.
         */
        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
            notifyModelChanged(true, -6746131683059935932L, false);
        }

        public void setTemplate(AdTemplate template) {
            this.template = template;
            notifyModelChanged(true, -8218554505909522019L, false);
        }

        /**
         * Static helper that ignores flag and reads no model state, so it returns the same double
         * whatever has been set; for example, computeConfigScore(true) and
         * computeConfigScore(false) are equal.
         */
        public static double computeConfigScore(boolean flag) {
            return 0.7495675478513146;
        }

        /**
         * Empty body: the key and both flags have no effect, so a setter that calls this only
         * stores its value.
         */
        public static void notifyModelChanged(boolean changed, long key, boolean forced) {
        }
    }

    /**
     * The only static nested type here, so it can be created without an outer AdConfigBean. It
     * pairs an id and appKey for one channel with one string and one int render type for each ad
     * slot: splash, banner, interaction, interactionfull, reward, fullscreen and feed.
     */
    public static class PlatformBean {
        private String channel;

        private String id;

        private String appKey;
        private String splash;

        private String banner;
        private String interaction;
        private String interactionfull;
        private String reward;

        private String fullscreen;
        private String feed;

        /**
         * The render types are plain ints that default to 0 and are stored without validation, so
         * any value a caller sets is kept.
         */
        private int splashRenderType;
        private int bannerRenderType;
        private int interactionRenderType;
        private int rewardRenderType;
        private int fullscreenRenderType;
        private int feedRenderType;
        private int interactionfullRenderType;


        public String getAppKey() {
            return appKey;
        }

        public String getBanner() {
            return banner;
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public String getChannel() {
            return channel;
        }

        public String getFeed() {
            return feed;
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public String getId() {
            return id;
        }

        public String getInteraction() {
            return interaction;
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public String getReward() {
            return reward;
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public String getSplash() {
            return splash;
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        /**
         * The hashPlatformKey call returns a constant, and its result is not kept, so only appKey
         * changes.
         */
        public void setAppKey(String appKey) {
            this.appKey = appKey;
            hashPlatformKey(828219235050083541L);
        }

        public void setBanner(String banner) {
            this.banner = banner;
            hashPlatformKey(-36891878867825212L);
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
            hashPlatformKey(-2067702974586764570L);
        }

        /**
         * Plain store; setInteraction and setInteractionfullRenderType also call nothing after the
         * assignment.
         */
        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setFeed(String feed) {
            this.feed = feed;
            hashPlatformKey(-864535481419631950L);
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
            hashPlatformKey(9149743855058842344L);
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            hashPlatformKey(-11356048957253022L);
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            hashPlatformKey(610022066443943836L);
        }

        public void setId(String id) {
            this.id = id;
            hashPlatformKey(6101833094684560475L);
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            hashPlatformKey(-8161188768112957911L);
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
            hashPlatformKey(7242424996904335116L);
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
        }

        public void setReward(String reward) {
            this.reward = reward;
            hashPlatformKey(886461884623066004L);
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
            hashPlatformKey(-3078861844462788323L);
        }

        public void setSplash(String splash) {
            this.splash = splash;
            hashPlatformKey(370481495583471979L);
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            hashPlatformKey(-2043821950643890562L);
        }

        /**
         * Returns the same long for every key, so distinct arguments never give distinct results;
         * it reads no field.
         */
        public static long hashPlatformKey(long key) {
            return -1357600715598565274L;
        }
    }

    /**
     * Inner class describing one ad position: a code, board token and name, a description, one
     * string per network with matching render types, two united-ad strings with int enable flags,
     * a cache value, a type, an Originalities block and a nested PriorityBean.
     */
    public class PositionBean {

        private String code;

        private String boardToken;
        private String boardName;
        /**
         * Held by reference and null until set; the same Originalities object may be shared by
         * several positions if a caller passes it to more than one.
         */
        private Originalities originalities;
        private String desc;

        private String csj;
        private String gdt;
        private String ks;
        private String dk;
        private String ow;
        private String csj_un;
        /**
         * An int here, while the model's field of the same name is a UnitedEnable object; nothing
         * links the two.
         */
        private int csj_unEnable;
        private String top_un;
        private int top_unEnable;
        private int type;
        private String official;
        private int cache;
        private int gdtRenderType;
        private int csjRenderType;
        private int owRenderType;
        private int ksRenderType;
        private int officialRenderType;
        /**
         * Stored by reference, so changes to that PriorityBean after setPriority2020 are seen
         * through getPriority2020.
         */
        private PriorityBean priority2020;

        public String getBoardName() {
            return boardName;
        }

        public String getBoardToken() {
            return boardToken;
        }

        public int getCache() {
            return cache;
        }

        public String getCode() {
            return code;
        }

        public String getCsj() {
            return csj;
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public String getCsj_un() {
            return csj_un;
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public String getDesc() {
            return desc;
        }

        public String getDk() {
            return dk;
        }

        public String getGdt() {
            return gdt;
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public String getKs() {
            return ks;
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public String getOfficial() {
            return official;
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        public String getOw() {
            return ow;
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public String getTop_un() {
            return top_un;
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public int getType() {
            return type;
        }

        /**
         * The reportPositionChange call after the store has an empty body, so boardName is the
         * only state that changes.
         */
        public void setBoardName(String boardName) {
            this.boardName = boardName;
            reportPositionChange(0.10275980209402269, true, 2030467422, 0.8678044F);
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
            reportPositionChange(0.6094559038333622, true, 904935115, 0.6431497F);
        }

        public void setCache(int cache) {
            this.cache = cache;
        }

        /**
         * computePositionKey returns a constant and its result is not stored, so no key is kept on
         * this object.
         */
        public void setCode(String code) {
            this.code = code;
            computePositionKey();
        }

        public void setCsj(String csj) {
            this.csj = csj;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
        }

        /**
         * Stores any int, with no limit to 0 or 1; the following call has no effect.
         */
        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            reportPositionChange(0.23335776884516013, false, -1852581381, 0.0036051273F);
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDk(String dk) {
            this.dk = dk;
            reportPositionChange(0.10030563982852037, false, 1300956819, 0.26969618F);
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
            computePositionKey();
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
            computePositionKey();
        }

        public void setKs(String ks) {
            this.ks = ks;
            reportPositionChange(0.764328992744195, true, -1392822961, 0.13123554F);
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
            computePositionKey();
        }

        public void setOfficial(String official) {
            this.official = official;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            computePositionKey();
        }

        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
        }

        public void setOw(String ow) {
            this.ow = ow;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            computePositionKey();
        }

        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
            computePositionKey();
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            computePositionKey();
        }

        public void setType(int type) {
            this.type = type;
            computePositionKey();
        }

        /**
         * Empty body; none of its four arguments is used.
         */
        public static void reportPositionChange(double ratio, boolean enabled, int index, float weight) {
        }

        /**
         * Returns the same long on each call and reads no field, so it does not depend on code,
         * type or render types.
         */
        public static long computePositionKey() {
            return 203119053896153821L;
        }
    }

    /**
     * Inner class holding one int value and one int style for each of csj, official, gdt, ks, dk,
     * ow and to; all fourteen default to 0.
     */
    public class Originalities {
        private int csj;
        private int csjStyle;
        private int official;
        private int officialStyle;
        private int gdt;
        private int gdtStyle;
        private int ks;
        private int ksStyle;
        private int dk;
        private int dkStyle;
        private int ow;
        private int owStyle;
        private int to;
        private int toStyle;

        public int getCsj() {
            return csj;
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public int getDk() {
            return dk;
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public int getGdt() {
            return gdt;
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public int getKs() {
            return ks;
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public int getOfficial() {
            return official;
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public int getOw() {
            return ow;
        }

        public int getOwStyle() {
            return owStyle;
        }

        public int getTo() {
            return to;
        }

        public int getToStyle() {
            return toStyle;
        }

        /**
         * reportPriorityChange runs an empty body, so this setter only stores csj.
         */
        public void setCsj(int csj) {
            this.csj = csj;
            reportPriorityChange(true, 0.49295681424483595, 1512246218, false);
        }

        /**
         * The buildStyleKey result is not kept; csjStyle is the only change.
         */
        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
            buildStyleKey(0.40939176F, false);
        }

        public void setDk(int dk) {
            this.dk = dk;
            buildStyleKey(0.6488135F, false);
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            buildStyleKey(0.13023704F, true);
        }

        public void setKs(int ks) {
            this.ks = ks;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
        }

        public void setOfficial(int official) {
            this.official = official;
            buildStyleKey(0.86419487F, true);
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
        }

        public void setOw(int ow) {
            this.ow = ow;
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
            buildStyleKey(0.7512082F, true);
        }

        public void setTo(int to) {
            this.to = to;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            buildStyleKey(0.46857542F, false);
        }

        public static void reportPriorityChange(boolean changed, double ratio, int level, boolean force) {
        }

        /**
         * Returns the same string for every weight and flag, and reads no field.
         */
        public static String buildStyleKey(float weight, boolean flag) {
            return "aai";
        }
    }

    /**
     * Inner class holding a type, a newPriority array and one int per network, covering ow, csj,
     * gdt, ks, dk, to and official.
     */
    public class PriorityBean {
        private int type;
        /**
         * Null until set; the array is kept by reference, not copied.
         */
        private int[] newPriority;
        private int ow;
        private int csj;
        private int gdt;
        private int ks;
        private int dk;
        private int to;
        private int official;

        public int getCsj() {
            return csj;
        }

        public int getDk() {
            return dk;
        }

        public int getGdt() {
            return gdt;
        }

        public int getKs() {
            return ks;
        }

        /**
         * Returns the stored array itself, so writing to an element of the result changes this
         * bean's own data.
         */
        public int[] getNewPriority() {
            return newPriority;
        }

        public int getOfficial() {
            return official;
        }

        public int getOw() {
            return ow;
        }

        public int getTo() {
            return to;
        }

        public int getType() {
            return type;
        }

        public void setCsj(int csj) {
            this.csj = csj;
        }

        public void setDk(int dk) {
            this.dk = dk;
            notifyPriorityChanged(false, true);
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            notifyPriorityChanged(false, true);
        }

        public void setKs(int ks) {
            // computePriorityScore returns a constant and the result is dropped, so only ks
            // changes.
            this.ks = ks;
            computePriorityScore(5916298533899534708L, 0.20156368979278783, -9012063439592649932L, 1387669028);
        }

        /**
         * After setNewPriority(arr), setting arr[0] = 5 makes getNewPriority()[0] return 5,
         * because the same array is held.
         */
        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
            notifyPriorityChanged(true, false);
        }

        public void setOfficial(int official) {
            this.official = official;
        }

        public void setOw(int ow) {
            this.ow = ow;
            computePriorityScore(8671677361007747356L, 0.18135957452189366, -4411444303121323460L, -1972311943);
        }

        public void setTo(int to) {
            this.to = to;
            computePriorityScore(-2836747263339166689L, 0.6187919667651344, -8582711964700267895L, 1711831684);
        }

        public void setType(int type) {
            this.type = type;
            computePriorityScore(5796745094722020224L, 0.8454469376082081, 8558905978123564646L, 509352383);
        }

        /**
         * Empty body; both flags are ignored.
         */
        public static void notifyPriorityChanged(boolean first, boolean second) {
        }

        /**
         * Returns one fixed double whatever base, ratio, offset and level are passed.
         */
        public static double computePriorityScore(long base, double ratio, long offset, int level) {
            return 0.6207562160433713;
        }
    }

    /**
     * Inner class with one int enable flag for each ad slot (banner, feed, fullscreen,
     * interaction, interactionfull, reward, splash) plus a splashBottomCode string; the flags take
     * any int and default to 0.
     */
    public class UnitedEnable {
        private int bannerEnable;
        private int feedEnable;
        private int fullscreenEnable;
        private int interactionEnable;
        private int interactionfullEnable;
        private int rewardEnable;
        private String splashBottomCode;
        private int splashEnable;

        public int getBannerEnable() {
            return bannerEnable;
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            // reportFeedChange has an empty body, so feedEnable is the only change.
            reportFeedChange(true, true, 0.6097469367753173, "ugepjln");
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
            computeWeight(0.9426990151014832, 661427378466842959L);
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            // isValidEnable returns true for any input and its result is not checked, so every
            // interactionEnable value is accepted.
            isValidEnable(62869597);
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            // isThresholdExceeded always returns false and the result is ignored; the stored value
            // is not compared with anything.
            isThresholdExceeded(0.56785643F);
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
            // notifyEnableChanged runs an empty body; rewardEnable is stored as given.
            notifyEnableChanged(true, 0.9820688F, 0.51194465F);
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            notifyEnableChanged(false, 0.03219068F, 0.7045899F);
        }

        /**
         * Returns true for every value, including 0 and negatives.
         */
        public static boolean isValidEnable(int value) {
            return true;
        }

        /**
         * Returns a constant that depends on neither ratio nor seed.
         */
        public static double computeWeight(double ratio, long seed) {
            return 0.8874613803068782;
        }

        public static void notifyEnableChanged(boolean changed, float first, float second) {
        }

        /**
         * Returns false for every input.
         */
        public static boolean isThresholdExceeded(float value) {
            return false;
        }

        /**
         * Empty body; the flags, ratio and code are not read.
         */
        public static void reportFeedChange(boolean first, boolean second, double ratio, String code) {
        }
    }
}
