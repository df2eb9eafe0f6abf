/*
 * Holds the controller, a service id, a transports set, the request and the join point so AspectJ
 * around advice can proceed into ServiceInsertionController.setTransports_aroundBody54 via run.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionController$AjcClosure55 extends AroundClosure {

   /**
    * Expects five slots, with the set at index 2.
    */
   public ServiceInsertionController$AjcClosure55(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object controllerArg = this.state[0];
      ServiceInsertionController controller = (ServiceInsertionController)controllerArg;
      Object serviceIdArg = this.state[1];
      String serviceId = (String)serviceIdArg;
      Object transportsArg = this.state[2];
      // This raw Set cast checks the container type only, so elements of another type would not be
      // caught here.
      Set transports = (Set)transportsArg;
      Object requestArg = this.state[3];
      HttpServletRequest request = (HttpServletRequest)requestArg;
      JoinPoint joinPoint = (JoinPoint)this.state[4];
      ServiceInsertionController.setTransports_aroundBody54(controller, serviceId, transports, request, joinPoint);
      // The body returns nothing, so null goes back to the advice.
      return null;
   }
}
