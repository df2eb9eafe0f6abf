/*
 * Holds the string key of an intercepted get call and resumes it through the static body helper.
 */
package com.vmware.vshield.vsm.truststore.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TrustStoreServiceImpl$AjcClosure29 extends AroundClosure {

  public TrustStoreServiceImpl$AjcClosure29(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    // The service, the string and the join point are read from state slots 0, 1 and 2.
    return TrustStoreServiceImpl.get_aroundBody28((TrustStoreServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
  }
}
