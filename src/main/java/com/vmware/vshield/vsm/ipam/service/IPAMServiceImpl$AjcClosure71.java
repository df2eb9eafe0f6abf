/*
 * An AroundClosure whose run calls IPAMServiceImpl.allocateIpAddress_aroundBody70 with a String
 * and an IpStackMode taken from saved state.
 */
package com.vmware.vshield.vsm.ipam.service;

import com.vmware.vshield.vsm.utils.IpStackMode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure71
  extends AroundClosure
{
  public IPAMServiceImpl$AjcClosure71(Object[] args)
  {
    super(args);
  }
  
  /**
   * This overload puts IpStackMode at index 2, unlike the owner variant, and reads the target from
   * savedState[0].
   */
  public Object run(Object[] args)
  {
    Object[] savedState = (Object[])this.state;
    return IPAMServiceImpl.allocateIpAddress_aroundBody70((IPAMServiceImpl)savedState[0], (String)savedState[1], (IpStackMode)savedState[2], (JoinPoint)savedState[3]);
  }
}
