/*
 * Stands in for the query service API types of the management plane: a constant value.
 */
package com.vmware.nsxapi.queryservice.dto;

public class QueryConstantDto extends ExpressionElementDto {
    private static final long serialVersionUID = 1L;

    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
