/*
 * Keeps the controller, a set of clusters, the request and the join point so AspectJ around advice
 * can invoke ServiceInsertionController.getServicesByClusters_aroundBody38 through run and return
 * its result.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionController$AjcClosure39 extends AroundClosure {

   /**
    * Expects four slots, with the cluster set at index 1.
    */
   public ServiceInsertionController$AjcClosure39(Object[] args) {
      super(args);
   }

   public Object run(Object[] args) {
      Object controllerArg = this.state[0];
      ServiceInsertionController controller = (ServiceInsertionController)controllerArg;
      Object clustersArg = this.state[1];
      // The raw Set cast verifies the container only, so the element types inside it are not
      // checked at this point.
      Set clusters = (Set)clustersArg;
      Object requestArg = this.state[2];
      HttpServletRequest request = (HttpServletRequest)requestArg;
      JoinPoint joinPoint = (JoinPoint)this.state[3];
      return ServiceInsertionController.getServicesByClusters_aroundBody38(controller, clusters, request, joinPoint);
   }
}
