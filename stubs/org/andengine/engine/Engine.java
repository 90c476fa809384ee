/* Stand-in for AndEngine, which no registry here serves: written from its callers in this project. */
package org.andengine.engine;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** While started, each frame hands the seconds elapsed since the last one to the update handlers and the scene. */
public class Engine {

	private final EngineOptions mEngineOptions;
	private final TextureManager mTextureManager = new TextureManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private Scene mScene;
	private boolean mRunning;
	private long mLastTick;

	public Engine(EngineOptions pEngineOptions) {
		this.mEngineOptions = pEngineOptions;
	}

	public EngineOptions getEngineOptions() {
		return this.mEngineOptions;
	}

	public Camera getCamera() {
		return this.mEngineOptions.getCamera();
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return this.mVertexBufferObjectManager;
	}

	public Scene getScene() {
		return this.mScene;
	}

	public void setScene(Scene pScene) {
		this.mScene = pScene;
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	public void start() {
		if (!this.mRunning) {
			this.mLastTick = SystemClock.uptimeMillis();
			this.mRunning = true;
		}
	}

	public void stop() {
		this.mRunning = false;
	}

	/**
	 * This stub updates the handlers and the scene here, on the caller's thread, and draws
	 * nothing; AndEngine's engine runs updates on its own update thread and draws in this method.
	 */
	public void onDrawFrame() {
		if (this.mRunning) {
			final long now = SystemClock.uptimeMillis();
			final float secondsElapsed = (now - this.mLastTick) / 1000f;
			this.mLastTick = now;
			for (IUpdateHandler updateHandler : this.mUpdateHandlers) {
				updateHandler.onUpdate(secondsElapsed);
			}
			if (this.mScene != null) {
				this.mScene.onUpdate(secondsElapsed);
			}
		}
	}
}
