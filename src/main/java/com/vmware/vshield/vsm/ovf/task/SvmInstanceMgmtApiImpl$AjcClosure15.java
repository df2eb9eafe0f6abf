/*
 * Replays the host-level powerOnSvmInstances call for AspectJ around advice: the host id,
 * placement spec and network flag come from state slots 1 to 3, and the target comes from args[0].
 */
package com.vmware.vshield.vsm.ovf.task;

import com.vmware.vshield.vsm.ovf.PlacementSpec;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SvmInstanceMgmtApiImpl$AjcClosure15 extends AroundClosure{
 public SvmInstanceMgmtApiImpl$AjcClosure15(Object[] args) {
  super(args);
 }
 public Object run(Object[] args) {
  Object[] state = ((Object[])this.state);
  SvmInstanceMgmtApiImpl instance = (SvmInstanceMgmtApiImpl)args[0];
  String hostId = (String)state[1];
  PlacementSpec ps = (PlacementSpec)state[2];
  // Conversions.booleanValue turns the stored boxed flag into the primitive parameter.
  boolean shouldConfigureNet = Conversions.booleanValue(state[3]);
  return SvmInstanceMgmtApiImpl.powerOnSvmInstances_aroundBody14(instance,hostId,ps,shouldConfigureNet);
 }
}
