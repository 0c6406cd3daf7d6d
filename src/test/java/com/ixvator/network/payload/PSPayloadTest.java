/*
 * Checks that a header parsed from a buffer picks the payload class by packet code, and that
 * processBody then reads its fields at fixed offsets. The packet helper lays out the twenty-byte
 * header. parse runs the same header, create, set-header and body sequence a receiver would. Each
 * test writes chosen bytes into an otherwise zeroed buffer, so any field left unwritten reads as
 * zero.
 */
package com.ixvator.network.payload;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.ByteBuffer;

import org.junit.jupiter.api.Test;

import com.ixvator.network.payload.cameraslice.PSCameraFrameSlice;
import com.ixvator.network.payload.state.PSMoveGemState;
import com.ixvator.network.payload.state.PSMoveState;

class PSPayloadTest {

    private static ByteBuffer packet(int code, int payloadLength, int size) {
        ByteBuffer bb = ByteBuffer.allocate(size);
        // Header words sit at offsets 0, 4, 8, 12 and 16. The word at 16 is read back as
        // packetIndex, and the body starts at 20.
        bb.putInt(0, PayloadConstants.PSMOVE_PACKET_MAGIC).putInt(4, 1).putInt(8, code)
                .putInt(12, payloadLength).putInt(16, 42);
        return bb;
    }

    private static PSPayload parse(ByteBuffer bb) {
        PSMoveServerPacketHeader header = new PSMoveServerPacketHeader(bb);
        PSPayload payload = PSPayload.createInstance(header.payloadCode);
        payload.setHeader(header);
        payload.processBody(bb);
        return payload;
    }

    @Test
    void standardStateGivesControllerAndNavPadState() {
        ByteBuffer bb = packet(PayloadConstants.PSMOVE_PACKET_CODE_STANDARD_STATE, 2128, 2148);
        // Controller states begin at 104 and take 176 bytes each, so controller 2 starts at 456.
        // Within a state, the position floats are at 96 to 104, the button and analogT shorts at
        // 144 and 146, and trackingFlags at 168.
        int gem2 = 104 + 2 * 176;
        bb.putFloat(gem2 + 96, 1.5f).putFloat(gem2 + 100, -2f).putFloat(gem2 + 104, 3f);
        bb.putShort(gem2 + 144, (short) 0x0104).putShort(gem2 + 146, (short) 200);
        bb.putInt(gem2 + 168, 7);
        // Nav pad records begin at 1076 and take 132 bytes each: a length int, then shorts. So
        // button[5] is 4 + 5 * 2 = 14 bytes into record 3.
        int nav3 = 1076 + 3 * 132;
        bb.putInt(nav3, 1).putShort(nav3 + 4 + 5 * 2, (short) 0x20);

        PSMoveState state = (PSMoveState) parse(bb);
        assertEquals(PayloadConstants.PSMOVE_PACKET_MAGIC, state.header.magic);
        assertEquals(42, state.header.packetIndex);
        PSMoveGemState gem = state.moveGemState[2];
        assertArrayEquals(new float[] { 1.5f, -2f, 3f }, new float[] { gem.handlePos.x, gem.handlePos.y, gem.handlePos.z });
        assertEquals(7, gem.trackingFlags);
        assertEquals(0x0104, gem.pad.digitalbuttons);
        assertEquals(200, gem.pad.analogT);
        assertEquals(0, state.moveGemState[1].trackingFlags);
        assertEquals(0x20, state.moveNavPadData[3].button[5]);
        assertEquals(1, state.moveNavPadData[3].len);
    }

    @Test
    void cameraFrameSliceGivesItsRowsAndData() {
        // payloadLength 7 is three slice bytes plus four image bytes, and 20 + 7 = 27 fills the
        // buffer exactly.
        ByteBuffer bb = packet(PayloadConstants.PSMOVE_PACKET_CODE_CAMERA_FRAME_SLICE, 3 + 4, 27);
        bb.put(20, (byte) 2).put(21, (byte) 4).put(22, (byte) 1);
        bb.put(23, (byte) 9).put(24, (byte) 8).put(25, (byte) 7).put(26, (byte) 6);

        PSCameraFrameSlice slice = (PSCameraFrameSlice) parse(bb);
        assertEquals(120, slice.heightSlice);
        assertEquals(240, slice.heightStart);
        assertArrayEquals(new byte[] { 9, 8, 7, 6 }, slice.imageData);
    }

    @Test
    void badCameraFrameSlicesThrow() {
        int code = PayloadConstants.PSMOVE_PACKET_CODE_CAMERA_FRAME_SLICE;
        // Three rejected cases: a length of 8, which would run one byte past the 27-byte buffer; a
        // length of 2, shorter than the three slice bytes; and a length of 7 that fits but whose
        // slice bytes are all zero.
        assertThrows(IllegalArgumentException.class, () -> parse(packet(code, 8, 27)));
        assertThrows(IllegalArgumentException.class, () -> parse(packet(code, 2, 27)));
        assertThrows(IllegalArgumentException.class, () -> parse(packet(code, 7, 27)));
    }

    @Test
    void packetCodeChoosesPayload() {
        assertInstanceOf(PSMoveState.class, PSPayload.createInstance(PayloadConstants.PSMOVE_PACKET_CODE_CAMERA_FRAME_STATE));
        // Code 9 matches no payload class, so no instance is made.
        assertNull(PSPayload.createInstance(9));
    }
}
