/*
 * Wraps a list of active-session beans so that XStream writes them together under an
 * activeSessions element.
 */
package com.vmware.vshield.edge.sslvpn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("activeSessions")
public class ActiveSessionsDto implements Serializable{
    
    public List<ActiveSessionDto> getActiveSessions() {
        return activeSessions;
    }
    public void setActiveSessions(List<ActiveSessionDto> activeSessions) {
        this.activeSessions = activeSessions;
    }
    private static final long serialVersionUID = 1L;
    /**
     * The list starts empty, so a new instance reports no sessions rather than null.
     * setActiveSessions can still replace the list with null.
     */
    private List<ActiveSessionDto> activeSessions = new ArrayList<ActiveSessionDto>();
}
