/*
 * Serializable bean holding one agent's id and its response text. XStream writes it under the
 * element name updatedAgent, and toString joins both fields into a single readable line.
 */
package com.vmware.vshield.vsm.fabric;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("updatedAgent")
public class AgentUpdatedResponse implements Serializable {

    /**
     * A fixed serial version keeps instances serialized earlier readable as long as the field
     * layout does not change.
     */
    private static final long serialVersionUID = 5709738876372155378L;

    private String agentId;
    private String responseString;

    /**
     * @return the agentId
     */
    public String getAgentId() {
        return agentId;
    }

    /**
     * @param agentId
     *            the agentId to set
     */
    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    /**
     * @return the responseString
     */
    public String getResponseString() {
        return responseString;
    }

    /**
     * @param responseString
     *            the responseString to set
     */
    public void setResponseString(String responseString) {
        this.responseString = responseString;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // A null field prints as the text null, for example agent [agentId=null,
        // responseString=null].
        return "agent [agentId=" + agentId + ", " + "responseString="
                + responseString + "]";
    }

}
