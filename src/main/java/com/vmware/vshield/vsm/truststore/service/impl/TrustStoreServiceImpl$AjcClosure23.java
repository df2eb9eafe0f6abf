/*
 * Resumes an intercepted selfSignCsr call, taking a string and an int, through the static body
 * helper.
 */
package com.vmware.vshield.vsm.truststore.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TrustStoreServiceImpl$AjcClosure23 extends AroundClosure {

  public TrustStoreServiceImpl$AjcClosure23(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    // No join point is passed here; the boxed int in state[2] is unboxed by Conversions.intValue,
    // and the service comes from args[0].
    return TrustStoreServiceImpl.selfSignCsr_aroundBody22((TrustStoreServiceImpl)args[0], (String)state[1], Conversions.intValue(state[2]));
  }
}
