/*
 * A smaller view of a security policy for the UI: the VsmContainerDto fields plus a status, a
 * count of applied security groups and a precedence, bound to XStream as securityPolicyUI.
 */
package com.vmware.vshield.vsm.policy.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.VsmContainerDto;

/**
 * DTO for security policy to be used on UI.
 * 
 * 
 */
@XStreamAlias("securityPolicyUI")
public class SecurityPolicyUIDto extends VsmContainerDto {
    private static final long serialVersionUID = 1L;

    private String status;
    /**
     * A primitive int, so it reads 0 when never set and an unset count looks the same as zero. No
     * field has an alias, so elements take the field names.
     */
    private int appliedSgCount;
    private int precedence;

    /**
     * 
     * @return precedence
     */
    public int getPrecedence() {
        return precedence;
    }

    /**
     * 
     * @param precedence
     */
    public void setPrecedence(int precedence) {
        this.precedence = precedence;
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
     * @return appliedSgCount
     */
    public int getAppliedSgCount() {
        return appliedSgCount;
    }

    /**
     * 
     * @param appliedSgCount
     */
    public void setAppliedSgCount(int appliedSgCount) {
        this.appliedSgCount = appliedSgCount;
    }

}
