/*
 * Captures the controller, a set named dvpgs, the request and the join point so AspectJ around
 * advice can proceed into ServiceInsertionController.getServicesByDvpg_aroundBody40 via run and
 * pass back its result.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionController$AjcClosure41 extends AroundClosure {

   /**
    * Expects four slots, ordered controller, set, request, join point.
    */
   public ServiceInsertionController$AjcClosure41(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object controllerArg = this.state[0];
      ServiceInsertionController controller = (ServiceInsertionController)controllerArg;
      Object dvpgsArg = this.state[1];
      // Casting to a raw Set checks only that the slot holds a Set, not the type of its elements.
      Set dvpgs = (Set)dvpgsArg;
      Object requestArg = this.state[2];
      HttpServletRequest request = (HttpServletRequest)requestArg;
      JoinPoint joinPoint = (JoinPoint)this.state[3];
      return ServiceInsertionController.getServicesByDvpg_aroundBody40(controller, dvpgs, request, joinPoint);
   }
}
