/*
 * Packages one call's arguments so AspectJ around advice can later proceed into
 * ServiceInsertionController.register_aroundBody0. The constructor stores a positional state
 * array, and run unpacks that array, casts each slot back to its type and returns the body's
 * result.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import com.vmware.vshield.vsm.si.dto.ServiceDto;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionController$AjcClosure1 extends AroundClosure {

   /**
    * The array becomes the inherited state field, and its order is fixed: controller, service DTO,
    * request, response, join point.
    */
   public ServiceInsertionController$AjcClosure1(Object[] args) {
      super(args);
   }

   /**
    * The args parameter is ignored and every value is read from state, so a slot of the wrong type
    * fails here with a ClassCastException.
    */
   public Object run(Object[] args) {
      Object controllerArg = this.state[0];
      ServiceInsertionController controller = (ServiceInsertionController)controllerArg;
      Object serviceArg = this.state[1];
      ServiceDto service = (ServiceDto)serviceArg;
      Object requestArg = this.state[2];
      HttpServletRequest request = (HttpServletRequest)requestArg;
      Object responseArg = this.state[3];
      HttpServletResponse response = (HttpServletResponse)responseArg;
      JoinPoint joinPoint = (JoinPoint)this.state[4];
      return ServiceInsertionController.register_aroundBody0(controller, service, request, response, joinPoint);
   }
}
