/*
 * Collects the status of many containers under one siContainersStatus element, annotated with the
 * siStatus alias namespace.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.Set;

@XStreamAlias("siContainersStatus")
@XStreamAliasNamespace("siStatus")
public class SiStatusContainersDto implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * Each container status becomes a direct child element. Because this is a Set, entries that
	 * are equal by the element's equals are kept once, and the set is null until set.
	 */
	@XStreamImplicit
	private Set<SiStatusContainerDto> containerStatusSet;

	public Set<SiStatusContainerDto> getContainerStatusSet() {
		return containerStatusSet;
	}

	public void setContainerStatusSet(Set<SiStatusContainerDto> containerStatusSet) {
		this.containerStatusSet = containerStatusSet;
	}
	
}
