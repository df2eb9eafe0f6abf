/*
 * Closure through which the transaction aspect's around advice runs getProgress_aroundBody2 on the
 * extender in args[0], boxing the int percentage with Conversions.intObject so it can return it as
 * an Object.
 */
package com.vmware.vshield.vsm.inventory.vcoperations.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HttpNfcLeaseExtender$AjcClosure3 extends AroundClosure
{
  public HttpNfcLeaseExtender$AjcClosure3(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] closureState = this.state;
    return Conversions.intObject(HttpNfcLeaseExtender.getProgress_aroundBody2((HttpNfcLeaseExtender)args[0]));
  }
}
