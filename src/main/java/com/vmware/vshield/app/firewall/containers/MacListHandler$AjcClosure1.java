/*
 * Stores the arguments of one collectMacList call in the AspectJ AroundClosure state array and,
 * when run, passes them to MacListHandler.collectMacList_aroundBody0.
 */
package com.vmware.vshield.app.firewall.containers;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MacListHandler$AjcClosure1 extends AroundClosure {
    public MacListHandler$AjcClosure1(Object[] closureState) {
        super(closureState);
    }

    public Object run(Object[] arguments) {
        // The arguments parameter is ignored. Index 0 holds the handler, 1 the id, 2 the port
        // group set and 3 the join point, and a value of the wrong type throws ClassCastException.
        Object[] closureState = this.state;
        return MacListHandler.collectMacList_aroundBody0((MacListHandler) closureState[0],
                                                         (String) closureState[1],
                                                         (Set) closureState[2],
                                                         (JoinPoint) closureState[3]);
    }
}
