/*
 * An AspectJ around closure: run forwards to InventoryFacadeImpl.getAsBDOI_aroundBody8, taking the
 * target from args[0] and its two strings from stored state slots 1 and 2.
 */
package com.vmware.vshield.vsm.inventory.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class InventoryFacadeImpl$AjcClosure9 extends AroundClosure {
  public InventoryFacadeImpl$AjcClosure9(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = super.state;
    return InventoryFacadeImpl.getAsBDOI_aroundBody8((InventoryFacadeImpl)args[0], (String)state[1], (String)state[2]);
  }
}
