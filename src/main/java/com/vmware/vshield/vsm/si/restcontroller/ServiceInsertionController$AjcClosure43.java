/*
 * Holds the controller, a set of switches, the request and the join point so AspectJ around advice
 * can proceed into ServiceInsertionController.getServicesByDvs_aroundBody42 through run and return
 * its value.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionController$AjcClosure43 extends AroundClosure {

   /**
    * Expects four slots, with the switch set at index 1.
    */
   public ServiceInsertionController$AjcClosure43(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object controllerArg = this.state[0];
      ServiceInsertionController controller = (ServiceInsertionController)controllerArg;
      Object switchesArg = this.state[1];
      // Only the container type is checked by this raw cast, and the set's elements pass through
      // unverified.
      Set switches = (Set)switchesArg;
      Object requestArg = this.state[2];
      HttpServletRequest request = (HttpServletRequest)requestArg;
      JoinPoint joinPoint = (JoinPoint)this.state[3];
      return ServiceInsertionController.getServicesByDvs_aroundBody42(controller, switches, request, joinPoint);
   }
}
