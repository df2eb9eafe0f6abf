package com.vmware.cell.heartbeat;

import java.util.UUID;

/**
 * Told of the outcome of each heartbeat, by the id of its recorder.
 */
public interface Listener {

    void success(UUID recorderId);

    void failure(UUID recorderId, HeartbeatException exception);

}
