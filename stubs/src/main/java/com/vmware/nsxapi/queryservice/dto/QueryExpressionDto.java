/*
 * Stands in for the query service API types of the management plane: an operation applied to its operands.
 */
package com.vmware.nsxapi.queryservice.dto;

public class QueryExpressionDto extends ExpressionElementDto {
    private static final long serialVersionUID = 1L;

    private String operation;

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }
}
