/*
 * Replays the host-level destroySvmInstances call for AspectJ around advice, with the host id and
 * async flag read from state slots 1 and 2.
 */
package com.vmware.vshield.vsm.ovf.task;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SvmInstanceMgmtApiImpl$AjcClosure43 extends AroundClosure{
 public SvmInstanceMgmtApiImpl$AjcClosure43(Object[] args) {
  super(args);
 }
 public Object run(Object[] args) {
  Object[] state = ((Object[])this.state);
  SvmInstanceMgmtApiImpl instance = (SvmInstanceMgmtApiImpl)args[0];
  String hostId = (String)state[1];
  // Conversions.booleanValue unboxes the async flag held in slot 2.
  boolean async = Conversions.booleanValue(state[2]);
  return SvmInstanceMgmtApiImpl.destroySvmInstances_aroundBody42(instance,hostId,async);
 }
}
