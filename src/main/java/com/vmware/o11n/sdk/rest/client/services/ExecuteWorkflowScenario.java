/*
 * Walks through the REST client's workflow scenarios: running a workflow with named inputs,
 * running it through its presentation, and answering a user interaction. Each scenario builds a
 * session from a session factory and an Authentication, either a username/password pair or one
 * produced by the SSO authenticator. It then creates workflow, execution, presentation or
 * interaction services on that session and fetches a workflow by ID. Execution objects flow from
 * service to service, and awaitState returns the refreshed execution that later steps read from.
 * main runs only the username/password scenario, taking its values from the command line.
 */
package com.vmware.o11n.sdk.rest.client.services;

import com.vmware.o11n.sdk.rest.client.DefaultVcoSessionFactory;
import com.vmware.o11n.sdk.rest.client.SsoAuthenticator;
import com.vmware.o11n.sdk.rest.client.VcoSession;
import com.vmware.o11n.sdk.rest.client.VcoSessionFactory;
import com.vmware.o11n.sdk.rest.client.authentication.Authentication;
import com.vmware.o11n.sdk.rest.client.authentication.UsernamePasswordAuthentication;
import com.vmware.o11n.sdk.rest.client.stubs.ExecutionContext;
import com.vmware.o11n.sdk.rest.client.stubs.Presentation;
import com.vmware.o11n.sdk.rest.client.stubs.PresentationExecution;
import com.vmware.o11n.sdk.rest.client.stubs.UserInteraction;
import com.vmware.o11n.sdk.rest.client.stubs.Workflow;
import com.vmware.o11n.sdk.rest.client.stubs.WorkflowExecution;
import com.vmware.o11n.sdk.rest.client.stubs.WorkflowExecutionState;

import java.net.URI;

/**
 * Examples of executing workflows through the REST client services.
 */
public class ExecuteWorkflowScenario {

    /**
     * Runs use case 1 against a server: args are its REST API root, a user and a password.
     */
    public static void main(String[] args) throws Exception {
        // Needs at least three arguments; with fewer, the array access throws
        // ArrayIndexOutOfBoundsException.
        new ExecuteWorkflowScenario().executeWorkflowAndWaitForCompletion(args[0], args[1], args[2]);
    }

    public void ssoExample() throws Exception {
        VcoSessionFactory sessionFactory = new DefaultVcoSessionFactory(
                new URI("https://10.23.12.222:8281/vco/api/"));

        int lifeTimeSeconds = 86400; //24h
        // The authenticator gets two STS endpoint URIs, the session factory and a token lifetime
        // in seconds, and turns user credentials into an Authentication.
        SsoAuthenticator ssoAuthenticator = new SsoAuthenticator(
                new URI("https://10.114.191.1:7444/sts/STSService/vsphere.local"), 
                new URI("https://10.114.191.1:7444/sts/STSService/admin"), 
                sessionFactory,
                lifeTimeSeconds);
        Authentication auth = ssoAuthenticator.createSsoAuthentication("demouser@examplelab", "<password>");

        // From here the steps match executeWorkflowAndWaitForCompletion; only the way the
        // Authentication was obtained differs.
        VcoSession session = sessionFactory.newSession(auth);
        WorkflowService workflowService = new WorkflowService(session);
        ExecutionService executionService = new ExecutionService(session);
        
        Workflow workflow = workflowService.getWorkflow("1231235");
        
        // Inputs are keyed by workflow parameter name, and the numeric value is passed boxed as a
        // Double.
        ExecutionContext context = new ExecutionContextBuilder()
            .addParam("name", "Jerry")
            .addParam("age", Double.valueOf(18))
            .build();
        WorkflowExecution execution = executionService.execute(workflow, context);
        // Blocks until the execution reaches any of the three listed states. The reassignment
        // matters because the output read next comes from the returned execution.
        execution = executionService.awaitState(execution, 500, 10,
                WorkflowExecutionState.CANCELED,
                WorkflowExecutionState.FAILED, WorkflowExecutionState.COMPLETED);
        // Reads the string value of the "name" parameter from the finished execution's output.
        String nameParamValue =
                new ParameterExtractor().fromTheOutputOf(execution).extractString("name");
        System.out.println("workflow was executed with 'name' input set to" + nameParamValue);
    }
    
