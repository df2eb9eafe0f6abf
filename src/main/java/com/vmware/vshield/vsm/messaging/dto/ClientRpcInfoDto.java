/*
 * Serializable XStream bean, written as peerRpcInfo, naming the three queues a client uses for RPC
 * with the manager.
 */
package com.vmware.vshield.vsm.messaging.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.io.Serializable;

/**
 * The queues a client uses for RPC with the manager.
 */
@XStreamAlias("peerRpcInfo")
public class ClientRpcInfoDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String requestQueue;
    private String responseQueue;
    /**
     * The manager's own request queue, as opposed to the client's request and response queues
     * above.
     */
    private String vsmRequestQueue;

    public ClientRpcInfoDto() {
    }

    /**
     * All three arguments are Strings, so swapping them compiles and silently mixes up the queues.
     * The order is request, response, then the manager's request queue.
     */
    public ClientRpcInfoDto(String requestQueue, String responseQueue, String vsmRequestQueue) {
        this.requestQueue = requestQueue;
        this.responseQueue = responseQueue;
        this.vsmRequestQueue = vsmRequestQueue;
    }

    public String getRequestQueue() {
        return requestQueue;
    }

    public void setRequestQueue(String requestQueue) {
        this.requestQueue = requestQueue;
    }

    public String getResponseQueue() {
        return responseQueue;
    }

    public void setResponseQueue(String responseQueue) {
        this.responseQueue = responseQueue;
    }

    public String getVsmRequestQueue() {
        return vsmRequestQueue;
    }

    public void setVsmRequestQueue(String vsmRequestQueue) {
        this.vsmRequestQueue = vsmRequestQueue;
    }
}
