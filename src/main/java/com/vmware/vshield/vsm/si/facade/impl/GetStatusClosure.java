/*
 * An AspectJ around closure whose run casts args[0] to the status facade and returns its static
 * overall status lookup.
 */
package com.vmware.vshield.vsm.si.facade.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class GetStatusClosure extends AroundClosure {

        public GetStatusClosure(Object[] args) {
            super(args);
        }

        public Object run(Object[] args) {
            Object[] state = super.state;
            return ServiceInsertionStatusFacadeImpl.getStatusImpl(((ServiceInsertionStatusFacadeImpl) args[0]));
        }
}
