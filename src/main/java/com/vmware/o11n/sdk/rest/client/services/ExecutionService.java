package com.vmware.o11n.sdk.rest.client.services;

import com.vmware.o11n.sdk.rest.client.VcoSession;
import com.vmware.o11n.sdk.rest.client.stubs.ExecutionContext;
import com.vmware.o11n.sdk.rest.client.stubs.PresentationExecution;
import com.vmware.o11n.sdk.rest.client.stubs.Workflow;
import com.vmware.o11n.sdk.rest.client.stubs.WorkflowExecution;
import com.vmware.o11n.sdk.rest.client.stubs.WorkflowExecutionState;

import java.net.URI;
import java.util.Arrays;
import java.util.List;

/**
 * Starts workflow runs, follows their state and answers their user interactions.
 */
public class ExecutionService {

    private final VcoSession session;

    public ExecutionService(VcoSession session) {
        this.session = session;
    }

    /**
     * Starts a run of the workflow with the given inputs.
     *
     * @return the new run, as the server reports it right after the start.
     */
    public WorkflowExecution execute(Workflow workflow, ExecutionContext context) {
        URI executions = session.appendToRoot("workflows/" + workflow.getId() + "/executions/");
        return Resources.create(session, executions, context, WorkflowExecution.class);
    }

    /**
     * Starts a run of the workflow with the inputs of a validated presentation.
     */
    public WorkflowExecution executeUsingPresentation(Workflow workflow, PresentationExecution presentationExecution) {
        return execute(workflow, toContext(presentationExecution));
    }

    /**
     * Answers the user interaction a waiting run asks for, with the inputs of a validated
     * presentation. The run then goes on.
     */
    public void answerUserInteractionUsingPresentation(WorkflowExecution execution,
            PresentationExecution presentationExecution) {
        session.getRestTemplate().postForLocation(Resources.child(execution, "interaction/"),
                toContext(presentationExecution));
    }

    /**
     * Reads the run again until it is in one of the given states.
     *
     * @param pollInterval milliseconds between two reads.
     * @param maxPolls how many times the run is read at most.
     * @return the run as last read: in one of the states, or in another one when the reads ran out.
     */
    public WorkflowExecution awaitState(WorkflowExecution execution, long pollInterval, int maxPolls,
            WorkflowExecutionState... states) throws InterruptedException {
        List<WorkflowExecutionState> awaited = Arrays.asList(states);
        WorkflowExecution current = execution;
        for (int polls = 0; polls < maxPolls && !awaited.contains(current.getState()); polls++) {
            Thread.sleep(pollInterval);
            current = Resources.get(session, URI.create(current.getHref()), WorkflowExecution.class);
        }
        return current;
    }

    private static ExecutionContext toContext(PresentationExecution presentationExecution) {
        ExecutionContext context = new ExecutionContext();
        context.setParameters(new ExecutionContext.Parameters());
        if (presentationExecution.getOutputParameters() != null) {
            context.getParameters().getParameter().addAll(presentationExecution.getOutputParameters().getParameter());
        }
        return context;
    }
}
