package control;

/**
 * Events of an app.nativead.AdController.
 */
public interface AdControlListener {
}
