/*
 * Stands in for the query service API types of the management plane: a property of the queried objects, by name.
 */
package com.vmware.nsxapi.queryservice.dto;

public class QueryPropertyDto extends ExpressionElementDto {
    private static final long serialVersionUID = 1L;

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
