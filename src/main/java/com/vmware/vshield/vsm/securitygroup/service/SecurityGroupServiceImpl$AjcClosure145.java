/*
 * Resumes lookupInternalForIpNode for AspectJ around advice, returning the static body's result
 * unchanged.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.common.IpNode;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$AjcClosure145 extends AroundClosure {

	public SecurityGroupServiceImpl$AjcClosure145(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[]) super.state;
		// Captured slot 1 must hold an IpNode, or the cast throws.
		return SecurityGroupServiceImpl.lookupInternalForIpNode_aroundBody144((SecurityGroupServiceImpl)args[0], (IpNode)state[1]);
	}
}
