/* Stand-in for AndEngine, which no registry here serves: written from its callers in this project. */
package org.andengine.extension.opengl;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import org.andengine.opengl.view.ConfigChooser;

/** A wallpaper service whose engines hand their surface and their frames to a renderer. No GL is drawn. */
public abstract class GLWallpaperService extends WallpaperService {

	public class GLEngine extends WallpaperService.Engine {

		private final Handler mHandler = new Handler(Looper.getMainLooper());
		private GLSurfaceView.Renderer mRenderer;
		private int mRenderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY;
		private boolean mResumed;

		/** Draws a frame and, while resumed in continuous mode, the next one about 1/60 s later. */
		private final Runnable mDrawFrame = new Runnable() {
			@Override
			public void run() {
				if (GLEngine.this.mResumed && GLEngine.this.mRenderMode == GLSurfaceView.RENDERMODE_CONTINUOUSLY) {
					GLEngine.this.mRenderer.onDrawFrame(null);
					GLEngine.this.mHandler.postDelayed(this, 1000 / 60);
				}
			}
		};

		/** There is no EGL here to configure. */
		public void setEGLConfigChooser(ConfigChooser pConfigChooser) {
		}

		public void setRenderer(GLSurfaceView.Renderer pRenderer) {
			this.mRenderer = pRenderer;
		}

		public void setRenderMode(int pRenderMode) {
			this.mRenderMode = pRenderMode;
		}

		@Override
		public void onSurfaceCreated(SurfaceHolder pSurfaceHolder) {
			super.onSurfaceCreated(pSurfaceHolder);
			this.mRenderer.onSurfaceCreated(null, null);
		}

		@Override
		public void onVisibilityChanged(boolean pVisibility) {
			if (pVisibility) {
				this.onResume();
			} else {
				this.onPause();
			}
		}

		public void onResume() {
			this.mResumed = true;
			this.mHandler.removeCallbacks(this.mDrawFrame);
			this.mHandler.post(this.mDrawFrame);
		}

		public void onPause() {
			this.mResumed = false;
			this.mHandler.removeCallbacks(this.mDrawFrame);
		}

		@Override
		public void onDestroy() {
			this.onPause();
			super.onDestroy();
		}
	}
}
