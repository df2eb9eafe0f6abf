/*
 * An AspectJ around closure whose run takes the facade from args[0], the service profile id set
 * from state index 1 and the host or cluster id from index 2, then returns the static status
 * lookup.
 */
package com.vmware.vshield.vsm.si.facade.impl;

import java.util.Set;

import org.aspectj.runtime.internal.AroundClosure;

public class GetStatusBySpSetClosure extends AroundClosure {

        public GetStatusBySpSetClosure(Object[] args) {
            super(args);
        }

        public Object run(Object[] args) {
            Object[] state = super.state;
            return ServiceInsertionStatusFacadeImpl.getStatusBySpSetImpl(((ServiceInsertionStatusFacadeImpl) args[0]), ((Set<String>) state[1]), ((String) state[2]));
        }
}
