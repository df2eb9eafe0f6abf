/*
 * Runs the CDO configuration update when the around advice proceeds, passing the controller,
 * action, new configuration, request and response unpacked from the state array.
 */
package com.vmware.vshield.vsm.vdn.restcontroller;

import com.vmware.vshield.vsm.vdn.dto.VdnCdoConfigDto;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VdnCdoController$UpdateClosure extends AroundClosure {
   public VdnCdoController$UpdateClosure(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      // The six slots are in the order update fills them; the join point stays last because the
      // closure is linked to it through that position.
      Object[] state = super.state;
      VdnCdoController controller = (VdnCdoController)state[0];
      String action = (String)state[1];
      VdnCdoConfigDto cdoConfig = (VdnCdoConfigDto)state[2];
      HttpServletRequest request = (HttpServletRequest)state[3];
      HttpServletResponse response = (HttpServletResponse)state[4];
      JoinPoint point = (JoinPoint)state[5];
      return VdnCdoController.doUpdate(controller, action, cdoConfig, request, response, point);
   }
}
