/*
 * Resumes an intercepted getObjectsForScope call that takes a domain object, a Class and a
 * boolean, through its static body helper.
 */
package com.vmware.vshield.vsm.truststore.service.impl;

import com.vmware.vshield.vsm.model.DomainObject;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TrustStoreServiceImpl$AjcClosure61 extends AroundClosure {

  public TrustStoreServiceImpl$AjcClosure61(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    // The service comes from args[0]; the DomainObject, the Class and the boolean, which
    // Conversions unboxes, come from state slots 1 to 3.
    return TrustStoreServiceImpl.getObjectsForScope_aroundBody60((TrustStoreServiceImpl)args[0], (DomainObject)state[1], (Class)state[2], Conversions.booleanValue(state[3]));
  }
}
