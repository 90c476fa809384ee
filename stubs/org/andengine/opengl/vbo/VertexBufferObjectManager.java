/* Stand-in for AndEngine, which no registry here serves: written from its callers in this project. */
package org.andengine.opengl.vbo;

/** Holds the vertex buffers of the engine's sprites; with nothing drawn here, there are none. */
public class VertexBufferObjectManager {
}
