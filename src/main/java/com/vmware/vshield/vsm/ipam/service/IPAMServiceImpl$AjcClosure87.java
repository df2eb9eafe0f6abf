/*
 * An AroundClosure whose run calls IPAMServiceImpl.getAllocatedIpAdressesForSubnet_aroundBody86
 * with one String from saved state.
 */
package com.vmware.vshield.vsm.ipam.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure87
  extends AroundClosure
{
  public IPAMServiceImpl$AjcClosure87(Object[] args)
  {
    super(args);
  }
  
  /**
   * The three slots (target, String, JoinPoint) are all read from state, and args is ignored.
   */
  public Object run(Object[] args)
  {
    Object[] savedState = (Object[])this.state;
    return IPAMServiceImpl.getAllocatedIpAdressesForSubnet_aroundBody86((IPAMServiceImpl)savedState[0], (String)savedState[1], (JoinPoint)savedState[2]);
  }
}
