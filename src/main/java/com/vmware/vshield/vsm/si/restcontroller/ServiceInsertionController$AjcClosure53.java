/*
 * Captures the controller, a service id, the request and the join point so AspectJ around advice
 * can run ServiceInsertionController.getFunctionalities_aroundBody52 through run and pass back its
 * result.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionController$AjcClosure53 extends AroundClosure {

   /**
    * Expects four slots, read in the order controller, serviceId, request, join point.
    */
   public ServiceInsertionController$AjcClosure53(Object[] args) {
      super(args);
   }

   /**
    * Only state is consulted, and the body's return value is returned unchanged.
    */
   public Object run(Object[] args) {
      Object controllerArg = this.state[0];
      ServiceInsertionController controller = (ServiceInsertionController)controllerArg;
      Object serviceIdArg = this.state[1];
      String serviceId = (String)serviceIdArg;
      Object requestArg = this.state[2];
      HttpServletRequest request = (HttpServletRequest)requestArg;
      JoinPoint joinPoint = (JoinPoint)this.state[3];
      return ServiceInsertionController.getFunctionalities_aroundBody52(controller, serviceId, request, joinPoint);
   }
}
