package com.ixvator.network.payload.state;

import java.nio.ByteBuffer;

public class PSMoveServerConfig {

    //Server's own configuration
    public final int numImageSlices; //how many slices is the camera image divided into
    public final int imageSliceFormat; //which format is the camera image sent as

    public PSMoveServerConfig(ByteBuffer bb) {
        // The header ends at 20, so bytes 20 to 23 are skipped. The two ints end at 32, and
        // controller status begins at 40.
        int offset = 24; //offset for state.numImageSlices

        numImageSlices = bb.getInt(offset);
        imageSliceFormat = bb.getInt(offset + 4);
    }
}
