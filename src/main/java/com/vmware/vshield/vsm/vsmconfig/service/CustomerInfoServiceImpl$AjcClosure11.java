/*
 * Innermost closure for updateTimeZone: when the security aspect proceeds, it runs the plain
 * update body with service, zone and join point read from its state array, returning null.
 */
package com.vmware.vshield.vsm.vsmconfig.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomerInfoServiceImpl$AjcClosure11 extends AroundClosure
{
  public CustomerInfoServiceImpl$AjcClosure11(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] state = this.state;
    CustomerInfoServiceImpl.updateTimeZone_aroundBody10((CustomerInfoServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
