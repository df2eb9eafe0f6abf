/*
 * Captures the controller, a vdnScopeId string, the request and the join point so AspectJ around
 * advice can run ServiceInsertionController.getServicesByVdnScope_aroundBody44 via run and receive
 * its result.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionController$AjcClosure45 extends AroundClosure {

   /**
    * Expects four slots: controller, vdnScopeId, request, join point.
    */
   public ServiceInsertionController$AjcClosure45(Object[] args) {
      super(args);
   }

   /**
    * Uses only the captured state, and the body's result is returned unchanged as an Object.
    */
   public Object run(Object[] args) {
      Object controllerArg = this.state[0];
      ServiceInsertionController controller = (ServiceInsertionController)controllerArg;
      Object vdnScopeIdArg = this.state[1];
      String vdnScopeId = (String)vdnScopeIdArg;
      Object requestArg = this.state[2];
      HttpServletRequest request = (HttpServletRequest)requestArg;
      JoinPoint joinPoint = (JoinPoint)this.state[3];
      return ServiceInsertionController.getServicesByVdnScope_aroundBody44(controller, vdnScopeId, request, joinPoint);
   }
}
