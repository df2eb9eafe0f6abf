/*
 * An AroundClosure whose run calls the void IPAMServiceImpl.deleteIpPool_aroundBody94 with a
 * String and a flag from saved state.
 */
package com.vmware.vshield.vsm.ipam.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IPAMServiceImpl$AjcClosure95
  extends AroundClosure
{
  public IPAMServiceImpl$AjcClosure95(Object[] args)
  {
    super(args);
  }
  
  /**
   * Conversions.booleanValue unboxes slot 2 to a primitive boolean; the target is savedState[0],
   * and null is returned because the body is void.
   */
  public Object run(Object[] args)
  {
    Object[] savedState = (Object[])this.state;
    IPAMServiceImpl.deleteIpPool_aroundBody94((IPAMServiceImpl)savedState[0], (String)savedState[1], Conversions.booleanValue(savedState[2]), (JoinPoint)savedState[3]);return null;
  }
}
