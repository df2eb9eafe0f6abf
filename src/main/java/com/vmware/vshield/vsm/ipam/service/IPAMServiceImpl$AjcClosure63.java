/*
 * An AroundClosure whose run calls IPAMServiceImpl.allocateIpAddressFromSubnet_aroundBody62 with
 * one String taken from the saved state.
 */
package com.vmware.vshield.vsm.ipam.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure63
  extends AroundClosure
{
  public IPAMServiceImpl$AjcClosure63(Object[] args)
  {
    super(args);
  }
  
  /**
   * The three slots are target, String and JoinPoint, and all of them come from state rather than
   * args.
   */
  public Object run(Object[] args)
  {
    Object[] savedState = (Object[])this.state;
    return IPAMServiceImpl.allocateIpAddressFromSubnet_aroundBody62((IPAMServiceImpl)savedState[0], (String)savedState[1], (JoinPoint)savedState[2]);
  }
}
