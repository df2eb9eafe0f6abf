/*
 * Unpacks a powerOffSvmInstance call with an event collection from the closure state and runs
 * powerOffSvmInstance_aroundBody24 on the args[0] target, returning its result.
 */
package com.vmware.vshield.vsm.ovf.task;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SvmInstanceMgmtApiImpl$AjcClosure25 extends AroundClosure{
 public SvmInstanceMgmtApiImpl$AjcClosure25(Object[] args) {
  super(args);
 }
 public Object run(Object[] args) {
  Object[] state = ((Object[])this.state);
  SvmInstanceMgmtApiImpl instance = (SvmInstanceMgmtApiImpl)args[0];
  String svmId = (String)state[1];
  boolean force = Conversions.booleanValue(state[2]);
  // The events are the last captured argument, in slot 3, matching the body's final parameter.
  Collection events = (Collection)state[3];
  return SvmInstanceMgmtApiImpl.powerOffSvmInstance_aroundBody24(instance,svmId,force,events);
 }
}
