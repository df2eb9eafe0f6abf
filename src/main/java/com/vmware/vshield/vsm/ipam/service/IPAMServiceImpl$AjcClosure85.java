/*
 * An AroundClosure whose run calls the void IPAMServiceImpl.releaseIpAddress_aroundBody84 with a
 * long taken from saved state.
 */
package com.vmware.vshield.vsm.ipam.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IPAMServiceImpl$AjcClosure85
  extends AroundClosure
{
  public IPAMServiceImpl$AjcClosure85(Object[] args)
  {
    super(args);
  }
  
  /**
   * The receiver comes from args[0], the id is unboxed by Conversions.longValue, and null is
   * returned because there is no result.
   */
  public Object run(Object[] args)
  {
    Object[] savedState = (Object[])this.state;
    IPAMServiceImpl.releaseIpAddress_aroundBody84((IPAMServiceImpl)args[0], Conversions.longValue(savedState[1]), (JoinPoint)savedState[2]);return null;
  }
}
