/*
 * Holds the status and publish status of a policy for one category, written as a
 * statusesByCategory element; SecurityPolicyDto keeps a list of these.
 */
package com.vmware.vshield.vsm.policy.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * DTO for securityPolicy status
 * 
 * 
 */
@XStreamAlias("statusesByCategory")
public class SecurityPolicyStatusDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The aliases fix the element names as category, status and publishStatus; only the first
     * differs from its field name.
     */
    @XStreamAlias("category")
    private String executionOrderCategory;
    @XStreamAlias("status")
    private String status;
    @XStreamAlias("publishStatus")
    private String publishStatus; // PUBLISHED, UNPUBLISHED

    /**
     * 
     * @return executionOrderCategory
     */
    public String getExecutionOrderCategory() {
        return executionOrderCategory;
    }

    /**
     * 
     * @param executionOrderCategory
     */
    public void setExecutionOrderCategory(String executionOrderCategory) {
        this.executionOrderCategory = executionOrderCategory;
    }

    /**
     * 
     * @return status
     */
    public String getStatus() {
        return status;
    }

    /**
     * 
     * @param status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 
     * @return publishStatus
     */
    public String getPublishStatus() {
        return publishStatus;
    }

    /**
     * 
     * @param publishStatus
     */
    public void setPublishStatus(String publishStatus) {
        this.publishStatus = publishStatus;
    }

    /**
     * Builds a one-line text of all three fields. With category Firewall, status unset and
     * publishStatus PUBLISHED, it gives SecurityPolicyStatusDto [executionOrderCategory=Firewall,
     * status=null, publishStatus=PUBLISHED], since StringBuilder writes a null String as the text
     * null.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SecurityPolicyStatusDto [executionOrderCategory=");
        builder.append(this.executionOrderCategory);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", publishStatus=");
        builder.append(this.publishStatus);
        builder.append("]");
        return builder.toString();
    }

}
