/*
 * Replays a powerOnSvmInstance call under AspectJ around advice, reading the SVM id, placement
 * spec and network flag from state slots 1 to 3 and passing them to
 * powerOnSvmInstance_aroundBody10 on the args[0] target.
 */
package com.vmware.vshield.vsm.ovf.task;

import com.vmware.vshield.vsm.ovf.PlacementSpec;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SvmInstanceMgmtApiImpl$AjcClosure11 extends AroundClosure{
 public SvmInstanceMgmtApiImpl$AjcClosure11(Object[] args) {
  super(args);
 }
 public Object run(Object[] args) {
  Object[] state = ((Object[])this.state);
  SvmInstanceMgmtApiImpl instance = (SvmInstanceMgmtApiImpl)args[0];
  String svmId = (String)state[1];
  PlacementSpec ps = (PlacementSpec)state[2];
  // The flag is stored boxed, so it is unboxed before the call.
  boolean shouldConfigureNet = Conversions.booleanValue(state[3]);
  return SvmInstanceMgmtApiImpl.powerOnSvmInstance_aroundBody10(instance,svmId,ps,shouldConfigureNet);
 }
}
