/*
 * Receives start and end events for a period, identified by ad id, id, position and type.
 */
package ads.support;

public interface PeriodListener {
    void onPeriodStart(int adId, int id, int position, int type);
    void onPeriodEnd(int adId, int id, int position, int type);
}
