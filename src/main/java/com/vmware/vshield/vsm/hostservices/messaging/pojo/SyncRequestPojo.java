package com.vmware.vshield.vsm.hostservices.messaging.pojo;

/**
 * A host's request to be sent its configuration again: the message bus client it listens on and
 * the host it runs for (its application id).
 */
public class SyncRequestPojo {

    String clientId;

    String applicationId;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    @Override
    public String toString() {
        return new StringBuilder("SyncRequestPojo [clientId=").append(clientId).append(", applicationId=")
                .append(applicationId).append("]").toString();
    }

}
