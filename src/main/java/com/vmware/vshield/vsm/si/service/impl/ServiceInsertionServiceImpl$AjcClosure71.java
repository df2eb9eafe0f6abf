/*
 * Proceeds into addVendorTemplate_aroundBody70 with a String and a VendorTemplate and returns the
 * body's long result as an Object.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.VendorTemplate;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionServiceImpl$AjcClosure71
  extends AroundClosure
{
  public ServiceInsertionServiceImpl$AjcClosure71(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Conversions.longObject boxes the primitive so it fits run's Object return type; all
    // arguments come from the captured array.
    return Conversions.longObject(ServiceInsertionServiceImpl.addVendorTemplate_aroundBody70((ServiceInsertionServiceImpl)state[0], (String)state[1], (VendorTemplate)state[2], (JoinPoint)state[3]));
  }
}
