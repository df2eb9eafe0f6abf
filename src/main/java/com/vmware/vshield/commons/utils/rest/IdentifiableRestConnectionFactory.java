/*
 * Returns a REST connection selected by a serializable identifier.
 */
package com.vmware.vshield.commons.utils.rest;

import java.io.Serializable;

public interface IdentifiableRestConnectionFactory<I, O> {
    public RestConnection<I, O> getConnection(Serializable identifier);
}
