package event;

/**
 * Something a page hands the app through its bridge: data is the page's JSON (for
 * loadAdvertViewInPos the ad slot it wants, see advert.AdvertInfo), onEvent gets what the page
 * named (for the QFQ_SYSTEM bridge the name of the page's result function).
 */
public class AdEvent {

    public String data;

    public void onEvent(String value) {
    }
}
