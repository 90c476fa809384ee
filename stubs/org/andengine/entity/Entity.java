/* Stand-in for AndEngine, which no registry here serves: written from its callers in this project. */
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

/** Something in the scene: a position, a scale, visibility and children that it updates. */
public class Entity {

	private final float mX;
	private final float mY;
	private float mScaleX = 1;
	private float mScaleY = 1;
	private boolean mVisible = true;
	private final List<Entity> mChildren = new ArrayList<Entity>();

	public Entity(float pX, float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	public boolean isVisible() {
		return this.mVisible;
	}

	public void setVisible(boolean pVisible) {
		this.mVisible = pVisible;
	}

	public float getScaleX() {
		return this.mScaleX;
	}

	public float getScaleY() {
		return this.mScaleY;
	}

	public void setScale(float pScale) {
		this.mScaleX = pScale;
		this.mScaleY = pScale;
	}

	public void setScaleX(float pScaleX) {
		this.mScaleX = pScaleX;
	}

	public void setScaleY(float pScaleY) {
		this.mScaleY = pScaleY;
	}

	public void attachChild(Entity pEntity) {
		this.mChildren.add(pEntity);
	}

	public int getChildCount() {
		return this.mChildren.size();
	}

	public void onUpdate(float pSecondsElapsed) {
		for (Entity child : this.mChildren) {
			child.onUpdate(pSecondsElapsed);
		}
	}
}
