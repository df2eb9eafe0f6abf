/*
 * Holds the controller, a service id, a functionalities set, the request and the join point so
 * AspectJ around advice can proceed into
 * ServiceInsertionController.setFunctionalities_aroundBody50 via run.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionController$AjcClosure51 extends AroundClosure {

   /**
    * Expects five slots, with the set at index 2 and the join point at index 4.
    */
   public ServiceInsertionController$AjcClosure51(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object controllerArg = this.state[0];
      ServiceInsertionController controller = (ServiceInsertionController)controllerArg;
      Object serviceIdArg = this.state[1];
      String serviceId = (String)serviceIdArg;
      Object functionalitiesArg = this.state[2];
      // A raw cast checks only that the slot is a Set, and the element types stay unchecked.
      Set functionalities = (Set)functionalitiesArg;
      Object requestArg = this.state[3];
      HttpServletRequest request = (HttpServletRequest)requestArg;
      JoinPoint joinPoint = (JoinPoint)this.state[4];
      ServiceInsertionController.setFunctionalities_aroundBody50(controller, serviceId, functionalities, request, joinPoint);
      // With no value from the body, null is what the advice gets back.
      return null;
   }
}
