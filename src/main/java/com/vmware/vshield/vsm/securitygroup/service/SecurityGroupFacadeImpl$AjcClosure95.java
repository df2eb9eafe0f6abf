/*
 * Wraps the listUniversalSecurityGroup body of SecurityGroupFacadeImpl in an AspectJ
 * AroundClosure, so around advice can resume that listing through run.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.dto.PagingInfo;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SecurityGroupFacadeImpl$AjcClosure95 extends AroundClosure {
   public SecurityGroupFacadeImpl$AjcClosure95(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object[] closureState = this.state;
      // The state array holds only objects, so Conversions.booleanValue unboxes slot 2 into the
      // boolean parameter; the other slots are cast directly, and args[0] supplies the target.
      return SecurityGroupFacadeImpl.listUniversalSecurityGroup_aroundBody94((SecurityGroupFacadeImpl)args[0], (PagingInfo)closureState[1], Conversions.booleanValue(closureState[2]), (String)closureState[3], (List)closureState[4], (JoinPoint)closureState[5]);
   }
}
