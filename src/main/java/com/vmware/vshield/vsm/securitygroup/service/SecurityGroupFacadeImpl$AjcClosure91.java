/*
 * Wraps the listSGOnMultipleScopes body of SecurityGroupFacadeImpl in an AspectJ AroundClosure, so
 * around advice can resume it through run.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.dto.PagingInfo;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupFacadeImpl$AjcClosure91 extends AroundClosure {
   public SecurityGroupFacadeImpl$AjcClosure91(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] closureState = this.state;
      // The target object is args[0]; the list of scopes, the PagingInfo, a String and a List come
      // from slots 1 to 4, and the result passes through.
      return SecurityGroupFacadeImpl.listSGOnMultipleScopes_aroundBody90((SecurityGroupFacadeImpl)args[0], (List)closureState[1], (PagingInfo)closureState[2], (String)closureState[3], (List)closureState[4]);
   }
}
