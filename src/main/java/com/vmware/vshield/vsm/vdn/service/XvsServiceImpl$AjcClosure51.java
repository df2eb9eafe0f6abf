/*
 * AspectJ around closure that proceeds into the static isClusterPrepared body. The target comes
 * from the run arguments and the cluster string comes from the captured state.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class XvsServiceImpl$AjcClosure51 extends AroundClosure {

    public XvsServiceImpl$AjcClosure51(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The body returns a primitive boolean, so Conversions boxes it to satisfy run's Object
        // return type.
        return Conversions.booleanObject(XvsServiceImpl.
                isClusterPrepared_aroundBody50(
                (XvsServiceImpl) args[0], (String) state[1]));
    }
}
