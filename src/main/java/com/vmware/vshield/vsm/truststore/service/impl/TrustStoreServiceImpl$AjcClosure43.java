/*
 * Holds the arguments of an intercepted delete call that takes a string, a Class and a boolean,
 * and resumes it through the static body helper.
 */
package com.vmware.vshield.vsm.truststore.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TrustStoreServiceImpl$AjcClosure43 extends AroundClosure {

  public TrustStoreServiceImpl$AjcClosure43(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    // The service, the string, the Class, the unboxed boolean and the join point are read from
    // state slots 0 to 4.
    TrustStoreServiceImpl.delete_aroundBody42((TrustStoreServiceImpl)state[0], (String)state[1], (Class)state[2], Conversions.booleanValue(state[3]), (JoinPoint)state[4]);
    // null is returned because this delete body has no result to pass back.
    return null;
  }
}
