/*
 * Resumes an intercepted saveTrustObject call that takes a trust object and a string, through its
 * static body helper.
 */
package com.vmware.vshield.vsm.truststore.service.impl;

import com.vmware.vshield.vsm.truststore.model.TrustObject;

import org.aspectj.runtime.internal.AroundClosure;

public class TrustStoreServiceImpl$AjcClosure51 extends AroundClosure {

  public TrustStoreServiceImpl$AjcClosure51(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    // The service comes from run's args[0]; the TrustObject and the string are read from state
    // slots 1 and 2.
    return TrustStoreServiceImpl.saveTrustObject_aroundBody50((TrustStoreServiceImpl)args[0], (TrustObject)state[1], (String)state[2]);
  }
}
