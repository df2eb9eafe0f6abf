/*
 * Runs the batch createSvmInstances body that also takes optional property and config maps: ten
 * captured arguments are read from closure state slots 1 to 10, the target from args[0], and the
 * result is handed back to the advice.
 */
package com.vmware.vshield.vsm.ovf.task;

import java.util.List;
import java.util.Map;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SvmInstanceMgmtApiImpl$AjcClosure9 extends AroundClosure{
 public SvmInstanceMgmtApiImpl$AjcClosure9(Object[] args) {
  super(args);
 }
 public Object run(Object[] args) {
  Object[] state = ((Object[])this.state);
  // Slots 2 to 5 hold raw lists whose element types are not checked here.
  SvmInstanceMgmtApiImpl instance = (SvmInstanceMgmtApiImpl)args[0];
  String hostId = (String)state[1];
  List svmNames = (List)state[2];
  List placementSpecs = (List)state[3];
  List vmConfigSpecs = (List)state[4];
  List bootStrapPropertyList = (List)state[5];
  String vmFolderName = (String)state[6];
  // Both flags are unboxed from their boxed slots, 7 and 8.
  boolean isNisira = Conversions.booleanValue(state[7]);
  boolean isDhcp = Conversions.booleanValue(state[8]);
  Map optionalPropertyList = (Map)state[9];
  // The two optional maps in slots 9 and 10 are the body's final parameters, in that order.
  Map optionalConfigList = (Map)state[10];
  return SvmInstanceMgmtApiImpl.createSvmInstances_aroundBody8(instance,hostId,svmNames,placementSpecs,vmConfigSpecs,bootStrapPropertyList,vmFolderName,isNisira,isDhcp,optionalPropertyList,optionalConfigList);
 }
}
