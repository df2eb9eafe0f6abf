/*
 * Resumes an intercepted updateCrl call by passing its stored values to a second static body
 * helper.
 */
package com.vmware.vshield.vsm.truststore.service.impl;

import com.vmware.vshield.vsm.truststore.model.Crl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TrustStoreServiceImpl$AjcClosure13 extends AroundClosure {

  public TrustStoreServiceImpl$AjcClosure13(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    // The service comes from run's args[0], not from state[0]; the CRL and join point come from
    // state slots 1 and 2.
    return TrustStoreServiceImpl.updateCrl_aroundBody12((TrustStoreServiceImpl)args[0], (Crl)state[1], (JoinPoint)state[2]);
  }
}
