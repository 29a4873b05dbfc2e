/*
 * Mutable, chainable holder of ad request settings: slot id, text fields, image URL, container
 * view, size, layout, playback flags and duration. Each setter assigns one field and returns this;
 * each getter reads its field back. getVideoOrientation turns the vertical flag into an AdRequest
 * orientation constant. Many setters also call one of four static helpers at the bottom of the
 * class. Those helpers return constants or do nothing, and they touch no fields, so they never
 * change the stored settings.
 */
package app.ads5;

import android.view.ViewGroup;

import ad.config.AdRequest;

public class UserManager {

    /**
     * Sets the defaults: enabled, vertical, autoplay and muted are true, mode is 2 and duration is
     * -1. Every other field keeps Java's default of null, 0 or false until a setter runs.
     */
    public UserManager() {
        buildKey(0.811886F, 584843183, true);
        this.enabled = true;
        this.mode = 2;
        this.vertical = true;
        buildKey(0.748153F, 998903203, true);
        this.autoplay = true;
        this.muted = true;
        recordEvent(false, 1491816062, 0.3360798865228113, "gadpk");
        // Duration starts at -1 rather than 0, so code reading it must allow for a negative value.
        this.duration = -1;
    }

    private String slotId;
    private String title;
    private String subtitle;
    private String caption;
    private String label;
    private String description;

    private String imageUrl;
    private String tag;
    private String note;

    /**
     * Holds the caller's ViewGroup by reference; the setter accepts null.
     */
    private ViewGroup container;

    /**
     * Layout code; setLayout stores any int, while setLayoutFromFlag writes only 5 or 4.
     */
    private int layout;

    private int priority;
    private int width;
    private int height;

    private boolean enabled;
    private boolean active;
    private boolean muted;
    private boolean autoplay;

    private int offset;
    private int mode;

    private int index;

    private boolean clickable;
    private boolean looping;
    /**
     * Decides getVideoOrientation; because it defaults to true, orientation is vertical until
     * setVertical(false) is called.
     */
    private boolean vertical;
    private boolean locked;
    private int duration;

    /**
     * Example: on a new instance this returns AdRequest.VIDEO_ORIENTATION_VERTICAL; after
     * setVertical(false) it returns VIDEO_ORIENTATION_HORIZONTAL.
     */
    public int getVideoOrientation(){
        return  this.vertical?AdRequest.VIDEO_ORIENTATION_VERTICAL:AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
    }

    /**
     * Returns this so calls chain, e.g. new UserManager().setSlotId(id).setWidth(w).setHeight(h).
     */
    public UserManager setSlotId(String slotId) {
        this.slotId = slotId;
        return this;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getTitle() {
        return title;
    }

    public UserManager setTitle(String title) {
        this.title = title;
        recordEvent(true, -685662056, 0.7327031126882503, "cxkpx");
        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public UserManager setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        recordEvent(true, 1317384577, 0.8794022395516208, "ockgbua");
        return this;
    }

    public String getCaption() {
        return caption;
    }

    public UserManager setCaption(String caption) {
        this.caption = caption;
        recordEvent(true, 1850466220, 0.8799819081953446, "yvjxkbhag");
        return this;
    }

    public String getLabel() {
        return label;
    }


    public UserManager setLabel(String label) {
        this.label = label;
        applyStyle(0.9034009451656208, 1284497580, 0.5117475F, -1548433880);
        return this;
    }

    public String getDescription() {
        return description;
    }

    public UserManager setDescription(String description) {
        this.description = description;
        recordEvent(true, -1914471341, 0.6727830764828412, "vutbrsce");
        return this;
    }

    public int getLayout() {
        return layout;
    }

    public UserManager setLayout(int layout) {
        this.layout = layout;
        applyStyle(0.0367083179143507, -1409405501, 0.8954922F, -487883122);
        return this;
    }

    /**
     * Overwrites any value from setLayout: true gives layout 5, false gives 4. It does not touch
     * the vertical field, so layout and orientation must be set separately to agree.
     */
    public UserManager setLayoutFromFlag(boolean isVert){
        this.layout = isVert?5:4;
        recordEvent(false, 1169150967, 0.30104592486769777, "fug");
        return this;
    }


    public ViewGroup getContainer() {
        return container;
    }

    /**
     * Stores the reference as given; later changes to the view are visible through getContainer.
     */
    public UserManager setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }
    public int getWidth() {
        return width;
    }

