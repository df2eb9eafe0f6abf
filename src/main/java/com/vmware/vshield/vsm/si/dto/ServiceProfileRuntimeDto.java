/*
 * Carries the runtime state of a service profile as two sets of identifiers, nonCompliantDvpg and
 * nonCompliantVwire, which XStream serializes under serviceProfileRuntime.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.Set;

@XStreamAlias("serviceProfileRuntime")
public class ServiceProfileRuntimeDto implements  Serializable {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Both sets start null and are stored by reference, so an unset set is null rather than empty.
	 */
	private Set<String> nonCompliantDvpg;
	private Set<String> nonCompliantVwire;

	public Set<String> getNonCompliantDvpg() {
		return nonCompliantDvpg;
	}

	public void setNonCompliantDvpg(Set<String> nonCompliantDvpg) {
		this.nonCompliantDvpg = nonCompliantDvpg;
	}

	public Set<String> getNonCompliantVwire() {
		return nonCompliantVwire;
	}

	public void setNonCompliantVwire(Set<String> nonCompliantVwire) {
		this.nonCompliantVwire = nonCompliantVwire;
	}
}
