package com.vmware.o11n.sdk.rest.client.services;

import com.vmware.o11n.sdk.rest.client.VcoSession;
import com.vmware.o11n.sdk.rest.client.stubs.ExecutionContext;
import com.vmware.o11n.sdk.rest.client.stubs.Presentation;
import com.vmware.o11n.sdk.rest.client.stubs.PresentationExecution;
import com.vmware.o11n.sdk.rest.client.stubs.Workflow;

import java.net.URI;

/**
 * Reads a workflow's input presentation and has the server validate inputs against it.
 */
public class PresentationService {

    private final VcoSession session;

    public PresentationService(VcoSession session) {
        this.session = session;
    }

    public Presentation getPresentation(Workflow workflow) {
        return Resources.get(session, session.appendToRoot("workflows/" + workflow.getId() + "/presentation/"),
                Presentation.class);
    }

    /**
     * Has the server validate the inputs against the presentation.
     *
     * @return the validated inputs, whose {@link PresentationExecution#isValid()} tells whether they
     *         can start the workflow.
     */
    public PresentationExecution createPresentationExecution(Presentation presentation, ExecutionContext context) {
        return Resources.create(session, Resources.child(presentation, "executions/"), context,
                PresentationExecution.class);
    }

    /**
     * Has the server validate new inputs in place of the ones of an earlier validation.
     */
    public PresentationExecution updatePresentationExecution(PresentationExecution presentationExecution,
            ExecutionContext context) {
        URI uri = URI.create(presentationExecution.getHref());
        session.getRestTemplate().put(uri, context);
        return Resources.get(session, uri, PresentationExecution.class);
    }
}
