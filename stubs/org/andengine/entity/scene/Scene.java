/* Stand-in for AndEngine, which no registry here serves: written from its callers in this project. */
package org.andengine.entity.scene;

import org.andengine.entity.Entity;

public class Scene extends Entity {

	public Scene() {
		super(0, 0);
	}
}
