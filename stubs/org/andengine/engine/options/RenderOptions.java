/* Stand-in for AndEngine, which no registry here serves: written from its callers in this project. */
package org.andengine.engine.options;

public class RenderOptions {

	private boolean mMultiSampling;

	public boolean isMultiSampling() {
		return this.mMultiSampling;
	}

	public void setMultiSampling(boolean pMultiSampling) {
		this.mMultiSampling = pMultiSampling;
	}
}
