/*
 * Resumes an intercepted createCsr call through a second static body helper, using stored values.
 */
package com.vmware.vshield.vsm.truststore.service.impl;

import com.vmware.vshield.vsm.truststore.model.Csr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TrustStoreServiceImpl$AjcClosure17 extends AroundClosure {

  public TrustStoreServiceImpl$AjcClosure17(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    // The service is taken from run's args[0]; the CSR, string and join point come from state
    // slots 1 to 3.
    return TrustStoreServiceImpl.createCsr_aroundBody16((TrustStoreServiceImpl)args[0], (Csr)state[1], (String)state[2], (JoinPoint)state[3]);
  }
}
