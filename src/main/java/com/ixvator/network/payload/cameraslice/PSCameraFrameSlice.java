/*
 * Decodes a camera frame slice: three slice-header bytes after the packet header, then the image
 * bytes, plus the rows of a 480-row frame that the slice covers.
 */
package com.ixvator.network.payload.cameraslice;

import com.ixvator.network.payload.PSMoveServerPacketHeader;
import com.ixvator.network.payload.PSPayload;

import java.nio.ByteBuffer;

public class PSCameraFrameSlice extends PSPayload {

    public byte[] imageData;
    public int sliceNum;
    public int numSlices;
    public int heightSlice;
    public int heightStart;

    public PSCameraFrameSlice() {

    }

    @Override
    public void processBody(ByteBuffer bb) {

        // setHeader must be called first. The length includes the 3 slice-header bytes, so a limit
        // of 1023 and a length of 1003 give available 1000 and a 1000-byte image.
        int dataLength = header.payloadLength;
        int offset = PSMoveServerPacketHeader.HEADER_SIZE;
        int available = bb.limit() - offset - 3;
        if (dataLength < 3 || dataLength - 3 > available) {
            throw new IllegalArgumentException("Invalid camera frame slice length: " + dataLength);
        }
        imageData = new byte[dataLength - 3]; //3 bytes for the slice header

        sliceNum = bb.get(offset++);
        numSlices = bb.get(offset++);
        bb.get(offset++); //camera format, not used for now

        if (numSlices <= 0) {
            throw new IllegalArgumentException("Invalid camera frame slice count: " + numSlices);
        }

        // Uses integer division: 4 slices give 120 rows each, so slice 2 starts at row 240.
        heightSlice = 480 / numSlices;
        heightStart = heightSlice * sliceNum;

        // Image data starts at byte 23, and the relative get then advances the position past it.
        bb.position(offset);

        bb.get(imageData);
    }


}
