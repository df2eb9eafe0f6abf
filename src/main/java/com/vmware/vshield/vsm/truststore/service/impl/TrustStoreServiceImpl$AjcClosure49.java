/*
 * Resumes an intercepted addCertificate call that takes a certificate and a string, through its
 * static body helper.
 */
package com.vmware.vshield.vsm.truststore.service.impl;

import com.vmware.vshield.vsm.truststore.model.Certificate;

import org.aspectj.runtime.internal.AroundClosure;

public class TrustStoreServiceImpl$AjcClosure49 extends AroundClosure {

  public TrustStoreServiceImpl$AjcClosure49(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    // The service comes from run's args[0]; the certificate and the string come from state slots 1
    // and 2, and no join point is passed.
    return TrustStoreServiceImpl.addCertificate_aroundBody48((TrustStoreServiceImpl)args[0], (Certificate)state[1], (String)state[2]);
  }
}
