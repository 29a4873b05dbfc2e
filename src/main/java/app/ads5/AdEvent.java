/*
 * Deprecated marker interface that adds no members to VideoResponseListener, so implementers get
 * exactly its callbacks.
 */
package app.ads5;

@Deprecated
public interface AdEvent extends VideoResponseListener {

}
