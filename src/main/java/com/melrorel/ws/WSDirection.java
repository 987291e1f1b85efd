package com.melrorel.ws;

import com.melrorel.entities.DirectionEntity;

/**
 * Directions to a stop; the treasure-hunt stop screens receive them through this interface.
 */
public class WSDirection {

    /**
     * This class holds only the callback type and sends no request.
     */
    public interface GetDirectionResponse {
        void responseDirection(DirectionEntity direction);
    }
}
