/*
 * Decodes a full controller state body into per-controller views that all read one shared buffer.
 * processBody reads the server config, then builds six views for each of the four move controllers
 * and two for each of the seven nav controllers. Each view derives its absolute offset from the
 * index it is given. The blocks sit at fixed, increasing offsets, from the config at byte 24 to
 * the position pointer entries ending at byte 2147.
 */
package com.ixvator.network.payload.state;

import com.ixvator.network.payload.PSPayload;
import com.ixvator.network.payload.PayloadConstants;

import java.nio.ByteBuffer;

public class PSMoveState extends PSPayload {

    public PSMoveServerConfig serverConfig;

    public PSMoveStatus[] moveStatus;
    public PSMoveGemState[] moveGemState;
    public PSMoveImageState[] moveImageState;
    public PSMovePointerState[] movePointerState;
    public PSMoveSphereState[] moveSphereState;
    public PSMovePositionPointerState[] movePositionPointerState;

    public PSMoveNavPadData[] moveNavPadData;
    public PSMoveNavPadInfo[] moveNavPadInfo;

    public PSMoveState() {

    }

    @Override
    public void processBody(ByteBuffer bb) {

        // The buffer must hold at least 2148 bytes. A shorter one throws IndexOutOfBoundsException
        // partway through, after earlier fields have already been replaced.
        serverConfig = new PSMoveServerConfig(bb);

        // The arrays are rebuilt on every call, so references taken from an earlier decode keep
        // their old views.
        int mnMoves = PayloadConstants.PSMOVE_SERVER_MAX_CONS;
        moveStatus = new PSMoveStatus[mnMoves];
        moveGemState = new PSMoveGemState[mnMoves];
        moveImageState = new PSMoveImageState[mnMoves];
        movePointerState = new PSMovePointerState[mnMoves];
        moveSphereState = new PSMoveSphereState[mnMoves];
        movePositionPointerState = new PSMovePositionPointerState[mnMoves];

        for (short idMoveController = 0; idMoveController < mnMoves; idMoveController++) {
            moveStatus[idMoveController] = new PSMoveStatus(bb, idMoveController);
            moveGemState[idMoveController] = new PSMoveGemState(bb, idMoveController);
            moveImageState[idMoveController] = new PSMoveImageState(bb, idMoveController);
            movePointerState[idMoveController] = new PSMovePointerState(bb, idMoveController);
            moveSphereState[idMoveController] = new PSMoveSphereState(bb, idMoveController);
            movePositionPointerState[idMoveController] = new PSMovePositionPointerState(bb, idMoveController);
        }

        int mnNavs = PayloadConstants.PSMOVE_SERVER_MAX_NAVS;
        moveNavPadData = new PSMoveNavPadData[mnNavs];
        moveNavPadInfo = new PSMoveNavPadInfo[mnNavs];

        for (short idNavController = 0; idNavController < mnNavs; idNavController++) {
            moveNavPadInfo[idNavController] = new PSMoveNavPadInfo(bb, idNavController);
            moveNavPadData[idNavController] = new PSMoveNavPadData(bb, idNavController);
        }
    }
}
