/*
 * Lets an AspectJ around advice proceed into computeSyncJob_aroundBody32, passing a
 * VdrInstanceSpec, a NetworkScope and two host-switch flags unpacked from closure state, and
 * returns the body's result.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.vshield.vsm.vdn.nvpcontroller.message.VdrInstanceSpec;
import com.vmware.vshield.vsm.vdn.types.NetworkScope;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class VdrManagerServiceImpl$AjcClosure33 extends AroundClosure {
  public VdrManagerServiceImpl$AjcClosure33(Object[] state) {
    super(state);
  }
  
  public Object run(Object[] _args) {
    Object[] state = super.state;
    VdrManagerServiceImpl ajc$this = (VdrManagerServiceImpl) _args[0];
      VdrInstanceSpec vdrSpec = (VdrInstanceSpec) state[1];
      NetworkScope networkScope = (NetworkScope) state[2];
      // The two flags sit in slots 3 and 4 in the same order as the body's parameters, so swapping
      // the slots would silently swap their meaning.
      boolean hostSwitchSyncedFirst = Conversions.booleanValue(state[3]);
      boolean hostSwitchNeedsSync = Conversions.booleanValue(state[4]);
    return VdrManagerServiceImpl.computeSyncJob_aroundBody32(ajc$this, vdrSpec, networkScope, hostSwitchSyncedFirst, hostSwitchNeedsSync);
  }
}
