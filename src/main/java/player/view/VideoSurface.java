/*
 * Creates one video rendering view and relays its surface creation and destruction events to a
 * single SurfaceEventListener. The view is a TextureView when encoding is 1 and a SurfaceView
 * otherwise. Size changes and texture updates are ignored. The listener can be set or replaced at
 * any time, and events that arrive while it is null are dropped.
 */
package player.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

public class VideoSurface {

    /**
     * Java runs field initializers before the constructor body, so textureListener and
     * surfaceCallback are already non-null when they are registered here.
     */
    public VideoSurface(Context context, int encoding){
        if (encoding == 1){
            textureView = new TextureView(context);
                    textureView.setSurfaceTextureListener(textureListener);
        }else {
            surfaceView= new SurfaceView(context);
            surfaceView.getHolder().addCallback(surfaceCallback);
        }
    }
    private TextureView textureView;
    private SurfaceView surfaceView;
    public View getView(){
        // Only one of the two views is created in the constructor, so this returns whichever one
        // exists.
        return textureView==null?surfaceView:textureView;
    }

    private SurfaceEventListener  listener;

    /**
     * The inner callbacks read the listener through this at event time, so a listener set after
     * construction still receives events.
     */
    public static SurfaceEventListener getListener(VideoSurface s) {
       return s.listener;
     }

    public void setListener(SurfaceEventListener listener) {
        this.listener = listener;
    }

    private TextureView.SurfaceTextureListener textureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
            if (getListener(VideoSurface.this) != null){
                getListener(VideoSurface.this).onSurfaceTextureAvailable(surfaceTexture, i, i1);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {

        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            if (getListener(VideoSurface.this) != null){
                getListener(VideoSurface.this).onSurfaceTextureDestroyed(surfaceTexture);
            }
            // Returning false tells TextureView not to release the SurfaceTexture itself, which
            // leaves releasing it to other code.
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

        }
    };
    private SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
             if (getListener(VideoSurface.this) != null){
                getListener(VideoSurface.this).surfaceCreated(surfaceHolder);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
            if (getListener(VideoSurface.this) != null){
                getListener(VideoSurface.this).surfaceDestroyed(surfaceHolder);
            }
        }
    };
}
