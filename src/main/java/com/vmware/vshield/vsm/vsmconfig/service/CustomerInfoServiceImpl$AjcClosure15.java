/*
 * Innermost closure for updateLicenseKey: when the security aspect proceeds, it runs the plain
 * update body with service, key and join point read from its state array, returning null.
 */
package com.vmware.vshield.vsm.vsmconfig.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomerInfoServiceImpl$AjcClosure15 extends AroundClosure
{
  public CustomerInfoServiceImpl$AjcClosure15(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    CustomerInfoServiceImpl.updateLicenseKey_aroundBody14((CustomerInfoServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
