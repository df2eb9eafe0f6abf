/*
 * Plain bean holding a response string and a string naming its type. Neither is parsed or checked
 * here, so readers interpret responseType themselves.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.message;

public class HostMessage {

    private String response;
    private String responseType;

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public String getResponseType() {
        return responseType;
    }

    public void setResponseType(String responseType) {
        this.responseType = responseType;
    }
}
