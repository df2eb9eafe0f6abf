/*
 * Runs addClustersToScope_aroundBody24, taking the service, VdnScope and JoinPoint from state
 * slots 0 to 2 and ignoring args. The body's result is returned unchanged.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VdnScope;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnScopeServiceImpl$AjcClosure25
  extends AroundClosure
{
  public VdnScopeServiceImpl$AjcClosure25(Object[] state)
  {
    super(state);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    Object result = VdnScopeServiceImpl.addClustersToScope_aroundBody24((VdnScopeServiceImpl)state[0], (VdnScope)state[1], (JoinPoint)state[2]);return result;
  }
}
