/*
 * Holds shared protocol limits and codes: payload codes matched against the packet header, and
 * array sizes that fix how many controller and nav entries PSMoveState decodes.
 */
package com.ixvator.network.payload;

public class PayloadConstants {

    public static final int NUM_BUTTONS = 64;
    public static final int PSMOVE_PACKET_MAGIC = 0xFF0000DD;

    public static final int PSMOVE_PACKET_CODE_STANDARD_STATE = 0x01;
    public static final int PSMOVE_PACKET_CODE_CAMERA_FRAME_SLICE = 0x02;
    public static final int PSMOVE_PACKET_CODE_CAMERA_FRAME_STATE = 0x03;

    public static final int PSMOVE_SERVER_MAX_CONS = 4;
    public static final int PSMOVE_SERVER_MAX_NAVS = 7;

    public static final int IMAGE_BUFFER_SIZE = 640 * 96;

    public static final int CAMERA_FRAME_SPLIT_FORMAT_JPG = 1;

    public static final int MAXIMUM_CAMERA_FRAME_SLICES = 7;

    /**
     * Sets the length of each button array in PSMoveNavPadData.
     */
    public static final int CELL_PAD_MAX_CODES = 64;

}
