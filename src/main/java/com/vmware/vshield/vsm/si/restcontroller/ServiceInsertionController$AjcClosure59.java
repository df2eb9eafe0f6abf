/*
 * Captures the controller, a service id, the request and the join point so AspectJ around advice
 * can proceed into ServiceInsertionController.getServiceInstanceTemplates_aroundBody58 via run and
 * return its value.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionController$AjcClosure59 extends AroundClosure {

   /**
    * Expects four slots: controller, serviceId, request, join point.
    */
   public ServiceInsertionController$AjcClosure59(Object[] args) {
      super(args);
   }

   /**
    * Each slot is cast from state before the call, so a mismatched array fails with a
    * ClassCastException before the body is entered.
    */
   public Object run(Object[] args) {
      Object controllerArg = this.state[0];
      ServiceInsertionController controller = (ServiceInsertionController)controllerArg;
      Object serviceIdArg = this.state[1];
      String serviceId = (String)serviceIdArg;
      Object requestArg = this.state[2];
      HttpServletRequest request = (HttpServletRequest)requestArg;
      JoinPoint joinPoint = (JoinPoint)this.state[3];
      return ServiceInsertionController.getServiceInstanceTemplates_aroundBody58(controller, serviceId, request, joinPoint);
   }
}
