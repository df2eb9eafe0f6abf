/*
 * Wraps the createWithDynamicMembers body of SecurityGroupFacadeImpl in an AspectJ AroundClosure,
 * so around advice can resume the creation through run.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.dto.SecurityGroupDto;
import com.vmware.vshield.vsm.dynamicmembership.dto.DynamicMemberDto;

import java.util.Set;

import org.aspectj.runtime.internal.AroundClosure;

public class SecurityGroupFacadeImpl$AjcClosure9 extends AroundClosure {
   public SecurityGroupFacadeImpl$AjcClosure9(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] closureState = this.state;
      // The target object is args[0]; slots 1 to 6 hold, in order, the SecurityGroupDto, a String,
      // two Sets and two DynamicMemberDto values. The body's result is returned unchanged.
      return SecurityGroupFacadeImpl.createWithDynamicMembers_aroundBody8((SecurityGroupFacadeImpl)args[0], (SecurityGroupDto)closureState[1], (String)closureState[2], (Set)closureState[3], (Set)closureState[4], (DynamicMemberDto)closureState[5], (DynamicMemberDto)closureState[6]);
   }
}
