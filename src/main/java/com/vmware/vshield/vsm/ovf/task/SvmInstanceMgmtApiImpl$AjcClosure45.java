/*
 * Runs the host-level destroySvmInstances body with an event collection, reading the host id,
 * async flag and events from state slots 1 to 3 and returning what the body returns.
 */
package com.vmware.vshield.vsm.ovf.task;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SvmInstanceMgmtApiImpl$AjcClosure45 extends AroundClosure{
 public SvmInstanceMgmtApiImpl$AjcClosure45(Object[] args) {
  super(args);
 }
 public Object run(Object[] args) {
  Object[] state = ((Object[])this.state);
  SvmInstanceMgmtApiImpl instance = (SvmInstanceMgmtApiImpl)args[0];
  String hostId = (String)state[1];
  boolean async = Conversions.booleanValue(state[2]);
  // A null in slot 3 passes the cast and reaches the body as null.
  Collection events = (Collection)state[3];
  return SvmInstanceMgmtApiImpl.destroySvmInstances_aroundBody44(instance,hostId,async,events);
 }
}
