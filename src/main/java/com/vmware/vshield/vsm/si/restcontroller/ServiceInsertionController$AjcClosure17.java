/*
 * Keeps the controller, a service id, the request and the join point so AspectJ around advice can
 * invoke ServiceInsertionController.unregister_aroundBody16 through run and hand its result back.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionController$AjcClosure17 extends AroundClosure {

   /**
    * Expects four slots, with the join point at index 3.
    */
   public ServiceInsertionController$AjcClosure17(Object[] args) {
      super(args);
   }

   /**
    * Reads the state captured at construction and ignores the args passed in, and the body's
    * result is returned unchanged.
    */
   public Object run(Object[] args) {
      Object controllerArg = this.state[0];
      ServiceInsertionController controller = (ServiceInsertionController)controllerArg;
      Object serviceIdArg = this.state[1];
      String serviceId = (String)serviceIdArg;
      Object requestArg = this.state[2];
      HttpServletRequest request = (HttpServletRequest)requestArg;
      JoinPoint joinPoint = (JoinPoint)this.state[3];
      return ServiceInsertionController.unregister_aroundBody16(controller, serviceId, request, joinPoint);
   }
}
