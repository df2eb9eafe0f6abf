/*
 * Keeps the controller, a service id, the request and the join point so AspectJ around advice can
 * invoke ServiceInsertionController.getTransports_aroundBody56 through run and return its result.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionController$AjcClosure57 extends AroundClosure {

   /**
    * Expects four slots, with the join point last at index 3.
    */
   public ServiceInsertionController$AjcClosure57(Object[] args) {
      super(args);
   }

   /**
    * Reads every value from state and ignores args, and the body's result passes through
    * unchanged.
    */
   public Object run(Object[] args) {
      Object controllerArg = this.state[0];
      ServiceInsertionController controller = (ServiceInsertionController)controllerArg;
      Object serviceIdArg = this.state[1];
      String serviceId = (String)serviceIdArg;
      Object requestArg = this.state[2];
      HttpServletRequest request = (HttpServletRequest)requestArg;
      JoinPoint joinPoint = (JoinPoint)this.state[3];
      return ServiceInsertionController.getTransports_aroundBody56(controller, serviceId, request, joinPoint);
   }
}
