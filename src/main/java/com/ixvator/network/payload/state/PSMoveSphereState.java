/*
 * Reads one controller's two sphere tracking ints and its r, g and b floats from a 20-byte stride
 * at byte 2000. The four entries end at 2079, just before the camera state block.
 */
package com.ixvator.network.payload.state;

import java.nio.ByteBuffer;

public class PSMoveSphereState {

    // Sphere tracking data
    public int tracking;
    public int trackingHue;
    public float r;
    public float g;
    public float b;

    public PSMoveSphereState(ByteBuffer bb, int idMoveController) {
        int offset = 2000;

        offset += idMoveController * 20; // 20 bytes per sphere state

        tracking = bb.getInt(offset);
        trackingHue = bb.getInt(offset + 4);
        r = bb.getFloat(offset + 8);
        g = bb.getFloat(offset + 12);
        b = bb.getFloat(offset + 16);
    }
}
