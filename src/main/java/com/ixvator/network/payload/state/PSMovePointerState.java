/*
 * Reads one controller's pointer validity and normalized X and Y from a 12-byte stride at byte
 * 1000. Controller 2 reads bytes 1024 to 1035.
 */
package com.ixvator.network.payload.state;

import java.nio.ByteBuffer;

public class PSMovePointerState {

    public final int valid;
    public final float normalizedX;
    public final float normalizedY;

    public PSMovePointerState(ByteBuffer bb, int idMoveController) {
        int offset = 1000; //offset for state.movePointerState

        offset += idMoveController * 12;

        valid = bb.getInt(offset);
        normalizedX = bb.getFloat(offset + 4);
        normalizedY = bb.getFloat(offset + 8);
    }
}
