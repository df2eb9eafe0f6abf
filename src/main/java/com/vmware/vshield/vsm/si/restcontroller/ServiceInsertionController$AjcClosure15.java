/*
 * Holds the arguments for ServiceInsertionController.removeUsedBy_aroundBody14, which are the
 * controller, a service id, a usedBy string and the request, plus the join point, so AspectJ
 * around advice can proceed into that body through run.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionController$AjcClosure15 extends AroundClosure {

   /**
    * Both string slots must sit in this order: serviceId at index 1 and usedBy at index 2.
    */
   public ServiceInsertionController$AjcClosure15(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object controllerArg = this.state[0];
      ServiceInsertionController controller = (ServiceInsertionController)controllerArg;
      Object serviceIdArg = this.state[1];
      String serviceId = (String)serviceIdArg;
      Object usedByArg = this.state[2];
      String usedBy = (String)usedByArg;
      Object requestArg = this.state[3];
      HttpServletRequest request = (HttpServletRequest)requestArg;
      JoinPoint joinPoint = (JoinPoint)this.state[4];
      // Null is returned after the call because the body produces nothing for the advice to pass
      // on.
      ServiceInsertionController.removeUsedBy_aroundBody14(controller, serviceId, usedBy, request, joinPoint);
      return null;
   }
}
