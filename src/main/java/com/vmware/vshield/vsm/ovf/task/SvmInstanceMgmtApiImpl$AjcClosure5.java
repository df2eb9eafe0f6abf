/*
 * Lets AspectJ around advice run the eleven-argument createSvmInstance body: the closure state
 * holds the host id, name, specs, bootstrap map, folder name, two flags and two optional maps in
 * slots 1 to 10, and the body's result is returned unchanged.
 */
package com.vmware.vshield.vsm.ovf.task;

import com.vmware.vshield.vsm.ovf.PlacementSpec;
import com.vmware.vshield.vsm.ovf.VmConfigSpec;

import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SvmInstanceMgmtApiImpl$AjcClosure5 extends AroundClosure{
 public SvmInstanceMgmtApiImpl$AjcClosure5(Object[] args) {
  super(args);
 }
 public Object run(Object[] args) {
  Object[] state = ((Object[])this.state);
  SvmInstanceMgmtApiImpl instance = (SvmInstanceMgmtApiImpl)args[0];
  String hostid = (String)state[1];
  String svmName = (String)state[2];
  PlacementSpec psSpec = (PlacementSpec)state[3];
  VmConfigSpec vmConfigSpec = (VmConfigSpec)state[4];
  Map bootStrapProperties = (Map)state[5];
  String vmFolderName = (String)state[6];
  // The two boolean flags are stored boxed and are unboxed for the primitive parameters.
  boolean isNisira = Conversions.booleanValue(state[7]);
  boolean isDhcp = Conversions.booleanValue(state[8]);
  Map optionalPropertyList = (Map)state[9];
  // The optional config map is last, in slot 10, matching the body's final parameter; a shifted
  // slot makes a cast throw ClassCastException.
  Map optionalConfigList = (Map)state[10];
  return SvmInstanceMgmtApiImpl.createSvmInstance_aroundBody4(instance,hostid,svmName,psSpec,vmConfigSpec,bootStrapProperties,vmFolderName,isNisira,isDhcp,optionalPropertyList,optionalConfigList);
 }
}
