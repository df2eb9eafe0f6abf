/*
 * Lets the transaction advice run the IP-to-tag lookupBody, returning the merged tag set.
 */
package com.vmware.vshield.vsm.tags.service;

import com.vmware.vshield.vsm.common.IpNode;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityTagServiceImpl$2$AjcClosure3 extends AroundClosure { public SecurityTagServiceImpl$2$AjcClosure3(Object[] b){ super(b);}
	public Object run(Object[] _state) {
        Object[] _args = this.state;
		// Node and class follow the provider in the bound array.
		return SecurityTagServiceImpl$2.lookupBody((SecurityTagServiceImpl$2)_state[0],(IpNode)_args[1],(Class)_args[2]);
    }
}
