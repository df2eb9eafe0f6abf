/*
 * An AspectJ around closure whose run takes the facade from args[0] and the container id from
 * stored state index 1, then calls the facade's static generation-number lookup.
 */
package com.vmware.vshield.vsm.si.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class GetPartnerContainerGenerationNumberClosure extends AroundClosure {

        public GetPartnerContainerGenerationNumberClosure(Object[] args) {
            super(args);
        }

        public Object run(Object[] args) {
            Object[] state = super.state;
            return ServiceInsertionStatusFacadeImpl.getPartnerContainerGenerationNumberImpl(((ServiceInsertionStatusFacadeImpl) args[0]), ((String) state[1]));
        }
}
