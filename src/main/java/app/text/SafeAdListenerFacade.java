/*
 * Final subclass of SafeAdListener whose private constructor prevents creating instances.
 */
package app.text;

@metadata.KotlinMetadata(bv = {1, 0, 3}, d1 = {"\u0676/\u06c6", "\u0676/\u0e88"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class SafeAdListenerFacade extends SafeAdListener {

    private SafeAdListenerFacade() {}
}
