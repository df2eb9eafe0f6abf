/*
 * Bundles a named set of security policies with a set of security groups into one
 * securityPolicyHierarchy element through XStream. It is a plain holder with getters and setters
 * only.
 */
package com.vmware.vshield.vsm.policy.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.dto.SecurityGroupDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * DTO for Security Policy Hierarchy JSON.
 * 
 * 
 */

@XStreamAlias("securityPolicyHierarchy")
public class SecurityPolicyHierarchyDto implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String description;
    /**
     * Each policy is written as a repeated securityPolicy element, and list order is kept.
     */
    @XStreamImplicit(itemFieldName = "securityPolicy")
    private List<SecurityPolicyDto> securityPolicies = new ArrayList<SecurityPolicyDto>();
    /**
     * A HashSet, so iteration order, and with it the order of the securityGroup elements, is not
     * fixed; duplicates are dropped according to SecurityGroupDto's equals and hashCode.
     */
    @XStreamImplicit(itemFieldName = "securityGroup")
    private Set<SecurityGroupDto> securityGroups = new HashSet<SecurityGroupDto>();

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SecurityPolicyDto> getSecurityPolicies() {
        return securityPolicies;
    }

    public void setSecurityPolicies(List<SecurityPolicyDto> policies) {
        this.securityPolicies = policies;
    }

    public Set<SecurityGroupDto> getSecurityGroups() {
        return securityGroups;
    }

    public void setSecurityGroups(Set<SecurityGroupDto> securityGroups) {
        this.securityGroups = securityGroups;
    }

}