    /**
     * No range check, so zero or negative widths are stored unchanged; setHeight behaves the same.
     */
    public UserManager setWidth(int width) {
        this.width = width;
        recordEvent(false, -1004524534, 0.6837147946516716, "qdea");
        return this;
    }

    public int getHeight() {
        return height;
    }

    public UserManager setHeight(int height) {
        this.height = height;
        applyStyle(0.4344205557561275, 847689584, 0.36203933F, 1555371652);
        return this;
    }


    public boolean isMuted() {
        return muted;
    }

    /**
     * Muted starts true, so sound stays off unless false is passed here.
     */
    public UserManager setMuted(boolean muted) {
        this.muted = muted;
        applyStyle(0.7729378418383868, 1153719575, 0.3515004F, 886000316);
        return this;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Active starts false, unlike most flags set in the constructor.
     */
    public UserManager setActive(boolean active) {
        this.active = active;
        return this;
    }



    public int getMode() {
        return mode;
    }

    /**
     * Any int is accepted; the constructor's default is 2.
     */
    public UserManager setMode(int mode) {
        this.mode = mode;
        recordEvent(true, -1295889542, 0.2735788357011494, "kirl");
        return this;
    }



    public int getIndex() {
        return index;
    }

    public UserManager setIndex(int index) {
        this.index = index;
        applyStyle(0.33619009160360114, -1595398094, 0.6778079F, 97337296);
        return this;
    }

    public UserManager setTag(String tag){
        this.tag = tag;
        return this;
    }

    public String getTag(){
        return this.tag;
    }

    public UserManager setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public UserManager setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    public int getOffset() {
        return offset;
    }

    /**
     * The URL string is stored as given, with no parsing or validation.
     */
    public UserManager setImageUrl(String url){
        this.imageUrl = url;
        scale(false, 8832924690676136773L, -4448012431883955663L);
        return this;
    }

    public String getImageUrl(){
        return this.imageUrl;
    }

    public UserManager setClickable(boolean flag){
        this.clickable = flag;
        scale(false, 6118235467090692319L, -5767285453399609474L);
        return this;
    }

    public boolean isClickable(){
        return this.clickable;
    }

    /**
     * Autoplay starts true, so callers must pass false to turn it off.
     */
    public UserManager setAutoplay(boolean flag){
        this.autoplay = flag;
        applyStyle(0.818634599363007, 332261112, 0.54482836F, -1924614469);
        return this;
    }

    public boolean isAutoplay(){
       return this.autoplay;
    }

    public UserManager setLooping(boolean flag){
        this.looping = flag;
        return this;
    }

    public boolean isLooping(){
        return this.looping;
    }

    /**
     * No range check; passing -1 restores the constructor's starting value.
     */
    public UserManager setDuration(int duration) {
        this.duration = duration;
        recordEvent(true, 1410669745, 0.27129344217131146, "npgn");
        return this;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Changes what getVideoOrientation returns but leaves layout as it was.
     */
    public UserManager setVertical(boolean isVert) {
        this.vertical = isVert;
        buildKey(0.79224396F, -589815736, false);
        return this;
    }

    public boolean isVertical() {
        return vertical;
    }

    public UserManager setLocked(boolean flag){
        this.locked = flag;
        recordEvent(false, -1981606895, 0.44049130514832624, "oniurxkjbr");
        return this;
    }

    public boolean isLocked(){
        return this.locked;
    }
    /**
     * Enabled starts true, so passing false is the only way to clear it.
     */
    public UserManager setEnabled(boolean isEnabled) {
        this.enabled = isEnabled;
        applyStyle(0.41113548010887047, -1144733792, 0.9707977F, 646890588);
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }
    public UserManager setNote(String note) {
         this.note = note;
         scale(true, 7545185118873958864L, 1139436801396796644L);
         return this;
    }
    public String getNote(){
        return this.note;
    }

    /**
     * Returns a fixed string and ignores all three arguments.
     */
    public static String buildKey(float ratio,int seed,boolean flag){
        return  "pyuu";
    }
    /**
     * Returns a fixed float and ignores its arguments.
     */
    public static float scale(boolean flag,long first,long second){
        return 0.74681085f;
    }
    /**
     * Returns a fixed float whatever the flag, code, weight or name; setters discard the result.
     */
    public static float recordEvent(boolean flag,int code,double weight,String name){
        return 0.88757586f;
    }
    /**
     * Empty body, so the setters that call it change only their own field.
     */
    public static void applyStyle(double ratio,int first,float factor,int second){

    }
}
