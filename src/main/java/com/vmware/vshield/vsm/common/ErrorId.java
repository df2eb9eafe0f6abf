/*
 * Contract for error codes: a numeric id, a module name, and a name that an enum's own name()
 * satisfies.
 */
package com.vmware.vshield.vsm.common;

import java.io.Serializable;

public interface ErrorId extends Serializable
{
	public abstract int getId();
	public abstract String getModuleName();
    public abstract String name();		
}
