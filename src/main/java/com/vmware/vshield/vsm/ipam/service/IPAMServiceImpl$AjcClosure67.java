/*
 * An AroundClosure whose run calls IPAMServiceImpl.allocateIpAddressFromSubnet_aroundBody66 with
 * two String arguments unpacked from saved state.
 */
package com.vmware.vshield.vsm.ipam.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure67
  extends AroundClosure
{
  public IPAMServiceImpl$AjcClosure67(Object[] args)
  {
    super(args);
  }
  
  /**
   * The four slots are target, String, String and JoinPoint; the args parameter is ignored here.
   */
  public Object run(Object[] args)
  {
    Object[] savedState = (Object[])this.state;
    return IPAMServiceImpl.allocateIpAddressFromSubnet_aroundBody66((IPAMServiceImpl)savedState[0], (String)savedState[1], (String)savedState[2], (JoinPoint)savedState[3]);
  }
}
