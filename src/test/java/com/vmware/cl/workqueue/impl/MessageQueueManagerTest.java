/*
 * Tests MessageQueueManager inside a small Spring context made of a configuration service backed
 * by two empty property files, the JMS service and the manager itself. Each test builds a fresh
 * context through start, and close shuts it after the test. One test sends a work item to a queue
 * it created and receives it back; the other sends to a queue that was never created and expects
 * ContentLibraryException.
 */
package com.vmware.cl.workqueue.impl;

import static org.junit.Assert.assertEquals;

import com.vmware.cl.exception.ContentLibraryException;
import com.vmware.cl.workqueue.WorkItem;
import com.vmware.cl.workqueue.message.WorkItemMessage;
import com.vmware.vcloud.common.cell.configuration.ConfigurationService;
import com.vmware.vcloud.common.cell.jms.JmsService;

import java.io.File;
import java.net.URI;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * The content library's work items travel through a queue of the cell's JMS broker (here the
 * in-process one): what is sent to a queue the manager created is received from it.
 */
public class MessageQueueManagerTest {

    /**
     * Gives each test a new temporary folder, so the property files never carry over between
     * tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Assigned in start and closed after each test.
     */
    private AnnotationConfigApplicationContext context;

    @After
    public void close() {
        // Still null if the test failed before start assigned it.
        if (context != null) {
            context.close();
        }
    }

    private MessageQueueManager start() throws Exception {
        File local = folder.newFile("local.properties");
        File global = folder.newFile("global.properties");
        context = new AnnotationConfigApplicationContext();
        // The supplier wraps the checked IOException from the ConfigurationService constructor in
        // IllegalStateException, because a Supplier cannot throw checked exceptions.
        context.registerBean(ConfigurationService.class, () -> {
            try {
                return new ConfigurationService(local, global);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        });
        context.registerBean(JmsService.class);
        context.registerBean(MessageQueueManager.class);
        // Refresh creates and wires the three beans; only after that can the manager be fetched.
        context.refresh();
        return context.getBean(MessageQueueManager.class);
    }

    @Test
    public void workItemSentToQueueIsReceived() throws Exception {
        MessageQueueManager queueManager = start();
        // The queue is created before anything is sent to it; sendToUnknownQueueFails shows what
        // happens without this step.
        queueManager.createQueue("cl.test.work");
        URI itemId = URI.create("urn:vcloud:catalogitem:3b5bc5a6-1d3e-4a3a-9a55-0cd9a3b1b6a1");

        // The work item uses the same URI as both its ID and its payload, so both getters are
        // checked against itemId.
        queueManager.send("cl.test.work", new WorkItemMessage(new WorkItem(itemId, itemId)));

        // The cast throws ClassCastException if the received message is not a WorkItemMessage.
        WorkItemMessage received = (WorkItemMessage) queueManager.receive("cl.test.work");
        assertEquals(itemId, received.getItem().getId());
        assertEquals(itemId, received.getItem().getPayload());
    }

    @Test(expected = ContentLibraryException.class)
    public void sendToUnknownQueueFails() throws Exception {
        // cl.test.none was never created, so send must throw ContentLibraryException for the test
        // to pass.
        start().send("cl.test.none", new WorkItemMessage(new WorkItem(URI.create("urn:x"), "x")));
    }
}
