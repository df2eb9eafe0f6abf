/*
 * An AroundClosure whose run calls the void IPAMServiceImpl.releaseIpAddress_aroundBody82 with a
 * long id held in saved state.
 */
package com.vmware.vshield.vsm.ipam.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IPAMServiceImpl$AjcClosure83
  extends AroundClosure
{
  public IPAMServiceImpl$AjcClosure83(Object[] args)
  {
    super(args);
  }
  
  /**
   * Conversions.longValue unboxes slot 1 to a primitive long; because the body returns nothing,
   * run returns null.
   */
  public Object run(Object[] args)
  {
    Object[] savedState = (Object[])this.state;
    IPAMServiceImpl.releaseIpAddress_aroundBody82((IPAMServiceImpl)savedState[0], Conversions.longValue(savedState[1]), (JoinPoint)savedState[2]);return null;
  }
}
