/*
 * Wraps a list of per-status policy counts as the policyStatusSummary element.
 */
package com.vmware.vshield.vsm.policy.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("policyStatusSummary")
public class PolicyStatusSummaryDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Starts empty, but the setter replaces the reference, so the list may be null afterwards;
     * with no implicit annotation, XStream writes a wrapper element named after the field.
     */
    private List<StatusBasedPolicyCountInfo> statusBasedPolicyCountList = new ArrayList<StatusBasedPolicyCountInfo>();

    /**
     * 
     * @return statusBasedPolicyCountList
     */
    public List<StatusBasedPolicyCountInfo> getStatusBasedPolicyCounList() {
        return statusBasedPolicyCountList;
    }

    /**
     * 
     * @param statusBasedPolicyCountList
     */
    public void setStatusBasedPolicyCountList(List<StatusBasedPolicyCountInfo> statusBasedPolicyCountList) {
        this.statusBasedPolicyCountList = statusBasedPolicyCountList;
    }

}
