/*
 * Uses the same 12-byte layout as PSMovePointerState but starts at byte 2100, so the four
 * controller entries span bytes 2100 to 2147.
 */
package com.ixvator.network.payload.state;

import java.nio.ByteBuffer;

public class PSMovePositionPointerState {
    public int valid;
    public float normalizedX;
    public float normalizedY;

    public PSMovePositionPointerState(ByteBuffer bb, int idMoveController) {
        int offset = 2100; //offset for state.movePositionPointerState

        offset += idMoveController * 12;

        valid = bb.getInt(offset);
        normalizedX = bb.getFloat(offset + 4);
        normalizedY = bb.getFloat(offset + 8);
    }
}
