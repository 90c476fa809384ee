/* Stand-in for AndEngine, which no registry here serves: written from its callers in this project. */
package org.andengine.opengl.texture.region;

/** A region cut into columns and rows of equal tiles; its width and height are one tile's. A plain region is one tile. */
public class TiledTextureRegion implements ITextureRegion {

	private final float mTileWidth;
	private final float mTileHeight;
	private final int mTileCount;

	public TiledTextureRegion(int pWidth, int pHeight, int pTileColumns, int pTileRows) {
		this.mTileWidth = (float) pWidth / pTileColumns;
		this.mTileHeight = (float) pHeight / pTileRows;
		this.mTileCount = pTileColumns * pTileRows;
	}

	@Override
	public float getWidth() {
		return this.mTileWidth;
	}

	@Override
	public float getHeight() {
		return this.mTileHeight;
	}

	public int getTileCount() {
		return this.mTileCount;
	}
}
