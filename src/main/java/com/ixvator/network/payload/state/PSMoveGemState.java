/*
 * Decodes one move controller's tracking record from a 176-byte stride that starts at byte 104:
 * nine Float4 vectors, pad data, a timestamp and trailing scalars. Controller 1's record therefore
 * starts at 280.
 */
package com.ixvator.network.payload.state;

import com.ixvator.utils.Float4;

import java.nio.ByteBuffer;

public class PSMoveGemState {

    //Each of the below use 4 slots due to alignment

    public final Float4 pos;
    public final Float4 vel;
    public final Float4 accel;
    public final Float4 quat;
    public final Float4 angvel;
    public final Float4 angaccel;
    public final Float4 handlePos;
    public final Float4 handleVel;
    public final Float4 handleAccel;

    public final PSMovePadData pad;
    public final long timestamp;
    public final float temperature;
    public final float cameraPitchAngle;
    public final int trackingFlags;

    public PSMoveGemState(ByteBuffer bb, int idMoveController) {

        int offset = 104;

        offset += idMoveController * 176;

        // Each Float4 is 16 bytes apart, so the nine vectors cover offset to offset+144.
        pos = new Float4(bb, offset);
        vel = new Float4(bb, offset + 16);
        accel = new Float4(bb, offset + 32);
        quat = new Float4(bb, offset + 48);
        angvel = new Float4(bb, offset + 64);
        angaccel = new Float4(bb, offset + 80);
        handlePos = new Float4(bb, offset + 96);
        handleVel = new Float4(bb, offset + 112);
        handleAccel = new Float4(bb, offset + 128);

        // PSMovePadData computes its own offset, 248 plus 176 per controller, which lands at
        // offset+144, between handleAccel and timestamp.
        pad = new PSMovePadData(bb, idMoveController);

        timestamp = bb.getLong(offset + 152);
        temperature = bb.getFloat(offset + 160);
        cameraPitchAngle = bb.getFloat(offset + 164);
        trackingFlags = bb.getInt(offset + 168);
    }


}
