/* Stand-in for AndEngine, which no registry here serves: written from its callers in this project. */
package org.andengine.opengl.view;

/** Chooses the surface's configuration, with or without multisampling. */
public class ConfigChooser {

	private final boolean mMultiSampling;

	public ConfigChooser(boolean pMultiSampling) {
		this.mMultiSampling = pMultiSampling;
	}

	public boolean isMultiSampling() {
		return this.mMultiSampling;
	}
}
