/*
 * AspectJ around closure that runs an addCrls body of TrustStoreServiceImpl, taking the target,
 * Crl, String and join point from state slots 0 to 3 and returning the result unchanged.
 */
package com.vmware.vshield.vsm.truststore.service.impl;

import com.vmware.vshield.vsm.truststore.model.Crl;

import org.aspectj.runtime.internal.AroundClosure;

public class TrustStoreServiceImpl$AjcClosure7 extends AroundClosure {

  public TrustStoreServiceImpl$AjcClosure7(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    return TrustStoreServiceImpl.addCrls_aroundBody6((TrustStoreServiceImpl) state[0], (Crl) state[1],
        (String) state[2], (org.aspectj.lang.JoinPoint) state[3]);
  }
}
