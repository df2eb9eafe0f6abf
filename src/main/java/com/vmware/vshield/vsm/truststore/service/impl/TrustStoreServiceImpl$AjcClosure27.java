/*
 * Resumes a selfSignCsr call taking a string, an int and a boolean through a second static body
 * helper.
 */
package com.vmware.vshield.vsm.truststore.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TrustStoreServiceImpl$AjcClosure27 extends AroundClosure {

  public TrustStoreServiceImpl$AjcClosure27(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    // The service comes from run's args[0], while the string, the unboxed int, the unboxed boolean
    // and the join point come from state slots 1 to 4.
    return TrustStoreServiceImpl.selfSignCsr_aroundBody26((TrustStoreServiceImpl)args[0], (String)state[1], Conversions.intValue(state[2]), Conversions.booleanValue(state[3]), (JoinPoint)state[4]);
  }
}
