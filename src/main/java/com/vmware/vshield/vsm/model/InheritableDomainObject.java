/*
 * Persistent domain object with a three-state inheritance flag: null from the no-arg constructor,
 * or TRUE or FALSE from the enable and disable calls.
 */
package com.vmware.vshield.vsm.model;

import javax.persistence.Entity;

@Entity
public class InheritableDomainObject extends DomainObject {
	private Boolean inheritanceAllowed;

	public InheritableDomainObject() {
	}

	public InheritableDomainObject(Boolean inheritanceAllowed) {
		this.inheritanceAllowed = inheritanceAllowed;
	}

	public void disableInheritance() {
		this.inheritanceAllowed = Boolean.FALSE;
	}

	public void enableInheritance() {
		this.inheritanceAllowed = Boolean.TRUE;
	}

	/**
	 * Returns the boxed flag, which can be null, so callers that unbox must check it first.
	 */
	public Boolean isInheritanceAllowed() {
		return this.inheritanceAllowed;
	}
}
