/*
 * Holds the arguments of an intercepted createCsr call and resumes it through the static body
 * helper.
 */
package com.vmware.vshield.vsm.truststore.service.impl;

import com.vmware.vshield.vsm.truststore.model.Csr;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TrustStoreServiceImpl$AjcClosure15 extends AroundClosure {

  public TrustStoreServiceImpl$AjcClosure15(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    // The service, CSR, string and join point are read in order from state slots 0 to 3, so that
    // slot order must stay fixed.
    return TrustStoreServiceImpl.createCsr_aroundBody14((TrustStoreServiceImpl)state[0], (Csr)state[1], (String)state[2], (JoinPoint)state[3]);
  }
}
