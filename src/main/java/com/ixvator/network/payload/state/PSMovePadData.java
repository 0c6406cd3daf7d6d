/*
 * Reads a move controller's two button shorts at 248 plus 176 per controller, inside that
 * controller's gem-state record.
 */
package com.ixvator.network.payload.state;

import java.nio.ByteBuffer;

public class PSMovePadData {

    public final short digitalbuttons;
    public final short analogT;

    public PSMovePadData(ByteBuffer bb, int idMoveController) {

        int offset = 248;
        offset += idMoveController * 176;

        digitalbuttons = bb.getShort(offset);
        analogT = bb.getShort(offset + 2);
    }
}
