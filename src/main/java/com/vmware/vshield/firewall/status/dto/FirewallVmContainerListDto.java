/*
 * Serializable XStream model pairing a list of source or destination containers with a list of
 * applied-to entries. Each list is held as a nested DTO and written as its own child element.
 */
package com.vmware.vshield.firewall.status.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.firewall.dto.AppliedToListDto;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;

@XStreamAlias("vmContainerList")
@XStreamAliasNamespace("firewallTrinity")
public class FirewallVmContainerListDto implements Serializable {
    private static final long serialVersionUID = 1L;
	
	private ContainerListDto sourceOrDestList;
	private AppliedToListDto appliedToList;
	
	public ContainerListDto getSourceOrDestList() {
		return sourceOrDestList;
	}
	
	/**
	 * Both fields start null and change only through their setters.
	 */
	public void setSourceOrDestList(ContainerListDto containerList) {
		this.sourceOrDestList = containerList;
	}
	
	public AppliedToListDto getAppliedToList() {
		return appliedToList;
	}
	
	public void setAppliedToList(AppliedToListDto appliedToList) {
		this.appliedToList = appliedToList;
	}
}
