/*
 * Captures the controller, a service id, the request and the join point so AspectJ around advice
 * can invoke ServiceInsertionController.getImplementations_aroundBody48 via run and return its
 * result.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionController$AjcClosure49 extends AroundClosure {

   /**
    * Expects four slots, with the join point at index 3.
    */
   public ServiceInsertionController$AjcClosure49(Object[] args) {
      super(args);
   }

   /**
    * Ignores args and reads state, so the values fixed at construction are the ones used.
    */
   public Object run(Object[] args) {
      Object controllerArg = this.state[0];
      ServiceInsertionController controller = (ServiceInsertionController)controllerArg;
      Object serviceIdArg = this.state[1];
      String serviceId = (String)serviceIdArg;
      Object requestArg = this.state[2];
      HttpServletRequest request = (HttpServletRequest)requestArg;
      JoinPoint joinPoint = (JoinPoint)this.state[3];
      return ServiceInsertionController.getImplementations_aroundBody48(controller, serviceId, request, joinPoint);
   }
}
