/*
 * Lets around advice proceed into markAllHostsUnprepared: run takes the target from args[0] and
 * the host ids and the agency flag from state slots 1 and 2.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import java.util.Set;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class FabricDeployerImpl$AjcClosure9 extends AroundClosure {
   public FabricDeployerImpl$AjcClosure9(Object[] state) {
    super(state);
   }

   public Object run(Object[] args) {
    Object[] state = super.state;
    FabricDeployerImpl ajc$this = (FabricDeployerImpl) args[0];
    Set allHostIds = (Set) state[1];
    // The flag is stored boxed in the object array, so Conversions.booleanValue unboxes it before
    // the call.
    boolean includeAgencyHosts = Conversions.booleanValue(state[2]);
    FabricDeployerImpl.markAllHostsUnprepared_aroundBody8(ajc$this, allHostIds, includeAgencyHosts);
    return null;
   }
}
