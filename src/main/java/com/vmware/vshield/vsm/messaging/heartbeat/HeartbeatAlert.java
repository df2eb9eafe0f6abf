/*
 * Wraps one ClientHeartbeatData snapshot as the payload HeartbeatManager sends to a client's peer,
 * both when the client stops answering heartbeats and when it resumes; the data's active flag
 * tells the two apart.
 */
package com.vmware.vshield.vsm.messaging.heartbeat;

public class HeartbeatAlert {
    private ClientHeartbeatData clientHeartbeatData;

    /**
     * @return the clientHeartbeatData
     */
    public ClientHeartbeatData getClientHeartbeatData() {
        return clientHeartbeatData;
    }

    /**
     * @param clientHeartbeatData the clientHeartbeatData to set
     */
    public void setClientHeartbeatData(ClientHeartbeatData clientHeartbeatData) {
        this.clientHeartbeatData = clientHeartbeatData;
    }
    
    public HeartbeatAlert() {
        
    }

    /**
     * Constructor
     * 
     * @param clientHeartbeatData
     */
    public HeartbeatAlert(ClientHeartbeatData clientHeartbeatData) {
        super();
        this.clientHeartbeatData = clientHeartbeatData;
    }
}
