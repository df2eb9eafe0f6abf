/*
 * An AspectJ around closure whose run takes the facade from args[0] and the service id and
 * generation number from state indexes 1 and 2. It boxes the primitive boolean result with
 * Conversions.booleanObject because run must return an Object.
 */
package com.vmware.vshield.vsm.si.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class IsPartnerServiceInSyncClosure extends AroundClosure {

        public IsPartnerServiceInSyncClosure(Object[] args) {
            super(args);
        }

        public Object run(Object[] args) {
            Object[] state = super.state;
            return Conversions.booleanObject(ServiceInsertionStatusFacadeImpl.isPartnerServiceInSyncImpl(((ServiceInsertionStatusFacadeImpl) args[0]), ((String) state[1]), ((Long) state[2])));
        }
}
