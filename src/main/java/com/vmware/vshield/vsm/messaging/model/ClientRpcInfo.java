/*
 * Serializable XStream bean for a client's RPC queues. It holds the same three fields as
 * ClientRpcInfoDto but is written as clientRpcInfo rather than peerRpcInfo.
 */
package com.vmware.vshield.vsm.messaging.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.io.Serializable;

/**
 * The queues a client uses for RPC: its request and response queues and the manager's request queue.
 */
@XStreamAlias("clientRpcInfo")
public class ClientRpcInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String requestQueue;
    private String responseQueue;
    private String vsmRequestQueue;

    public ClientRpcInfo() {
    }

    /**
     * All three arguments are Strings, so they must come in the order request, response, then the
     * manager's request queue.
     */
    public ClientRpcInfo(String requestQueue, String responseQueue, String vsmRequestQueue) {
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
