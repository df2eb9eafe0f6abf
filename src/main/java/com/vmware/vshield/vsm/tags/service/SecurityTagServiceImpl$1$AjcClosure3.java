/*
 * Lets the transaction advice run lookupBody for a VM node, returning the set of tags it builds.
 */
package com.vmware.vshield.vsm.tags.service;

import com.vmware.vshield.vsm.common.VmNode;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityTagServiceImpl$1$AjcClosure3 extends AroundClosure { public SecurityTagServiceImpl$1$AjcClosure3(Object[] b){ super(b);}
	public Object run(Object[] _state) {
        Object[] _args = this.state;
		// Slot 0 of the bound array is the provider; node and class follow.
		return SecurityTagServiceImpl$1.lookupBody((SecurityTagServiceImpl$1)_state[0],(VmNode)_args[1],(Class)_args[2]);
    }
}
