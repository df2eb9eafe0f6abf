/*
 * AspectJ around closure that proceeds into the static updateSwitchFabric body and returns its
 * result. The target comes from the run arguments; the name, Integer, teaming policy and list are
 * cast back from the captured state.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VdsTeamingPolicy;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class XvsServiceImpl$AjcClosure3 extends AroundClosure {

    public XvsServiceImpl$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slot three is stored boxed, so Conversions.booleanValue turns it back into the primitive
        // boolean the body expects.
        return XvsServiceImpl.updateSwitchFabric_aroundBody2(
                (XvsServiceImpl) args[0], (String) state[1],
                (Integer) state[2], Conversions.booleanValue(state[3]),
                (VdsTeamingPolicy) state[4], (List) state[5]);
    }
}
