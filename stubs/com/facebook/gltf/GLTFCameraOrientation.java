// Stand-in for the maker's native glTF renderer library (com.facebook.gltf), which no registry serves.
package com.facebook.gltf;

/**
 * The camera a camera control computes for a frame: position (c), target (t), field of view and
 * clipping planes.
 */
public final class GLTFCameraOrientation {
    public double cx;
    public double cy;
    public double cz = 3.0;
    public double tx;
    public double ty;
    public double tz;
    public double fov = 1.0;
    public double near = 0.1;
    public double far = 100.0;
}
