/*
 * Proceeds into approve_aroundBody30 for around advice on approve, passing a String, a raw Set and
 * a String after the service instance, and returning null.
 */
package com.vmware.vshield.vsm.spoofguard.service;

import java.util.Set;

import org.aspectj.runtime.internal.AroundClosure;

  public class SpoofGuardPolicyServiceImpl$AjcClosure31 extends AroundClosure {
    public SpoofGuardPolicyServiceImpl$AjcClosure31(Object[] state) {
      super(state);
    }
    
    /**
     * The names are swapped here: the local args is this.state and state is the run parameter.
     * Slots 1 to 3 give context, macList and moref, and the raw Set cast does not check element
     * types.
     */
    public Object run(Object[] state) {
      Object[] args = (Object[])this.state;
      // the target instance comes from the run arguments, the rest from the closure state
      SpoofGuardPolicyServiceImpl ajc$this = (SpoofGuardPolicyServiceImpl)state[0];
      String context = (String)args[1];
      Set macList = (Set)args[2];
      String moref = (String)args[3];
      SpoofGuardPolicyServiceImpl.approve_aroundBody30(ajc$this, context, macList, moref);return null;
    }
  }
