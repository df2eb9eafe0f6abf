/*
 * Replays the host-level configureSvmsNetworking call under AspectJ around advice: the host id,
 * placement spec, VM config spec, folder name and reboot flag come from state slots 1 to 5 and go
 * to configureSvmsNetworking_aroundBody30.
 */
package com.vmware.vshield.vsm.ovf.task;

import com.vmware.vshield.vsm.ovf.PlacementSpec;
import com.vmware.vshield.vsm.ovf.VmConfigSpec;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SvmInstanceMgmtApiImpl$AjcClosure31 extends AroundClosure{
 public SvmInstanceMgmtApiImpl$AjcClosure31(Object[] args) {
  super(args);
 }
 public Object run(Object[] args) {
  Object[] state = ((Object[])this.state);
  SvmInstanceMgmtApiImpl instance = (SvmInstanceMgmtApiImpl)args[0];
  String hostId = (String)state[1];
  PlacementSpec ps = (PlacementSpec)state[2];
  VmConfigSpec vmConfigSpec = (VmConfigSpec)state[3];
  String vmFolder = (String)state[4];
  // The reboot flag is stored boxed, so it is unboxed before the call.
  boolean reboot = Conversions.booleanValue(state[5]);
  return SvmInstanceMgmtApiImpl.configureSvmsNetworking_aroundBody30(instance,hostId,ps,vmConfigSpec,vmFolder,reboot);
 }
}
