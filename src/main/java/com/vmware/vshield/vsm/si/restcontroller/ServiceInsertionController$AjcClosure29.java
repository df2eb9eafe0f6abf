/*
 * Captures the controller, a service id, the request and the join point so AspectJ around advice
 * can invoke ServiceInsertionController.getServiceDeploymentSpec_aroundBody28 through run and pass
 * its result on.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionController$AjcClosure29 extends AroundClosure {

   /**
    * Expects four slots, read in the order controller, serviceId, request, join point.
    */
   public ServiceInsertionController$AjcClosure29(Object[] args) {
      super(args);
   }

   /**
    * The values come from state alone, and the body's return value is handed back unchanged.
    */
   public Object run(Object[] args) {
      Object controllerArg = this.state[0];
      ServiceInsertionController controller = (ServiceInsertionController)controllerArg;
      Object serviceIdArg = this.state[1];
      String serviceId = (String)serviceIdArg;
      Object requestArg = this.state[2];
      HttpServletRequest request = (HttpServletRequest)requestArg;
      JoinPoint joinPoint = (JoinPoint)this.state[3];
      return ServiceInsertionController.getServiceDeploymentSpec_aroundBody28(controller, serviceId, request, joinPoint);
   }
}
