/*
 * Holds the arguments of the two-argument lookup on SecurityGroupServiceImpl$5 and replays them
 * through lookup_aroundBody2 when the transaction advice proceeds.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.common.VmNodeDetail;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupServiceImpl$5$AjcClosure3 extends AroundClosure {

	public SecurityGroupServiceImpl$5$AjcClosure3(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = super.state;
		// The target comes from args[0], the array passed to run; the node detail and the class
		// come from stored state slots 1 and 2.
		return SecurityGroupServiceImpl$5.lookup_aroundBody2((SecurityGroupServiceImpl$5)args[0],(VmNodeDetail)state[1],(Class)state[2]);
	}
}
