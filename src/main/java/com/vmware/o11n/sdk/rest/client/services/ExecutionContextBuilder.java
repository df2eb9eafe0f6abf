/*
 * Collects named workflow inputs into an ExecutionContext stub. Each addParam call maps a Java
 * value to a typed Parameter and appends it in call order.
 */
package com.vmware.o11n.sdk.rest.client.services;

import com.vmware.o11n.sdk.rest.client.stubs.Array;
import com.vmware.o11n.sdk.rest.client.stubs.ExecutionContext;
import com.vmware.o11n.sdk.rest.client.stubs.Parameter;

/**
 * Builds the inputs of a workflow run.
 */
public class ExecutionContextBuilder {

    /**
     * build hands out this same Parameters object, so parameters added after build also appear in
     * contexts already built, and every build shares it.
     */
    private final ExecutionContext.Parameters parameters = new ExecutionContext.Parameters();

    /**
     * Adds an input.
     *
     * @param value a String, Number, Boolean or Array (see {@link ArrayBuilder}).
     */
    public ExecutionContextBuilder addParam(String name, Object value) {
        Parameter parameter = new Parameter();
        parameter.setName(name);
        // The checks run in order and a value matches at most one of them. The type names stay as
        // written, including the capitalized "Array".
        if (value instanceof String) {
            parameter.setType("string");
            parameter.setString((String) value);
        } else if (value instanceof Number) {
            parameter.setType("number");
            // Every Number becomes a double: Integer 5 is sent as 5.0, and a long above 2^53 may
            // lose precision.
            parameter.setNumber(((Number) value).doubleValue());
        } else if (value instanceof Boolean) {
            parameter.setType("boolean");
            parameter.setBoolean((Boolean) value);
        } else if (value instanceof Array) {
            parameter.setType("Array");
            parameter.setArray((Array) value);
        } else {
            // A null value matches no branch, so it also ends here. Nothing is added on failure.
            throw new IllegalArgumentException("Unsupported value for parameter " + name + ": " + value);
        }
        // Repeated names are not merged, so adding the same name twice sends two parameters.
        parameters.getParameter().add(parameter);
        return this;
    }

    public ExecutionContext build() {
        ExecutionContext context = new ExecutionContext();
        context.setParameters(parameters);
        return context;
    }

    /**
     * @return inputs with no parameter.
     */
    public ExecutionContext empty() {
        // This gets its own new Parameters object, so it is unaffected by any addParam call on
        // this builder.
        ExecutionContext context = new ExecutionContext();
        context.setParameters(new ExecutionContext.Parameters());
        return context;
    }
}
