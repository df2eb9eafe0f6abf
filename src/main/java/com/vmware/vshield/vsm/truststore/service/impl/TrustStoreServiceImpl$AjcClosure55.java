/*
 * Resumes an importCertificate call that takes a CSR, two strings and two booleans, through a
 * static body helper.
 */
package com.vmware.vshield.vsm.truststore.service.impl;

import com.vmware.vshield.vsm.truststore.model.Csr;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TrustStoreServiceImpl$AjcClosure55 extends AroundClosure {

  public TrustStoreServiceImpl$AjcClosure55(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    // The service comes from args[0]; the CSR and the two strings come from state slots 1 to 3,
    // and the two booleans in slots 4 and 5 are each unboxed by Conversions.
    return TrustStoreServiceImpl.importCertificate_aroundBody54((TrustStoreServiceImpl)args[0], (Csr)state[1], (String)state[2], (String)state[3], Conversions.booleanValue(state[4]), Conversions.booleanValue(state[5]));
  }
}
