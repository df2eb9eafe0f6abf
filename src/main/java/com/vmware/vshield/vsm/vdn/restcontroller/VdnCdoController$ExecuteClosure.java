/*
 * Runs the CDO mode operation body when the around advice proceeds. The state array is read in the
 * order execute builds it: controller, action, request, response, and finally the join point.
 * Adding an argument therefore means shifting the slots on both sides.
 */
package com.vmware.vshield.vsm.vdn.restcontroller;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnCdoController$ExecuteClosure extends AroundClosure {
   public VdnCdoController$ExecuteClosure(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = super.state;
      VdnCdoController controller = (VdnCdoController)state[0];
      String action = (String)state[1];
      HttpServletRequest request = (HttpServletRequest)state[2];
      HttpServletResponse response = (HttpServletResponse)state[3];
      JoinPoint point = (JoinPoint)state[4];
      return VdnCdoController.doExecute(controller, action, request, response, point);
   }
}
