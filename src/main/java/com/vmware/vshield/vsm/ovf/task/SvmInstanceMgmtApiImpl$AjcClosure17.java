/*
 * Runs the host-level powerOnSvmInstances body that takes an event collection, with its four
 * arguments read from closure state slots 1 to 4, and returns that body's result to the AspectJ
 * advice.
 */
package com.vmware.vshield.vsm.ovf.task;

import com.vmware.vshield.vsm.ovf.PlacementSpec;

import java.util.Collection;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SvmInstanceMgmtApiImpl$AjcClosure17 extends AroundClosure{
 public SvmInstanceMgmtApiImpl$AjcClosure17(Object[] args) {
  super(args);
 }
 public Object run(Object[] args) {
  Object[] state = ((Object[])this.state);
  SvmInstanceMgmtApiImpl instance = (SvmInstanceMgmtApiImpl)args[0];
  String hostId = (String)state[1];
  PlacementSpec ps = (PlacementSpec)state[2];
  boolean shouldConfigureNet = Conversions.booleanValue(state[3]);
  // The events collection is cast and passed on as it is; this closure neither reads nor changes
  // it.
  Collection events = (Collection)state[4];
  return SvmInstanceMgmtApiImpl.powerOnSvmInstances_aroundBody16(instance,hostId,ps,shouldConfigureNet,events);
 }
}
