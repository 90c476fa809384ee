/* Stand-in for AndEngine, which no registry here serves: written from its callers in this project. */
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Shows one tile of its region at a time; once animated, it steps through all tiles in order, looping. */
public class AnimatedSprite extends Sprite {

	private final int mTileCount;
	private int mCurrentTileIndex;
	private long mFrameDuration;
	private float mAnimationProgress;

	public AnimatedSprite(float pX, float pY, TiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		this.mTileCount = pTiledTextureRegion.getTileCount();
	}

	public void animate(long pFrameDurationEach) {
		this.mFrameDuration = pFrameDurationEach;
		this.mAnimationProgress = 0;
		this.mCurrentTileIndex = 0;
	}

	public int getCurrentTileIndex() {
		return this.mCurrentTileIndex;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		if (this.mFrameDuration > 0) {
			this.mAnimationProgress = (this.mAnimationProgress + pSecondsElapsed * 1000) % (this.mFrameDuration * this.mTileCount);
			this.mCurrentTileIndex = (int) (this.mAnimationProgress / this.mFrameDuration) % this.mTileCount;
		}
	}
}
