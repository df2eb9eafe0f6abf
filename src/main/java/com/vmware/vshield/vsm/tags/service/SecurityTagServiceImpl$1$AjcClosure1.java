package com.vmware.vshield.vsm.tags.service;

import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.tags.model.SecurityTag;

import org.aspectj.runtime.internal.AroundClosure;

/*
 * Closure through which the transaction advice runs the body of translate.
 * The advised object comes from the advice arguments, the tag from the bound state.
 */
public class SecurityTagServiceImpl$1$AjcClosure1 extends AroundClosure {public SecurityTagServiceImpl$1$AjcClosure1(Object[] b){ super(b);}
	/**
	 * The advised object arrives as slot 0 of the advice arguments, and the tag is slot 1 of the
	 * bound state.
	 */
	public Object run(Object[] _state) {
    	Object[] _args = this.state;
		// The bound state is built as {this, securityTag}, so index 1 must stay the tag.
		return SecurityTagServiceImpl$1.translateBody((SecurityTagServiceImpl$1)_state[0], (SecurityTag)_args[1]);
    }
}
