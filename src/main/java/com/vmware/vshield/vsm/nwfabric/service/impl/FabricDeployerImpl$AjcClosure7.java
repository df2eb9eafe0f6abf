/*
 * Lets around advice proceed into getResourcePrepStatus: run takes the target from args[0] and the
 * object items from state slot 1, then returns the body's result.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class FabricDeployerImpl$AjcClosure7 extends AroundClosure {
   public FabricDeployerImpl$AjcClosure7(Object[] state) {
    super(state);
   }

   public Object run(Object[] args) {
    Object[] state = super.state;
    FabricDeployerImpl ajc$this = (FabricDeployerImpl) args[0];
    List objectItems = (List) state[1];
    // No join point is passed, so the body receives only the target and the list.
    return FabricDeployerImpl.getResourcePrepStatus_aroundBody6(ajc$this, objectItems);
   }
}
