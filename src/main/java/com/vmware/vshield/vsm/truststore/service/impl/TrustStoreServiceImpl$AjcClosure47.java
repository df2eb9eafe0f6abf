/*
 * Resumes an intercepted addCertificates call that takes a certificate, two strings and a boolean,
 * through a static body helper.
 */
package com.vmware.vshield.vsm.truststore.service.impl;

import com.vmware.vshield.vsm.truststore.model.Certificate;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TrustStoreServiceImpl$AjcClosure47 extends AroundClosure {

  public TrustStoreServiceImpl$AjcClosure47(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    // No join point is passed; the service comes from args[0], and the certificate, the two
    // strings and the boolean unboxed by Conversions come from state slots 1 to 4.
    return TrustStoreServiceImpl.addCertificates_aroundBody46((TrustStoreServiceImpl)args[0], (Certificate)state[1], (String)state[2], (String)state[3], Conversions.booleanValue(state[4]));
  }
}
