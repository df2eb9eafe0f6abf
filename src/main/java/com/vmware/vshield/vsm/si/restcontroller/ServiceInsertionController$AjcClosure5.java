/*
 * Keeps the controller, a service id, the request and the join point so AspectJ around advice can
 * proceed into ServiceInsertionController.getService_aroundBody4 through run and return what it
 * produces.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionController$AjcClosure5 extends AroundClosure {

   /**
    * Expects four slots: controller, serviceId, request, join point.
    */
   public ServiceInsertionController$AjcClosure5(Object[] args) {
      super(args);
   }

   /**
    * Each slot is cast before the call, so a misordered array fails here with a
    * ClassCastException.
    */
   public Object run(Object[] args) {
      Object controllerArg = this.state[0];
      ServiceInsertionController controller = (ServiceInsertionController)controllerArg;
      Object serviceIdArg = this.state[1];
      String serviceId = (String)serviceIdArg;
      Object requestArg = this.state[2];
      HttpServletRequest request = (HttpServletRequest)requestArg;
      JoinPoint joinPoint = (JoinPoint)this.state[3];
      return ServiceInsertionController.getService_aroundBody4(controller, serviceId, request, joinPoint);
   }
}
