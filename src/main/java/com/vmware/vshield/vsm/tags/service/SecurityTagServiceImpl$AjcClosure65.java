/*
 * AspectJ AroundClosure that, when advice proceeds, calls getVmCountForTag_aroundBody64 and
 * returns the count as an Object.
 */
package com.vmware.vshield.vsm.tags.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SecurityTagServiceImpl$AjcClosure65 extends AroundClosure {

    public SecurityTagServiceImpl$AjcClosure65(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // The body returns a primitive long, so Conversions.longObject boxes it for run's Object
        // result, with the receiver, string and join point taken from state slots 0 to 2.
        return Conversions.longObject(SecurityTagServiceImpl.getVmCountForTag_aroundBody64((SecurityTagServiceImpl)state[0], (String)state[1], (JoinPoint)state[2]));
    }
}
