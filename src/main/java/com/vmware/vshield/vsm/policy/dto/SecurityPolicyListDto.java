/*
 * Holds one page of security policies plus its paging details, bound to XStream as
 * securityPolicies.
 */
package com.vmware.vshield.vsm.policy.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.dto.PagingInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * DTO for list of security policies.
 * 
 * 
 */

@XStreamAlias("securityPolicies")
public class SecurityPolicyListDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null until set; nothing here fills it in from the list.
     */
    private PagingInfo pagingInfo;

    public PagingInfo getPagingInfo() {
        return pagingInfo;
    }

    public void setPagingInfo(PagingInfo pagingInfo) {
        this.pagingInfo = pagingInfo;
    }

    /**
     * Each policy is written as a repeated securityPolicy element directly under the root.
     */
    @XStreamImplicit(itemFieldName = "securityPolicy")
    private List<SecurityPolicyDto> policies = new ArrayList<SecurityPolicyDto>();

    public SecurityPolicyListDto() {

    }

    /**
     * Goes through the setter, so the given list reference is stored as is, including null.
     */
    public SecurityPolicyListDto(List<SecurityPolicyDto> policies) {
        setPolicies(policies);
    }

    public List<SecurityPolicyDto> getPolicies() {
        return policies;
    }

    public void setPolicies(List<SecurityPolicyDto> policies) {
        this.policies = policies;
    }

}
