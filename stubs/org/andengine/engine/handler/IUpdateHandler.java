/* Stand-in for AndEngine, which no registry here serves: written from its callers in this project. */
package org.andengine.engine.handler;

public interface IUpdateHandler {

	void onUpdate(float pSecondsElapsed);

	void reset();
}
