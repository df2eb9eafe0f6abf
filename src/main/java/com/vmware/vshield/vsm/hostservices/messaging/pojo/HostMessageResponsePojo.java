package com.vmware.vshield.vsm.hostservices.messaging.pojo;

/**
 * A host's reply to a HostMessageRequestPojo: the command's output.
 */
public class HostMessageResponsePojo {

    String response;

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

}
