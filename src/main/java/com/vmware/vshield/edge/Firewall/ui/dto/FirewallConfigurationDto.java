/*
 * Holds a firewall configuration made of a list of layer-3 rules, an optional scope and an enabled
 * flag, as a serializable object that extends IDiffImpl.
 */
package com.vmware.vshield.edge.Firewall.ui.dto;

import com.vmware.vshield.edge.dto.IDiffImpl;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

public class FirewallConfigurationDto extends IDiffImpl<FirewallConfigurationDto> implements Serializable{
	private static final long serialVersionUID = 1L;
	@Valid
	private List<FirewallRuleDto> layer3Rules = new ArrayList<FirewallRuleDto>();
	private BasicDomainObjectInfo scope;
	/**
	 * Boxed Boolean, so it can be null when unset as well as true or false.
	 */
	private Boolean enabled;

	public Boolean getEnabled() {
		return enabled;
	}
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}
	public BasicDomainObjectInfo getScope() {
		return scope;
	}

	public void setScope(BasicDomainObjectInfo scope) {
		this.scope = scope;
	}


	public List<FirewallRuleDto> getLayer3Rules() {
		return layer3Rules;
	}
	/**
	 * Stores the given list itself, not a copy. Passing null replaces the empty default with null.
	 */
	public void setLayer3Rules(List<FirewallRuleDto> rules) {
		this.layer3Rules = rules;
	}

}
