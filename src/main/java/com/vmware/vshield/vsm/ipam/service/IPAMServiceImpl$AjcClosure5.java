/*
 * An AroundClosure whose run calls IPAMServiceImpl.createSubnet_aroundBody4 with values unpacked
 * from the saved state array, so around advice can proceed into that body.
 */
package com.vmware.vshield.vsm.ipam.service;

import com.vmware.vshield.vsm.ipam.model.Subnet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IPAMServiceImpl$AjcClosure5
  extends AroundClosure
{
  public IPAMServiceImpl$AjcClosure5(Object[] args)
  {
    super(args);
  }
  
  /**
   * Slots are read in a fixed order (target, String, Subnet, JoinPoint), and the args passed to
   * run are ignored.
   */
  public Object run(Object[] args)
  {
    Object[] savedState = (Object[])this.state;
    return IPAMServiceImpl.createSubnet_aroundBody4((IPAMServiceImpl)savedState[0], (String)savedState[1], (Subnet)savedState[2], (JoinPoint)savedState[3]);
  }
}
