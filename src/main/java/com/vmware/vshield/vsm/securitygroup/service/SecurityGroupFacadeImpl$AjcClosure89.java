/*
 * Wraps the paged list body of SecurityGroupFacadeImpl in an AspectJ AroundClosure, so around
 * advice can resume it through run.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.dto.PagingInfo;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupFacadeImpl$AjcClosure89 extends AroundClosure {
   public SecurityGroupFacadeImpl$AjcClosure89(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] closureState = this.state;
      // The target object is args[0]; the scope String, PagingInfo, String and List come from
      // state slots 1 to 4, and the result passes straight through.
      return SecurityGroupFacadeImpl.list_aroundBody88((SecurityGroupFacadeImpl)args[0], (String)closureState[1], (PagingInfo)closureState[2], (String)closureState[3], (List)closureState[4]);
   }
}
