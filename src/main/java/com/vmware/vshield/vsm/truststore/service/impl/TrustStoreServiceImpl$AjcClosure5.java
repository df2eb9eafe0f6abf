/*
 * Resumes an intercepted two-argument addCertificates call, taking a certificate and a string,
 * through a static body helper.
 */
package com.vmware.vshield.vsm.truststore.service.impl;

import com.vmware.vshield.vsm.truststore.model.Certificate;

import org.aspectj.runtime.internal.AroundClosure;

public class TrustStoreServiceImpl$AjcClosure5 extends AroundClosure {

  public TrustStoreServiceImpl$AjcClosure5(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    // The service is taken from run's args[0]; the certificate and the string come from state
    // slots 1 and 2, with no join point.
    return TrustStoreServiceImpl.addCertificates_aroundBody4((TrustStoreServiceImpl)args[0], (Certificate)state[1], (String)state[2]);
  }
}
