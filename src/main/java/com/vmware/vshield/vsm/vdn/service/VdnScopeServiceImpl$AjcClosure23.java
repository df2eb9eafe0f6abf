/*
 * Runs the body of getVdnScopeAndUpdateAttributes with the service from args[0], the VdnScope from
 * state slot 1, and a boolean unboxed from slot 2 by Conversions.booleanValue. The body's result
 * is returned.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VdnScope;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdnScopeServiceImpl$AjcClosure23
  extends AroundClosure
{
  public VdnScopeServiceImpl$AjcClosure23(Object[] state)
  {
    super(state);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    Object result = VdnScopeServiceImpl.getVdnScopeAndUpdateAttributes_aroundBody22((VdnScopeServiceImpl)args[0], (VdnScope)state[1], Conversions.booleanValue(state[2]));return result;
  }
}
