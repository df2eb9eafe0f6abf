/*
 * Wraps SpoofGuardPolicyDto items under one spoofguardPolicies root element for XStream.
 */
package com.vmware.vshield.vsm.spoofguard.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("spoofguardPolicies")
@XStreamAliasNamespace("spoofguardTrinity")
public class SpoofGuardPoliciesDto implements Serializable{
    private static final long serialVersionUID = 1L;
    
    /**
     * Items appear as repeated spoofguardPolicy elements directly inside the root; the list is
     * null until set, so code that iterates it needs a null check.
     */
    @XStreamImplicit(itemFieldName = "spoofguardPolicy")
    private List<SpoofGuardPolicyDto> policies;

	public List<SpoofGuardPolicyDto> getPolicies() {
		return policies;
	}

	public void setPolicies(List<SpoofGuardPolicyDto> policies) {
		this.policies = policies;
	}
    
}
