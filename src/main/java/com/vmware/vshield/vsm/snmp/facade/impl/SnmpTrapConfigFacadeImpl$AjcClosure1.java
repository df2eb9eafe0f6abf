/*
 * AspectJ around-closure for updateTrapsEventsConfig: run casts args[0] to the facade and state
 * slot 1 to the config DTO, then calls the static body updateTrapsEventsConfig_aroundBody0.
 */
package com.vmware.vshield.vsm.snmp.facade.impl;

import com.vmware.vshield.vsm.snmp.dto.TrapsEventsConfigDto;

import org.aspectj.runtime.internal.AroundClosure;

public class SnmpTrapConfigFacadeImpl$AjcClosure1 extends AroundClosure {
   public SnmpTrapConfigFacadeImpl$AjcClosure1(final Object[] args) {
      super(args);
   }

   public Object run(final Object[] args) {
      Object[] closureState = this.state;
      return SnmpTrapConfigFacadeImpl.updateTrapsEventsConfig_aroundBody0((SnmpTrapConfigFacadeImpl)args[0], (TrapsEventsConfigDto)closureState[1]);
   }
}
