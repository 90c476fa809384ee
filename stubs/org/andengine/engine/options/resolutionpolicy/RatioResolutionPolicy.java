/* Stand-in for AndEngine, which no registry here serves: written from its callers in this project. */
package org.andengine.engine.options.resolutionpolicy;

/** Keeps the given width to height ratio on any screen; with nothing drawn here, it only names the policy. */
public class RatioResolutionPolicy {

	public RatioResolutionPolicy(float pWidthRatio, float pHeightRatio) {
	}
}
