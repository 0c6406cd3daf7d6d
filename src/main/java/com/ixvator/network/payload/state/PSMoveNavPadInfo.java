/*
 * Reads one nav controller's port status int at 1048 plus 4 bytes per controller.
 */
package com.ixvator.network.payload.state;

import java.nio.ByteBuffer;

public class PSMoveNavPadInfo {

    public final int portStatus;

    public PSMoveNavPadInfo(ByteBuffer bb, int idController) {
        int offset = 1048;
        offset += (idController * 4);

        portStatus = bb.getInt(offset);
    }
}
