/*
 * An AspectJ around closure whose run casts args[0] to the status facade and returns its static
 * service-profile status listing, which takes no other argument.
 */
package com.vmware.vshield.vsm.si.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class GetPartnerServiceProfileStatusClosure extends AroundClosure {

        public GetPartnerServiceProfileStatusClosure(Object[] args) {
            super(args);
        }

        public Object run(Object[] args) {
            Object[] state = super.state;
            return ServiceInsertionStatusFacadeImpl.getPartnerServiceProfileStatusImpl(((ServiceInsertionStatusFacadeImpl) args[0]));
        }
}
