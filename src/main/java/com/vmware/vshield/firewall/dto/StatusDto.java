/*
 * Reports the publish state of one scope: its id, a generation number, any failed publish entries
 * and a current-state string. Every field is a nullable reference set through setters, and
 * toString prints all four on one line.
 */
package com.vmware.vshield.firewall.dto;

import java.io.Serializable;
import java.util.List;

public class StatusDto implements Serializable {

    private static final long serialVersionUID = 1L;
    private String scopeId;
    /**
     * A boxed Long, so an unknown generation stays null, and unboxing it then throws.
     */
    private Long generationNumber;
    /**
     * The setter keeps the caller's list object rather than a copy, so later changes to that list
     * show through this DTO.
     */
    private List<FailedPublishInfoDto> failedPublishInfo;
    private String currentState;

    public String getScopeId() {
        return scopeId;
    }

    public void setScopeId(String scopeId) {
        this.scopeId = scopeId;
    }

    public Long getGenerationNumber() {
        return generationNumber;
    }

    public void setGenerationNumber(Long generationNumber) {
        this.generationNumber = generationNumber;
    }
    
   
    public List<FailedPublishInfoDto> getFailedPublishInfo() {
		return failedPublishInfo;
	}

	public void setFailedPublishInfo(List<FailedPublishInfoDto> failedPublishInfo) {
		this.failedPublishInfo = failedPublishInfo;
	}

	public String getCurrentState() {
        return currentState;
    }

    public void setCurrentState(String state) {
        this.currentState = state;
    }

	/**
	 * StringBuilder.append writes null fields as the text null and prints the list through its own
	 * toString. For example, it gives "StatusDto [scopeId=s1, generationNumber=null,
	 * failedPublishInfo=[], currentState=null]" for an empty ArrayList.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("StatusDto [scopeId=");
		builder.append(scopeId);
		builder.append(", generationNumber=");
		builder.append(generationNumber);
		builder.append(", failedPublishInfo=");
		builder.append(failedPublishInfo);
		builder.append(", currentState=");
		builder.append(currentState);
		builder.append("]");
		return builder.toString();
	}
   
}
