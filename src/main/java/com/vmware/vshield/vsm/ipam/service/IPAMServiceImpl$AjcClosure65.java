/*
 * An AroundClosure whose run calls IPAMServiceImpl.allocateIpAddressFromSubnet_aroundBody64 with a
 * String and a JoinPoint from saved state.
 */
package com.vmware.vshield.vsm.ipam.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure65
  extends AroundClosure
{
  public IPAMServiceImpl$AjcClosure65(Object[] args)
  {
    super(args);
  }
  
  /**
   * The receiver is read from args[0], so the object handed to run is the one invoked, not
   * savedState[0].
   */
  public Object run(Object[] args)
  {
    Object[] savedState = (Object[])this.state;
    return IPAMServiceImpl.allocateIpAddressFromSubnet_aroundBody64((IPAMServiceImpl)args[0], (String)savedState[1], (JoinPoint)savedState[2]);
  }
}
