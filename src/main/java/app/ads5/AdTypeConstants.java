/*
 * Integer codes for the five ad formats, numbered one through five.
 */
package app.ads5;

public interface AdTypeConstants {
    interface AdTypes {
        int typeFeed = 1;
        int typeBanner = 2;
        int typeInterstitial = 3;
        int typeReward = 4;
        int typeSplash = 5;
    }
}
