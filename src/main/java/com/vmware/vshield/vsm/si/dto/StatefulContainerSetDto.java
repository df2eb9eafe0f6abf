/*
 * Wraps stateful containers for XStream as a containerSet element, annotated with the siServices
 * alias namespace.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import java.io.Serializable;
import java.util.Set;

/**
 * List of containers of StatefulContainerDto type
 * 
 */
@XStreamAlias("containerSet")
@XStreamAliasNamespace("siServices")
public class StatefulContainerSetDto implements  Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Despite its singular name, this field holds many containers. Each is written as a direct
	 * child element, entries equal by equals are kept once, and the field is null until set.
	 */
	@XStreamImplicit
	private Set<StatefulContainerDto> container;
	
	public Set<StatefulContainerDto> getContainer() {
		return container;
	}
	public void setContainer(Set<StatefulContainerDto> container) {
		this.container = container;
	}
}
