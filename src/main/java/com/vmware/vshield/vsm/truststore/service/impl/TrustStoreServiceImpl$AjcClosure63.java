/*
 * Resumes an intercepted moveKeyFromPemEncodingFieldToPKField call that takes one string, through
 * its static body helper.
 */
package com.vmware.vshield.vsm.truststore.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class TrustStoreServiceImpl$AjcClosure63 extends AroundClosure {

  public TrustStoreServiceImpl$AjcClosure63(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    // The service comes from run's args[0], and the string is read from state slot 1.
    return TrustStoreServiceImpl.moveKeyFromPemEncodingFieldToPKField_aroundBody62((TrustStoreServiceImpl)args[0], (String)state[1]);
  }
}
