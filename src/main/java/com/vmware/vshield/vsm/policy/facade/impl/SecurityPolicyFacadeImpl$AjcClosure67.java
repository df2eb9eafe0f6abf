/*
 * Closure through which around advice proceeds into exportHierarchyAsXmlAsync_aroundBody66 and
 * hands its result back to the advice.
 */
package com.vmware.vshield.vsm.policy.facade.impl;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityPolicyFacadeImpl$AjcClosure67 extends AroundClosure { 

public SecurityPolicyFacadeImpl$AjcClosure67(Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = super.state;
    // Reads the target from args[0], then three Strings and a Collection from state slots one to
    // four.
    return SecurityPolicyFacadeImpl.exportHierarchyAsXmlAsync_aroundBody66((SecurityPolicyFacadeImpl)args[0], (String)state[1], (String)state[2], (String)state[3], (Collection)state[4]);
  }
}
