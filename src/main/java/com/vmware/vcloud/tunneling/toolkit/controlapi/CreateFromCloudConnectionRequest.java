/*
 * Control message holding a tunnel id, a WebSocket base URL, a map of WebSocket headers and an
 * expiration date as plain get/set properties. No field is checked or defaulted, so each getter
 * returns null until its setter has been called.
 */
package com.vmware.vcloud.tunneling.toolkit.controlapi;

import java.util.Calendar;
import java.util.Map;

public class CreateFromCloudConnectionRequest extends ControlMessage {

    private String tunnelId;

    private String webSocketBaseUrl;

    private Map<String, String> webSocketHeaders;

    private Calendar expirationDate;
    
    public String getTunnelId() {
        return tunnelId;
    }
    
    public void setTunnelId(String tunnelId) {
        this.tunnelId = tunnelId;
    }

    public String getWebSocketBaseUrl() {
        return webSocketBaseUrl;
    }

    public void setWebSocketBaseUrl(String webSocketBaseUrl) {
        this.webSocketBaseUrl = webSocketBaseUrl;
    }
    
    public Map<String, String> getWebSocketHeaders() {
        return webSocketHeaders;
    }

    /**
     * Stores the caller's map itself, so later changes to that map show through
     * getWebSocketHeaders.
     */
    public void setWebSocketHeaders(Map<String, String> webSocketHeaders) {
        this.webSocketHeaders = webSocketHeaders;
    }
    
    public void setExpirationDate(Calendar expirationDate) {
        this.expirationDate = expirationDate;
    }

    public Calendar getExpirationDate() {
        return this.expirationDate;
    }
}
