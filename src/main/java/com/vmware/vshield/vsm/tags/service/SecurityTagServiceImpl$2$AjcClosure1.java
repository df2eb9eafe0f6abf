/*
 * Lets the transaction advice run the tag-to-IP translateBody, returning its list of IP nodes.
 */
package com.vmware.vshield.vsm.tags.service;

import com.vmware.vshield.vsm.tags.model.SecurityTag;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityTagServiceImpl$2$AjcClosure1 extends AroundClosure{ public SecurityTagServiceImpl$2$AjcClosure1(Object[] b){ super(b);}
	public Object run(Object[] _state) {
        Object[] _args = this.state;
		// The provider comes from run's argument, the tag from bound slot 1.
		return SecurityTagServiceImpl$2.translateBody((SecurityTagServiceImpl$2)_state[0],(SecurityTag)_args[1]);
    }
}
