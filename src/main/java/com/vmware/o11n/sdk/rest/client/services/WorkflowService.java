/*
 * Fetches one workflow by id through the shared session, resolving its path against the session
 * root and reading the reply as a Workflow.
 */
package com.vmware.o11n.sdk.rest.client.services;

import com.vmware.o11n.sdk.rest.client.VcoSession;
import com.vmware.o11n.sdk.rest.client.stubs.Workflow;

/**
 * Reads workflows.
 */
public class WorkflowService {

    private final VcoSession session;

    public WorkflowService(VcoSession session) {
        this.session = session;
    }

    /**
     * @param id the workflow's id.
     */
    public Workflow getWorkflow(String id) {
        // For id abc the path is workflows/abc/, with its trailing slash.
        return Resources.get(session, session.appendToRoot("workflows/" + id + "/"), Workflow.class);
    }
}
