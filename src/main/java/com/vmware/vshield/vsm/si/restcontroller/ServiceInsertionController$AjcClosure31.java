/*
 * Holds the controller, a service id, a scope set, the request and the join point so AspectJ
 * around advice can proceed into ServiceInsertionController.updateDeploymentScope_aroundBody30
 * through run.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionController$AjcClosure31 extends AroundClosure {

   /**
    * Expects five slots, with the set at index 2.
    */
   public ServiceInsertionController$AjcClosure31(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object controllerArg = this.state[0];
      ServiceInsertionController controller = (ServiceInsertionController)controllerArg;
      Object serviceIdArg = this.state[1];
      String serviceId = (String)serviceIdArg;
      Object scopeArg = this.state[2];
      // The cast to a raw Set checks only the container type, so the element types are not
      // verified here.
      Set scope = (Set)scopeArg;
      Object requestArg = this.state[3];
      HttpServletRequest request = (HttpServletRequest)requestArg;
      JoinPoint joinPoint = (JoinPoint)this.state[4];
      ServiceInsertionController.updateDeploymentScope_aroundBody30(controller, serviceId, scope, request, joinPoint);
      // The body produces no value, so null is what the advice receives.
      return null;
   }
}
