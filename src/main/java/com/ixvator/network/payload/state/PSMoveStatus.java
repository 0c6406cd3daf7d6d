/*
 * Reads one move controller's connection int, code int and 8-byte flags from a 16-byte stride at
 * byte 40. Controller 3's entry ends at byte 103.
 */
package com.ixvator.network.payload.state;

import java.nio.ByteBuffer;

public class PSMoveStatus {

    public final int connected;
    public final int code;
    public final long flags;

    public PSMoveStatus(ByteBuffer bb, int idMoveController) {
        int offset = 40;
        offset += idMoveController * 16; //16 bytes per status

        connected = bb.getInt(offset);
        code = bb.getInt(offset + 4);
        flags = bb.getLong(offset + 8);
    }
}
