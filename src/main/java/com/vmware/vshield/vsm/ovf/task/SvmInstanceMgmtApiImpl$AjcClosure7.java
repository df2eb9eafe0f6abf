/*
 * Runs the batch createSvmInstances body for AspectJ around advice: parallel lists of names,
 * placement specs, config specs and bootstrap properties come from state slots 2 to 5, alongside
 * the host id, folder name and two flags.
 */
package com.vmware.vshield.vsm.ovf.task;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SvmInstanceMgmtApiImpl$AjcClosure7 extends AroundClosure{
 public SvmInstanceMgmtApiImpl$AjcClosure7(Object[] args) {
  super(args);
 }
 public Object run(Object[] args) {
  Object[] state = ((Object[])this.state);
  SvmInstanceMgmtApiImpl instance = (SvmInstanceMgmtApiImpl)args[0];
  String hostId = (String)state[1];
  // The lists are raw and are cast without checking their elements, so a wrong element type only
  // fails later, inside the body.
  List svmNames = (List)state[2];
  List placementSpecs = (List)state[3];
  List vmConfigSpecs = (List)state[4];
  List bootStrapPropertyList = (List)state[5];
  String vmFolderName = (String)state[6];
  boolean isNisira = Conversions.booleanValue(state[7]);
  boolean isDhcp = Conversions.booleanValue(state[8]);
  return SvmInstanceMgmtApiImpl.createSvmInstances_aroundBody6(instance,hostId,svmNames,placementSpecs,vmConfigSpecs,bootStrapPropertyList,vmFolderName,isNisira,isDhcp);
 }
}
