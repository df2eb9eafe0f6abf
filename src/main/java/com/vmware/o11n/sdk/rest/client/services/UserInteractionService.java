package com.vmware.o11n.sdk.rest.client.services;

import com.vmware.o11n.sdk.rest.client.VcoSession;
import com.vmware.o11n.sdk.rest.client.stubs.ExecutionContext;
import com.vmware.o11n.sdk.rest.client.stubs.PresentationExecution;
import com.vmware.o11n.sdk.rest.client.stubs.UserInteraction;
import com.vmware.o11n.sdk.rest.client.stubs.WorkflowExecution;

/**
 * Reads the user interaction a waiting workflow run asks for and validates answers to it.
 */
public class UserInteractionService {

    private final VcoSession session;

    public UserInteractionService(VcoSession session) {
        this.session = session;
    }

    /**
     * @return the user interaction the run waits for.
     */
    public UserInteraction getPresentationForExecution(WorkflowExecution execution) {
        return Resources.get(session, Resources.child(execution, "interaction/"), UserInteraction.class);
    }

    /**
     * Has the server validate an answer against the interaction's presentation.
     */
    public PresentationExecution createPresentationExecution(UserInteraction interaction, ExecutionContext context) {
        return Resources.create(session, Resources.child(interaction, "presentation/executions/"), context,
                PresentationExecution.class);
    }
}
