/* Stand-in for AndEngine, which no registry here serves: written from its callers in this project. */
package org.andengine.opengl.view;

public interface IRendererListener {

	void onSurfaceCreated();
}
