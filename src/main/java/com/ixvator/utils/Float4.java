package com.ixvator.utils;

import java.nio.ByteBuffer;

/**
 * Four consecutive floats of a packet, read with absolute gets so the buffer position is untouched.
 */
public class Float4 {

    public final float x;
    public final float y;
    public final float z;
    public final float w;

    public Float4(ByteBuffer bb, int offset) {
        x = bb.getFloat(offset);
        y = bb.getFloat(offset + 4);
        z = bb.getFloat(offset + 8);
        w = bb.getFloat(offset + 12);
    }
}
