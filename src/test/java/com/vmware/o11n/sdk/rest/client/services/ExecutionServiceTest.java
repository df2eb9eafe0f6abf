/*
 * Checks that ExecutionService starts a workflow run and polls it until it reaches one of the
 * wanted states, against a loopback HTTP server on a random port. One handler under /api/ records
 * every Authorization header and serves workflow wf-1. It also parses posted inputs into
 * postedInputs, answers running on the first read of run-7 and completed on later reads, and
 * echoes the posted name as output. The read counter belongs to the test instance, so it starts at
 * zero in each test. After each test the session is closed before the server stops.
 */
package com.vmware.o11n.sdk.rest.client.services;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.vmware.o11n.sdk.rest.client.DefaultVcoSessionFactory;
import com.vmware.o11n.sdk.rest.client.VcoSession;
import com.vmware.o11n.sdk.rest.client.authentication.UsernamePasswordAuthentication;
import com.vmware.o11n.sdk.rest.client.stubs.Workflow;
import com.vmware.o11n.sdk.rest.client.stubs.WorkflowExecution;
import com.vmware.o11n.sdk.rest.client.stubs.WorkflowExecutionState;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Runs a workflow through the orchestrator REST client against a small orchestrator stand-in on
 * loopback, and reads the run's state and output back.
 */
public class ExecutionServiceTest {

    private static final String NS = "xmlns=\"http://www.vmware.com/vco\"";

    private HttpServer server;
    private VcoSession session;
    /**
     * Gets one entry per request on any path, 404 replies included.
     */
    private final List<String> authorizations = new ArrayList<>();
    /**
     * Maps parameter name to type:value, for example name to string:Jerry.
     */
    private final Map<String, String> postedInputs = new ConcurrentHashMap<>();
    /**
     * Counts GET reads of run-7; the running-or-completed answer depends on it.
     */
    private final AtomicInteger executionReads = new AtomicInteger();

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/", this::handle);
        server.start();
        URI root = URI.create("http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
        // The assertions expect every request to carry Basic authorization built from these
        // credentials.
        session = new DefaultVcoSessionFactory(root)
                .newSession(new UsernamePasswordAuthentication("demouser", "secret"));
    }

    @After
    public void stopServer() {
        session.close();
        server.stop(0);
    }

    /** Serves one workflow, starts its runs and reports a run as running on the first read only. */
    private void handle(HttpExchange exchange) throws IOException {
        authorizations.add(exchange.getRequestHeaders().getFirst("Authorization"));
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        // Paths must match exactly, trailing slash included; anything else falls through to 404.
        if ("GET".equals(method) && path.equals("/api/workflows/wf-1/")) {
            reply(exchange, 200, "<workflow " + NS + " customized-icon=\"false\"><id>wf-1</id>"
                    + "<name>Greet</name></workflow>");
        } else if ("POST".equals(method) && path.equals("/api/workflows/wf-1/executions/")) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Captures the name attribute, the first child element's name as type, and its text.
            // For example, an age parameter holding <number>18.0 is stored as age to number:18.0.
            Matcher parameter = Pattern.compile("<parameter[^>]*name=\"(\\w+)\"[^>]*>\\s*<(\\w+)>([^<]*)<").matcher(body);
            while (parameter.find()) {
                postedInputs.put(parameter.group(1), parameter.group(2) + ":" + parameter.group(3));
            }
            // The Location header points the client at run-7, the only run path this server
            // answers.
            exchange.getResponseHeaders().add("Location", "/api/workflows/wf-1/executions/run-7/");
            reply(exchange, 202, "");
        } else if ("GET".equals(method) && path.equals("/api/workflows/wf-1/executions/run-7/")) {
            // getAndIncrement returns the old value, so only the very first read sees 0 and
            // reports running.
            boolean first = executionReads.getAndIncrement() == 0;
            // substring(7) drops the seven-character prefix string:, so string:Jerry gives Jerry;
            // this relies on a name having been posted first.
            reply(exchange, 200, "<workflow-execution " + NS + "><id>run-7</id><state>"
                    + (first ? "running" : "completed") + "</state><output-parameters>"
                    + "<parameter name=\"name\" type=\"string\"><string>" + postedInputs.get("name").substring(7)
                    + "</string></parameter></output-parameters></workflow-execution>");
        } else {
            reply(exchange, 404, "");
        }
    }

    private static void reply(HttpExchange exchange, int status, String xml) throws IOException {
        byte[] body = xml.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/xml");
        // An empty body is sent with length -1, meaning no body, because 0 would mean chunked
        // encoding.
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    @Test
    public void workflowRunIsStartedAndAwaitedUntilCompleted() throws Exception {
        Workflow workflow = new WorkflowService(session).getWorkflow("wf-1");
        ExecutionService executionService = new ExecutionService(session);

        WorkflowExecution execution = executionService.execute(workflow, new ExecutionContextBuilder()
                .addParam("name", "Jerry")
                .addParam("age", Double.valueOf(18))
                .build());
        // The run was already read once inside execute, which is why it reports running here.
        assertEquals(WorkflowExecutionState.RUNNING, execution.getState());
        execution = executionService.awaitState(execution, 10, 10,
                WorkflowExecutionState.CANCELED, WorkflowExecutionState.FAILED, WorkflowExecutionState.COMPLETED);

        assertEquals("Greet", workflow.getName());
        assertEquals(WorkflowExecutionState.COMPLETED, execution.getState());
        assertEquals("Jerry", new ParameterExtractor().fromTheOutputOf(execution).extractString("name"));
        assertEquals("string:Jerry", postedInputs.get("name"));
        // Double 18 is posted as a number and arrives as 18.0.
        assertEquals("number:18.0", postedInputs.get("age"));
        String basic = "Basic " + Base64.getEncoder().encodeToString("demouser:secret".getBytes(StandardCharsets.UTF_8));
        // Four requests are expected: the workflow GET, the POST, the run read inside execute
        // (running), and one poll that returns completed.
        assertEquals(4, authorizations.size());
        for (String authorization : authorizations) {
            assertEquals(basic, authorization);
        }
    }

    @Test
    public void awaitingEndsWithTheLastStateReadWhenThePollsRunOut() throws Exception {
        ExecutionService executionService = new ExecutionService(session);
        WorkflowExecution execution = executionService.execute(new WorkflowService(session).getWorkflow("wf-1"),
                new ExecutionContextBuilder().addParam("name", "Tom").build());

        // WAITING never occurs, so polling ends after the three reads allowed and returns the last
        // state read.
        execution = executionService.awaitState(execution, 10, 3, WorkflowExecutionState.WAITING);

        assertEquals(WorkflowExecutionState.COMPLETED, execution.getState());
        // One read inside execute plus three polls gives four reads.
        assertEquals(4, executionReads.get());
    }
}
