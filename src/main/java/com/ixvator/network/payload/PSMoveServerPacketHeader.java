/*
 * Decodes the fixed 20-byte packet header as five ints, and names the payload codes that
 * PSPayload.createInstance switches on.
 */
package com.ixvator.network.payload;

import java.nio.ByteBuffer;

public class PSMoveServerPacketHeader {

    public static final int HEADER_SIZE = 20;

    public int magic; // 0xFF0000DD
    public int ixvaTorServerVersion;
    public int payloadCode;
    public int payloadLength;
    public int packetIndex;

    public static final int STANDARD_STATE_CODE = PayloadConstants.PSMOVE_PACKET_CODE_STANDARD_STATE;
    public static final int CAMERA_STATE_CODE = PayloadConstants.PSMOVE_PACKET_CODE_CAMERA_FRAME_STATE;
    public static final int CAMERA_FRAME_CODE = PayloadConstants.PSMOVE_PACKET_CODE_CAMERA_FRAME_SLICE;

    /**
     * The gets at absolute offsets 0 to 16 leave the buffer position untouched. A buffer shorter
     * than HEADER_SIZE throws IndexOutOfBoundsException.
     */
    public PSMoveServerPacketHeader(ByteBuffer bb) {

        magic = bb.getInt(0);
        ixvaTorServerVersion = bb.getInt(4);
        payloadCode = bb.getInt(8);
        payloadLength = bb.getInt(12);
        packetIndex = bb.getInt(16);
    }

}
