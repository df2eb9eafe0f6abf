/*
 * Runs the nine-argument createSvmInstance body for AspectJ around advice: run reads the captured
 * arguments from the closure state, takes the target object from args[0], calls the static
 * createSvmInstance_aroundBody0 and returns its result to the advice.
 */
package com.vmware.vshield.vsm.ovf.task;

import com.vmware.vshield.vsm.ovf.PlacementSpec;
import com.vmware.vshield.vsm.ovf.VmConfigSpec;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SvmInstanceMgmtApiImpl$AjcClosure1 extends AroundClosure{
 public SvmInstanceMgmtApiImpl$AjcClosure1(Object[] args) {
  super(args);
 }
 public Object run(Object[] args) {
  // State slots 1 through 8 must follow the body method's parameter order; a shifted slot makes
  // one of these casts throw ClassCastException.
  Object[] state = ((Object[])this.state);
  SvmInstanceMgmtApiImpl instance = (SvmInstanceMgmtApiImpl)args[0];
  String hostid = (String)state[1];
  String svmName = (String)state[2];
  PlacementSpec psSpec = (PlacementSpec)state[3];
  VmConfigSpec vmConfigSpec = (VmConfigSpec)state[4];
  Map bootStrapProperties = (Map)state[5];
  String vmFolderName = (String)state[6];
  // Both flags are held boxed in the state array and are unboxed here for the primitive
  // parameters.
  boolean isNisira = Conversions.booleanValue(state[7]);
  boolean isDhcp = Conversions.booleanValue(state[8]);
  return SvmInstanceMgmtApiImpl.createSvmInstance_aroundBody0(instance,hostid,svmName,psSpec,vmConfigSpec,bootStrapProperties,vmFolderName,isNisira,isDhcp);
 }
}
