package com.vmware.cell.heartbeat;

/**
 * Runs each recorder every {@link Recorder#getInterval()} seconds and tells the listeners whether
 * its record succeeded.
 */
public interface HeartbeatService {

    boolean addRecorder(Recorder recorder);

    boolean removeRecorder(Recorder recorder);

    boolean registerListener(Listener listener);

    boolean unregisterListener(Listener listener);

}
