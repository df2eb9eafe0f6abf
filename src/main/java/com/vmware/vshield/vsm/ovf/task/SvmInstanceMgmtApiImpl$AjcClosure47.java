/*
 * Runs updateVmIdByInstanceUuid_aroundBody46 for AspectJ around advice with the UUID and moid read
 * from state slots 1 and 2.
 */
package com.vmware.vshield.vsm.ovf.task;

import org.aspectj.runtime.internal.AroundClosure;

public class SvmInstanceMgmtApiImpl$AjcClosure47 extends AroundClosure{
 public SvmInstanceMgmtApiImpl$AjcClosure47(Object[] args) {
  super(args);
 }
 public Object run(Object[] args) {
  Object[] state = ((Object[])this.state);
  SvmInstanceMgmtApiImpl instance = (SvmInstanceMgmtApiImpl)args[0];
  String svmUuid = (String)state[1];
  String moid = (String)state[2];
  SvmInstanceMgmtApiImpl.updateVmIdByInstanceUuid_aroundBody46(instance,svmUuid,moid);
  // The body's result is not used, so the advice always receives null.
  return null;
 }
}
