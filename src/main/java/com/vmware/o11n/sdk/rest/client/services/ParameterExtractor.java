package com.vmware.o11n.sdk.rest.client.services;

import com.vmware.o11n.sdk.rest.client.stubs.Parameter;
import com.vmware.o11n.sdk.rest.client.stubs.WorkflowExecution;

import java.util.Collections;
import java.util.List;

/**
 * Reads parameter values by name.
 */
public class ParameterExtractor {

    private List<Parameter> parameters = Collections.emptyList();

    /**
     * Reads from the output parameters of a workflow run.
     */
    public ParameterExtractor fromTheOutputOf(WorkflowExecution execution) {
        parameters = execution.getOutputParameters() == null
                ? Collections.<Parameter> emptyList()
                : execution.getOutputParameters().getParameter();
        return this;
    }

    /**
     * @return the string value of the named parameter, or null when there is none.
     */
    public String extractString(String name) {
        for (Parameter parameter : parameters) {
            if (name.equals(parameter.getName())) {
                return parameter.getString();
            }
        }
        return null;
    }
}
