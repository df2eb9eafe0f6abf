package com.vmware.cell.heartbeat;

import java.util.UUID;

/**
 * Records one heartbeat each time it is called.
 */
public interface Recorder {

    UUID getId();

    /**
     * @return seconds between the end of one record and the start of the next
     */
    long getInterval();

    void record() throws HeartbeatException;

}
