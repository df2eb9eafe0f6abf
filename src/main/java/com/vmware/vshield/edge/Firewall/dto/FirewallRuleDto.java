/*
 * Holds one firewall rule's action, source, destination, application and source ports, mapped to
 * the XML element firewallRule and checked through bean-validation annotations. The diff method
 * strips the parts this rule shares with another rule from both objects, so each keeps only its
 * differences.
 */
package com.vmware.vshield.edge.Firewall.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.edge.constraints.ValidatePort;
import com.vmware.vshield.edge.constraints.ValidateString;
import com.vmware.vshield.edge.dto.DiffUtils;
import com.vmware.vshield.edge.dto.IDiff;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

@XStreamAlias("firewallRule")
@XStreamAliasNamespace("edgeSpock")
public class FirewallRuleDto extends FirewallRuleBaseDto<FirewallRuleDto> implements Serializable, IDiff<FirewallRuleDto> {

	private static final long serialVersionUID = 1L;

	
	/**
	 * The attributes tie the value to the Action enum, refuse null and list REJECT as a rejected
	 * value.
	 */
	@ValidateString(enumClass = "com.vmware.vshield.edge.enums.Action", acceptNull = false, rejectValues = "REJECT",
			message="FIREWALL_INVALID_ACTION")
	private String  action;

	@Valid
	private AddressDto source; 

	@Valid
	private AddressDto destination;

	@Valid
	private ApplicationDto application;

	/**
	 * Each port is written as its own repeated sourcePort element, with no wrapping list element.
	 */
	@ValidatePort
	@XStreamImplicit(itemFieldName = "sourcePort")
	private List<String> sourcePort;

	public AddressDto getSource() {
		return source;
	}

	public void setSource(AddressDto source) {
		this.source = source;
	}

	public AddressDto getDestination() {
		return destination;
	}

	public void setDestination(AddressDto destination) {
		this.destination = destination;
	}

	public List<String> getSourcePort() {
		return sourcePort;
	}

	public void setSourcePort(List<String> sourcePort) {
		this.sourcePort = sourcePort;
	}

	public ApplicationDto getApplication() {
		return application;
	}

	public void setApplication(ApplicationDto application) {
		this.application = application;
	}

	@Override
	public void diff(FirewallRuleDto minuend) {
		if (minuend == null) {
			return;
		}
		super.diff(minuend);
		DiffUtils.removeCommonObjects(getSourcePort(),
				minuend.getSourcePort());
		// A nested diff runs only when this side has the object; the nested diff receives the
		// minuend's value even if it is null.
		if (getApplication() != null) {
			getApplication().diff(minuend.getApplication());
		}
		if (getSource() != null) {
			getSource().diff(minuend.getSource());
		}
		if (getDestination() != null) {
			getDestination().diff(minuend.getDestination());
		}
		// Equal actions are nulled on both sides, while different actions stay on both.
		if (getAction() != null && getAction().equals(minuend.getAction())) {
			this.setAction(null);
			minuend.setAction(null);
		}
	}

	@Override
	public String obtainEquivalenceKey() {
		return super.obtainEquivalenceKey();
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

}
