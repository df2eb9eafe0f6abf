/*
 * AspectJ around closure that runs another addCrls body of TrustStoreServiceImpl; its target comes
 * from args[0], while the Crl, String and join point come from state slots 1 to 3.
 */
package com.vmware.vshield.vsm.truststore.service.impl;

import com.vmware.vshield.vsm.truststore.model.Crl;

import org.aspectj.runtime.internal.AroundClosure;

public class TrustStoreServiceImpl$AjcClosure9 extends AroundClosure {

  public TrustStoreServiceImpl$AjcClosure9(Object[] state) {
    super(state);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    return TrustStoreServiceImpl.addCrls_aroundBody8((TrustStoreServiceImpl) args[0], (Crl) state[1],
        (String) state[2], (org.aspectj.lang.JoinPoint) state[3]);
  }
}
