/*
 * Decodes one nav controller's button record, an int length followed by 64 shorts, in a 132-byte
 * stride from byte 1076. Controller 6 starts at 1868.
 */
package com.ixvator.network.payload.state;

import com.ixvator.network.payload.PayloadConstants;

import java.nio.ByteBuffer;

public class PSMoveNavPadData {

    public final int len;
    public final short button[];

    public PSMoveNavPadData(ByteBuffer bb, int idController) {

        int offset = 1076;
        offset += idController * 132; //64 elements, 4 bytes len + 64*2 bytes array = 132

        len = bb.getInt(offset);
        offset += 4;

        button = new short[PayloadConstants.CELL_PAD_MAX_CODES];
        // All 64 slots are read whatever len holds.
        for (int x = 0; x < PayloadConstants.CELL_PAD_MAX_CODES; x++) {
            button[x] = bb.getShort(offset + (x * 2));
        }
    }
}
