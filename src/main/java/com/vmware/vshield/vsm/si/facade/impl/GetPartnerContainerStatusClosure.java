/*
 * An AspectJ around closure whose run casts args[0] to the status facade and returns its static
 * container-status listing, which takes no other argument.
 */
package com.vmware.vshield.vsm.si.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class GetPartnerContainerStatusClosure extends AroundClosure {

        public GetPartnerContainerStatusClosure(Object[] args) {
            super(args);
        }

        public Object run(Object[] args) {
            Object[] state = super.state;
            return ServiceInsertionStatusFacadeImpl.getPartnerContainerStatusImpl(((ServiceInsertionStatusFacadeImpl) args[0]));
        }
}
