/*
 * Holds the arguments of an intercepted addCertificates call so the advice wrapped around it can
 * resume it through the static body helper.
 */
package com.vmware.vshield.vsm.truststore.service.impl;

import com.vmware.vshield.vsm.truststore.model.Certificate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TrustStoreServiceImpl$AjcClosure1 extends AroundClosure {

  public TrustStoreServiceImpl$AjcClosure1(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    // The service, certificate, string, boolean and join point are read from fixed state slots 0
    // to 4, and Conversions unboxes the boolean; run's own args go unused.
    return TrustStoreServiceImpl.addCertificates_aroundBody0((TrustStoreServiceImpl)state[0], (Certificate)state[1], (String)state[2], Conversions.booleanValue(state[3]), (JoinPoint)state[4]);
  }
}
