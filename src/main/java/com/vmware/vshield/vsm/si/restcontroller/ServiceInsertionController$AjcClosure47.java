/*
 * Holds the controller, a service id, a set of implementations, the request and the join point so
 * AspectJ around advice can proceed into
 * ServiceInsertionController.setImplementations_aroundBody46 through run.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionController$AjcClosure47 extends AroundClosure {

   /**
    * Expects five slots, with the set at index 2.
    */
   public ServiceInsertionController$AjcClosure47(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object controllerArg = this.state[0];
      ServiceInsertionController controller = (ServiceInsertionController)controllerArg;
      Object serviceIdArg = this.state[1];
      String serviceId = (String)serviceIdArg;
      Object implementationsArg = this.state[2];
      // The raw Set cast confirms only the container type, not the types of its elements.
      Set implementations = (Set)implementationsArg;
      Object requestArg = this.state[3];
      HttpServletRequest request = (HttpServletRequest)requestArg;
      JoinPoint joinPoint = (JoinPoint)this.state[4];
      ServiceInsertionController.setImplementations_aroundBody46(controller, serviceId, implementations, request, joinPoint);
      // The body returns nothing, so run gives null back to the advice.
      return null;
   }
}
