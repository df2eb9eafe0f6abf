/*
 * Unpacks a single-SVM configureSvmNetworking call that also carries events from the closure state
 * and runs configureSvmNetworking_aroundBody36 on the args[0] target, returning its result to the
 * AspectJ advice.
 */
package com.vmware.vshield.vsm.ovf.task;

import com.vmware.vshield.vsm.ovf.PlacementSpec;
import com.vmware.vshield.vsm.ovf.VmConfigSpec;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SvmInstanceMgmtApiImpl$AjcClosure37 extends AroundClosure{
 public SvmInstanceMgmtApiImpl$AjcClosure37(Object[] args) {
  super(args);
 }
 public Object run(Object[] args) {
  Object[] state = ((Object[])this.state);
  SvmInstanceMgmtApiImpl instance = (SvmInstanceMgmtApiImpl)args[0];
  String svmId = (String)state[1];
  PlacementSpec ps = (PlacementSpec)state[2];
  VmConfigSpec vmConfigSpec = (VmConfigSpec)state[3];
  String vmFolder = (String)state[4];
  boolean reboot = Conversions.booleanValue(state[5]);
  // Slot 6 must hold a Collection or the cast throws ClassCastException; the body receives exactly
  // this collection.
  Collection events = (Collection)state[6];
  return SvmInstanceMgmtApiImpl.configureSvmNetworking_aroundBody36(instance,svmId,ps,vmConfigSpec,vmFolder,reboot,events);
 }
}
