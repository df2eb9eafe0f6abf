/*
 * Holds the arguments of an intercepted updateCrl call and resumes it through the static body
 * helper when the advice proceeds.
 */
package com.vmware.vshield.vsm.truststore.service.impl;

import com.vmware.vshield.vsm.truststore.model.Crl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TrustStoreServiceImpl$AjcClosure11 extends AroundClosure {

  public TrustStoreServiceImpl$AjcClosure11(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    // The target service, CRL and join point all come from the state array stored by the
    // constructor.
    return TrustStoreServiceImpl.updateCrl_aroundBody10((TrustStoreServiceImpl)state[0], (Crl)state[1], (JoinPoint)state[2]);
  }
}
