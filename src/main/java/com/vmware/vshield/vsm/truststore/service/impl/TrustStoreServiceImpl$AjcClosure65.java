/*
 * Holds the int argument of an intercepted setCertExpiryPreNotificationDuration call and resumes
 * it through the static body helper.
 */
package com.vmware.vshield.vsm.truststore.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TrustStoreServiceImpl$AjcClosure65 extends AroundClosure {

  public TrustStoreServiceImpl$AjcClosure65(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    // The service comes from state[0], and the boxed int in state[1] is unboxed by
    // Conversions.intValue before the call.
    TrustStoreServiceImpl.setCertExpiryPreNotificationDuration_aroundBody64((TrustStoreServiceImpl)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
    // The setter body yields nothing, so null fills run's Object return.
    return null;
  }
}
