/*
 * Receives the UpdateModel parsed from a model request.
 */
package app.ads3;

import com.app.core.module.update.bean.UpdateModel;

public interface ModelCallback {
    void onModelLoaded(UpdateModel response);
}
