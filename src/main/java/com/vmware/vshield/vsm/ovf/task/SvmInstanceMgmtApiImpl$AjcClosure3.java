/*
 * Lets AspectJ around advice run the ten-argument createSvmInstance body: the closure state holds
 * the arguments in slots 1 to 9, the target arrives in args[0], and the body's result is returned
 * unchanged.
 */
package com.vmware.vshield.vsm.ovf.task;

import com.vmware.vshield.vsm.ovf.PlacementSpec;
import com.vmware.vshield.vsm.ovf.VmConfigSpec;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SvmInstanceMgmtApiImpl$AjcClosure3 extends AroundClosure{
 public SvmInstanceMgmtApiImpl$AjcClosure3(Object[] args) {
  super(args);
 }
 public Object run(Object[] args) {
  // Slot order must match createSvmInstance_aroundBody2's parameters; the optional property map is
  // the last argument, in slot 9.
  Object[] state = ((Object[])this.state);
  SvmInstanceMgmtApiImpl instance = (SvmInstanceMgmtApiImpl)args[0];
  String hostid = (String)state[1];
  String svmName = (String)state[2];
  PlacementSpec psSpec = (PlacementSpec)state[3];
  VmConfigSpec vmConfigSpec = (VmConfigSpec)state[4];
  Map bootStrapProperties = (Map)state[5];
  String vmFolderName = (String)state[6];
  // The two flags in slots 7 and 8 are boxed in the array and are unboxed for the primitive
  // parameters.
  boolean isNisira = Conversions.booleanValue(state[7]);
  boolean isDhcp = Conversions.booleanValue(state[8]);
  Map optionalPropertyList = (Map)state[9];
  return SvmInstanceMgmtApiImpl.createSvmInstance_aroundBody2(instance,hostid,svmName,psSpec,vmConfigSpec,bootStrapProperties,vmFolderName,isNisira,isDhcp,optionalPropertyList);
 }
}
