/*
 * Serializable XML-bound list of UI capture sessions, together with the count that
 * UiPktCapDtoConverter records as active (status CREATED or STARTED).
 */
package com.vmware.vshield.packetcapture.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("uiPktCapSessionsDto")
public class UiPktCapSessionsDto implements Serializable {
    private static final long serialVersionUID = 1L;
    
    @XStreamAlias("activesessions")
    protected Integer activeSessions;
        
    /**
     * XStreamImplicit writes each session element directly under this root, with no wrapping list
     * element.
     */
    @XStreamImplicit
    private List<UiPktCapSessionDto> sessionDtos;
    
    public List<UiPktCapSessionDto> getSessionDtos() {
        return sessionDtos;
    }
    
    public void setSessionDtos(List<UiPktCapSessionDto> sessionDtos) {
        this.sessionDtos = sessionDtos;
    }

    public Integer getActiveSessions() {
        return activeSessions;
    }

    public void setActiveSessions(Integer activeSessions) {
        this.activeSessions = activeSessions;
    }
}
