/*
 * Reads camera exposure, gain and pitch values from five consecutive 4-byte fields at absolute
 * offsets 2080 to 2096 of the state packet buffer.
 */
package com.ixvator.network.payload.state;

import java.nio.ByteBuffer;

public class PSMoveCameraState {

    public int exposure;
    public float exposureTime;
    public float gain;
    public float pitchAngle;
    public float pitchAngleEstimate;

    public PSMoveCameraState(ByteBuffer bb) {

        int offset = 2080;

        exposure = bb.getInt(offset);
        exposureTime = bb.getFloat(offset + 4);
        gain = bb.getFloat(offset + 8);
        pitchAngle = bb.getFloat(offset + 12);
        pitchAngleEstimate = bb.getFloat(offset + 16);
    }
}
