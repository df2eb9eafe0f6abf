/*
 * Captures the controller, a service id, a usedBy string, the request and the join point so
 * AspectJ around advice can proceed into ServiceInsertionController.addUsedBy_aroundBody12 through
 * run.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionController$AjcClosure13 extends AroundClosure {

   /**
    * Expects five slots: controller, serviceId, usedBy, request, then join point.
    */
   public ServiceInsertionController$AjcClosure13(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object controllerArg = this.state[0];
      ServiceInsertionController controller = (ServiceInsertionController)controllerArg;
      Object serviceIdArg = this.state[1];
      String serviceId = (String)serviceIdArg;
      Object usedByArg = this.state[2];
      String usedBy = (String)usedByArg;
      Object requestArg = this.state[3];
      HttpServletRequest request = (HttpServletRequest)requestArg;
      JoinPoint joinPoint = (JoinPoint)this.state[4];
      // The body yields no value, so run returns null once the call completes, and an exception
      // from the body propagates to the advice instead.
      ServiceInsertionController.addUsedBy_aroundBody12(controller, serviceId, usedBy, request, joinPoint);
      return null;
   }
}
