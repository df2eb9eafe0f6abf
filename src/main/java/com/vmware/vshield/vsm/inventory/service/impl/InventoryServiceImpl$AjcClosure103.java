/*
 * Around-advice closure that runs the setSystemResourceOnUplinkPort body with the String argument
 * held in state[1].
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InventoryServiceImpl$AjcClosure103 extends AroundClosure
{
    public InventoryServiceImpl$AjcClosure103(final Object[] array) {
        super(array);
    }
    
    public Object run(final Object[] array) {
    	final Object[] state = super.state;
        // The boolean result is boxed with Conversions.booleanObject because run must return an
        // Object to the advice.
        return Conversions.booleanObject(InventoryServiceImpl.
        		setSystemResourceOnUplinkPort_aroundBody102((InventoryServiceImpl)array[0], (String)state[1]));
    }
}
