/*
 * Proceeds into addVendorTemplate_aroundBody68 with a String and a VendorTemplate and returns its
 * long result boxed.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.VendorTemplate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionServiceImpl$AjcClosure69
  extends AroundClosure
{
  public ServiceInsertionServiceImpl$AjcClosure69(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // run must return Object, so Conversions.longObject wraps the primitive long; a body result of
    // 12 comes back as a Long holding 12.
    return Conversions.longObject(ServiceInsertionServiceImpl.addVendorTemplate_aroundBody68((ServiceInsertionServiceImpl)state[0], (String)state[1], (VendorTemplate)state[2], (JoinPoint)state[3]));
  }
}
