/*
 * Stands in for the query service API types of the management plane: the base of the elements of
 * a query expression, told apart when read by the property each subtype alone has.
 */
package com.vmware.nsxapi.queryservice.dto;

import java.io.Serializable;

public abstract class ExpressionElementDto implements Serializable {
    private static final long serialVersionUID = 1L;
}
