/*
 * Receives creation and destruction events from either a SurfaceView holder or a TextureView
 * surface, as VideoSurface relays them.
 */
package player.view;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

public interface SurfaceEventListener {
     void surfaceCreated(SurfaceHolder surfaceHolder);
     void surfaceDestroyed(SurfaceHolder surfaceHolder);

     void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1);

     void onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture);
}