    /**
     * Usecase 1
     * 
     * @throws Exception
     */
    public void executeWorkflowAndWaitForCompletion(String server, String user, String password) throws Exception {
        // The server string is parsed as the REST API root URI, and a malformed string throws
        // URISyntaxException.
        VcoSessionFactory sessionFactory = new DefaultVcoSessionFactory(new URI(server));
        Authentication auth = new UsernamePasswordAuthentication(user, password);

        VcoSession session = sessionFactory.newSession(auth);
        WorkflowService workflowService = new WorkflowService(session);
        ExecutionService executionService = new ExecutionService(session);
        
        // Every scenario fetches the same workflow ID.
        Workflow workflow = workflowService.getWorkflow("1231235");
        
        ExecutionContext context = new ExecutionContextBuilder()
            .addParam("name", "Jerry")
            .addParam("age", Double.valueOf(18))
            .build();
        WorkflowExecution execution = executionService.execute(workflow, context);
        execution = executionService.awaitState(execution, 500, 10,
                WorkflowExecutionState.CANCELED,
                WorkflowExecutionState.FAILED, WorkflowExecutionState.COMPLETED);
        String nameParamValue =
                new ParameterExtractor().fromTheOutputOf(execution).extractString("name");
        System.out.println("workflow was executed with 'name' input set to" + nameParamValue);
    }

    /**
     * Usecase 1a
     * 
     * @throws Exception
     */
    public void executeWorkflowPresentationAndWaitForCompletion() throws Exception {
        VcoSessionFactory sessionFactory = new DefaultVcoSessionFactory(
                new URI("https://10.23.12.222:8281/api/"));
        Authentication auth = new UsernamePasswordAuthentication("", "");

        VcoSession session = sessionFactory.newSession(auth);
        WorkflowService workflowService = new WorkflowService(session);
        PresentationService presentationService = new PresentationService(session);
        ExecutionService executionService = new ExecutionService(session);
        
        Workflow workflow = workflowService.getWorkflow("1231235");
        // The presentation is fetched for the workflow and is the source of input prompts here,
        // instead of a hand-built context.
        Presentation presentation = presentationService.getPresentation(workflow);
        
        // The first call passes null because no presentation execution exists yet.
        ExecutionContext context = readInputFromUser(presentation, null);
        
        PresentationExecution presentationExecution = presentationService
            .createPresentationExecution(presentation, context);
        // An invalid first attempt gets one more round of input, which passes the failed
        // presentation execution. The updated execution is then run without rechecking its
        // validity.
        if (!presentationExecution.isValid()) {
            System.out.println("errors in presentation, try again");
            context = readInputFromUser(presentation, presentationExecution);
            presentationExecution = presentationService
                    .updatePresentationExecution(presentationExecution, context);
        }

        // Runs the workflow with the inputs held by the presentation execution, not with a
        // separate context.
        executionService.executeUsingPresentation(workflow, presentationExecution);
    }
    
    /**
     * Usecase 2
     * 
     * @throws Exception
     */
    public void answerUserInteraction() throws Exception {
        VcoSessionFactory sessionFactory = new DefaultVcoSessionFactory(
                new URI("https://10.23.12.222:8281/api/"));
        Authentication auth = new UsernamePasswordAuthentication("", "");

        VcoSession session = sessionFactory.newSession(auth);
        WorkflowService workflowService = new WorkflowService(session);
        ExecutionService executionService = new ExecutionService(session);
        UserInteractionService interactionService = new UserInteractionService(session);
        
        Workflow workflow = workflowService.getWorkflow("1231235");
        // Starts with an empty context, because the inputs are supplied later through the user
        // interaction.
        WorkflowExecution workflowExecution = executionService
            .execute(workflow, new ExecutionContextBuilder().empty());
        // Waits only for WAITING, the state in which the execution has paused for a user
        // interaction.
        workflowExecution = executionService.awaitState(workflowExecution, 500, 10,
                WorkflowExecutionState.WAITING);
        UserInteraction interaction = interactionService
                .getPresentationForExecution(workflowExecution);
        ExecutionContext context = new ExecutionContextBuilder()
                .addParam("name", "Jerry")
                .addParam("age", Double.valueOf(18))
                .addParam("arrayOfHobbies", new ArrayBuilder("tennis", "cyclying").build())
                .build();
                
        PresentationExecution presentationExecution = interactionService
            .createPresentationExecution(interaction, context);
        
        // Sends the answer to the execution that is waiting, so that it can continue.
        executionService
            .answerUserInteractionUsingPresentation(workflowExecution, presentationExecution);
    }
    
    private ExecutionContext readInputFromUser(Presentation presentation,
            PresentationExecution execution) {
        return null;
    }
}
