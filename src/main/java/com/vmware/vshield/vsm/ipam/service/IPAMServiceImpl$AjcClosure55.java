/*
 * An AroundClosure whose run calls IPAMServiceImpl.allocateIpAddress_aroundBody54 with a five-slot
 * saved state, including an Object[] at index 3.
 */
package com.vmware.vshield.vsm.ipam.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure55
  extends AroundClosure
{
  public IPAMServiceImpl$AjcClosure55(Object[] args)
  {
    super(args);
  }
  
  /**
   * Everything, including the target in slot 0, comes from saved state; the casts fail if the slot
   * order changes.
   */
  public Object run(Object[] args)
  {
    Object[] savedState = (Object[])this.state;
    return IPAMServiceImpl.allocateIpAddress_aroundBody54((IPAMServiceImpl)savedState[0], (String)savedState[1], (String)savedState[2], (Object[])savedState[3], (JoinPoint)savedState[4]);
  }
}
