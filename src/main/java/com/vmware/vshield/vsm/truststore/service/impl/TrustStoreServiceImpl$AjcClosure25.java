/*
 * Holds the arguments of an intercepted selfSignCsr call that takes a string, an int and a
 * boolean, and resumes it through the static body helper.
 */
package com.vmware.vshield.vsm.truststore.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TrustStoreServiceImpl$AjcClosure25 extends AroundClosure {

  public TrustStoreServiceImpl$AjcClosure25(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    // The int and the boolean are boxed in state slots 2 and 3 and are unboxed here; the service
    // is read from state[0].
    return TrustStoreServiceImpl.selfSignCsr_aroundBody24((TrustStoreServiceImpl)state[0], (String)state[1], Conversions.intValue(state[2]), Conversions.booleanValue(state[3]), (JoinPoint)state[4]);
  }
}
