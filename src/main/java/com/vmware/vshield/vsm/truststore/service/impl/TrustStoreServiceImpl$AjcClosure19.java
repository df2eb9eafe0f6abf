/*
 * Holds the two string arguments of an intercepted importCertificate call and resumes it through
 * the static body helper.
 */
package com.vmware.vshield.vsm.truststore.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TrustStoreServiceImpl$AjcClosure19 extends AroundClosure {

  public TrustStoreServiceImpl$AjcClosure19(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    // All four values, the service included, are read from state slots 0 to 3.
    return TrustStoreServiceImpl.importCertificate_aroundBody18((TrustStoreServiceImpl)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
  }
}
