/*
 * Decodes one controller's image-tracking record from a 48-byte stride beginning at byte 808, so
 * controller 3 reads from 952. All fields use absolute reads.
 */
package com.ixvator.network.payload.state;

import java.nio.ByteBuffer;

public class PSMoveImageState {

    public final long frameTimestamp;

    public final long timestamp;

    public final float u;
    public final float v;
    public final float r;

    public final float projectionx;
    public final float projectiony;

    public final float distance;

    public byte visible;
    public byte rValid;

    public PSMoveImageState(ByteBuffer bb, int idMoveController) {

        int offset = 808; // offset for moveImageState array

        offset += idMoveController * 48;

        frameTimestamp = bb.getLong(offset);
        timestamp = bb.getLong(offset + 8);

        u = bb.getFloat(offset + 16);
        v = bb.getFloat(offset + 20);
        r = bb.getFloat(offset + 24);


        projectionx = bb.getFloat(offset + 28);
        projectiony = bb.getFloat(offset + 32);
        distance = bb.getFloat(offset + 36);
        // The single-byte flags at offset+40 and +41 close the record. Bytes +42 to +47 are not
        // read.
        visible = bb.get(offset + 40);

        rValid = bb.get(offset + 41);
    }
}
