package com.ixvator.network.payload;

import com.ixvator.network.payload.cameraslice.PSCameraFrameSlice;
import com.ixvator.network.payload.state.PSMoveState;

import java.nio.ByteBuffer;

/**
 * Base for packet bodies. The header must be set before processBody runs, because camera slices
 * size their data from header.payloadLength.
 */
public abstract class PSPayload {

    public PSMoveServerPacketHeader header;

    /**
     * Receives the whole packet buffer, header included. Subclasses read at offsets measured from
     * the packet start.
     */
    public abstract void processBody(ByteBuffer bb);

    public void setHeader(PSMoveServerPacketHeader header) {
        this.header = header;
    }

    /**
     * Creates the payload matching the packet code, or null for an unknown code.
     *
     * @param codeType payload code from the packet header
     * @return the new payload, or null
     */
    public static PSPayload createInstance(int codeType) {
        PSPayload retPayload = null;
        switch (codeType) {
            case PSMoveServerPacketHeader.STANDARD_STATE_CODE:
                retPayload = new PSMoveState();
                break;
            case PSMoveServerPacketHeader.CAMERA_FRAME_CODE:
                retPayload = new PSCameraFrameSlice();
                break;
            // Camera state packets are parsed with the same layout as standard state packets.
            case PSMoveServerPacketHeader.CAMERA_STATE_CODE:
                retPayload = new PSMoveState();
                break;
        }

        return retPayload;
    }
}
