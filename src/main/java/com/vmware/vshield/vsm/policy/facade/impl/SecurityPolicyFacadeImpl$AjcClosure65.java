/*
 * Closure through which around advice proceeds into exportHierarchyAsXml_aroundBody64 and returns
 * that body's result.
 */
package com.vmware.vshield.vsm.policy.facade.impl;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityPolicyFacadeImpl$AjcClosure65 extends AroundClosure { 

public SecurityPolicyFacadeImpl$AjcClosure65(Object[] args) { super(args); }

public Object run(Object[] args) {
	Object[] state = super.state;
    // The argument layout matches the exportHierarchy closure: three Strings, then a Collection in
    // state[4].
    return SecurityPolicyFacadeImpl.exportHierarchyAsXml_aroundBody64((SecurityPolicyFacadeImpl)args[0], (String)state[1], (String)state[2], (String)state[3], (Collection)state[4]);
  }
}
