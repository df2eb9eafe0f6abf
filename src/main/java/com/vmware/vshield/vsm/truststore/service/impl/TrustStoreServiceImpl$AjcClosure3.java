/*
 * Resumes an intercepted addCertificates call, taking a certificate, a string and a boolean,
 * through a second static body helper.
 */
package com.vmware.vshield.vsm.truststore.service.impl;

import com.vmware.vshield.vsm.truststore.model.Certificate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TrustStoreServiceImpl$AjcClosure3 extends AroundClosure {

  public TrustStoreServiceImpl$AjcClosure3(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    // The service comes from run's args[0]; the certificate, the string, the boolean unboxed by
    // Conversions and the join point come from state slots 1 to 4.
    return TrustStoreServiceImpl.addCertificates_aroundBody2((TrustStoreServiceImpl)args[0], (Certificate)state[1], (String)state[2], Conversions.booleanValue(state[3]), (JoinPoint)state[4]);
  }
}
