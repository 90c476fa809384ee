/* Stand-in for AndEngine, which no registry here serves: written from its callers in this project. */
package org.andengine.engine.options;

public enum ScreenOrientation {
	PORTRAIT_FIXED
}
