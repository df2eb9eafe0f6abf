/*
 * Captures the controller, a service id, the request and the join point so AspectJ around advice
 * can run ServiceInsertionController.addUsedBy_aroundBody10 through run and receive its result as
 * an Object.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionController$AjcClosure11 extends AroundClosure {

   /**
    * Expects four slots in the order read by run, with the join point last at index 3.
    */
   public ServiceInsertionController$AjcClosure11(Object[] args) {
      super(args);
   }

   /**
    * Uses only the captured state, not args, and passes the body's return value straight back.
    */
   public Object run(Object[] args) {
      Object controllerArg = this.state[0];
      ServiceInsertionController controller = (ServiceInsertionController)controllerArg;
      Object serviceIdArg = this.state[1];
      String serviceId = (String)serviceIdArg;
      Object requestArg = this.state[2];
      HttpServletRequest request = (HttpServletRequest)requestArg;
      JoinPoint joinPoint = (JoinPoint)this.state[3];
      return ServiceInsertionController.addUsedBy_aroundBody10(controller, serviceId, request, joinPoint);
   }
}
