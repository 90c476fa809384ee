/* Stand-in for AndEngine, which no registry here serves: written from its callers in this project. */
package org.andengine.opengl.view;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.andengine.engine.Engine;

/** Tells its listener of a new surface and updates the engine on each frame. */
public class EngineRenderer implements GLSurfaceView.Renderer {

	private final Engine mEngine;
	private final IRendererListener mRendererListener;

	public EngineRenderer(Engine pEngine, ConfigChooser pConfigChooser, IRendererListener pRendererListener) {
		this.mEngine = pEngine;
		this.mRendererListener = pRendererListener;
	}

	@Override
	public void onSurfaceCreated(GL10 pGL, EGLConfig pEGLConfig) {
		this.mRendererListener.onSurfaceCreated();
	}

	@Override
	public void onSurfaceChanged(GL10 pGL, int pWidth, int pHeight) {
	}

	@Override
	public void onDrawFrame(GL10 pGL) {
		this.mEngine.onDrawFrame();
	}
}
