/*
 * Captures the controller, the request and the join point so AspectJ around advice can proceed
 * into ServiceInsertionController.getServices_aroundBody2 via run and return its result.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionController$AjcClosure3 extends AroundClosure {

   /**
    * Expects only three slots, since the body takes no identifier, so the join point sits at index
    * 2.
    */
   public ServiceInsertionController$AjcClosure3(Object[] args) {
      super(args);
   }

   /**
    * The args parameter goes unused, and all inputs come from state.
    */
   public Object run(Object[] args) {
      Object controllerArg = this.state[0];
      ServiceInsertionController controller = (ServiceInsertionController)controllerArg;
      Object requestArg = this.state[1];
      HttpServletRequest request = (HttpServletRequest)requestArg;
      JoinPoint joinPoint = (JoinPoint)this.state[2];
      return ServiceInsertionController.getServices_aroundBody2(controller, request, joinPoint);
   }
}
