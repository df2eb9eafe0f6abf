/*
 * Closure through which the transaction aspect's around advice runs
 * HttpNfcLeaseExtender.run_aroundBody0 on the extender in args[0]; it returns null because run is
 * void.
 */
package com.vmware.vshield.vsm.inventory.vcoperations.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class HttpNfcLeaseExtender$AjcClosure1 extends AroundClosure
{
  public HttpNfcLeaseExtender$AjcClosure1(Object[] args)
  {
    super(args);
  }

  public Object run(Object[] args)
  {
    Object[] closureState = this.state;
    HttpNfcLeaseExtender.run_aroundBody0((HttpNfcLeaseExtender)args[0]);
    return null;
  }
}
