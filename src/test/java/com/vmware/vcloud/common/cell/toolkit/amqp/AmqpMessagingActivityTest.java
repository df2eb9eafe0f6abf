/*
 * Builds a small Spring context that holds the activity provider and a message manager whose sends
 * fail a set number of times. It then runs the messaging activity through an activity template on
 * a local executor. Each test sets which exception the manager throws and how many times. It runs
 * one activity with a list of retriable exception classes and a retry limit. It then checks how
 * many sends were tried and which exception the activity's future failed with.
 */
package com.vmware.vcloud.common.cell.toolkit.amqp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.vmware.vcloud.activity.executors.LocalActivityExecutor;
import com.vmware.vcloud.activity.toolkit.ActivityTemplate;
import com.vmware.vcloud.activity.toolkit.SpringActivityProvider;
import com.vmware.vcloud.common.amqp.AmqpMessageManager;
import com.vmware.vcloud.common.extensibility.model.ContentType;
import com.vmware.vcloud.common.model.CloudURI;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.amqp.AmqpException;
import org.springframework.context.annotation.AnnotationConfigUtils;
import org.springframework.context.support.GenericApplicationContext;

/**
 * Sends messages through the AMQP messaging activity, run by the activity framework, to a message
 * manager whose first sends fail: a failure the activity is told to retry is retried up to its
 * limit, any other ends the activity with that failure.
 */
public class AmqpMessagingActivityTest {

    /** Fails the first sends, then accepts. */
    static final class FlakyManager implements AmqpMessageManager {
        /**
         * Number of sends still to fail; getAndDecrement takes it below zero, and any value at or
         * below zero accepts the send.
         */
        final AtomicInteger failuresLeft = new AtomicInteger();
        final AtomicInteger sends = new AtomicInteger();
        /**
         * Thrown on a failing send and set by the test before each run; volatile, so a send on
         * another thread sees the value the test set.
         */
        volatile RuntimeException failure;

        @Override
        public void send(String exchange, String routingKey, Object message, ContentType contentType) {
            sends.incrementAndGet();
            // With failuresLeft at 2, sends one and two see 2 and 1 and throw, and send three sees
            // 0 and goes through.
            if (failuresLeft.getAndDecrement() > 0) {
                throw failure;
            }
        }

        @Override
        public <T> Future<T> sendAndReceive(String exchange, String routingKey, Object message,
                ContentType contentType, Class<T> responseClass, long replyTimeoutMs) {
            throw new UnsupportedOperationException();
        }
    }

    private GenericApplicationContext context;
    private FlakyManager manager;

    @Before
    public void startContext() {
        context = new GenericApplicationContext();
        // The annotation processors are registered so that annotated injection points in the
        // registered beans are processed when the context refreshes.
        AnnotationConfigUtils.registerAnnotationConfigProcessors(context);
        manager = new FlakyManager();
        // Registered as a ready instance named amqpMessageManager, so the activity sends through
        // the same object whose counters the test reads.
        context.getBeanFactory().registerSingleton("amqpMessageManager", manager);
        context.registerBean("activityProvider", SpringActivityProvider.class);
        context.refresh();
    }

    @After
    public void stopContext() {
        context.close();
    }

    /**
     * Runs one activity with the given retriable classes and retry limit, for a random URI and
     * fixed message strings, and waits up to 30 s for its result; a failed activity surfaces as
     * ExecutionException.
     */
    private Object send(List<Class<? extends Exception>> retryExceptions, long maxRetries) throws Exception {
        ActivityTemplate template = new ActivityTemplate(new LocalActivityExecutor(),
                context.getBean(SpringActivityProvider.class));
        AmqpMessagingActivity.State state = new AmqpMessagingActivity.State.StateBuilder<Void>(
                CloudURI.from(UUID.randomUUID()), "extensibility", "vcd.vdc.create", "hello")
                .retryExceptions(retryExceptions).maxRetryCount(maxRetries).create();
        return template.run(AmqpMessagingActivity.class.getName(), state).get(30, TimeUnit.SECONDS);
    }

    @Test
    public void retriableFailuresAreRetriedUntilTheSendGoesThroughOrTheLimit() throws Exception {
        manager.failure = new AmqpException("broker unreachable");
        manager.failuresLeft.set(2);
        // Two failures under a limit of 5 give fail, fail, success, which is three sends.
        send(Collections.<Class<? extends Exception>>singletonList(AmqpException.class), 5);
        assertEquals(3, manager.sends.get());

        manager.sends.set(0);
        manager.failuresLeft.set(10);
        try {
            // Ten failures under a limit of 2: the first send and both retries fail, and the third
            // failure ends the activity.
            send(Collections.<Class<? extends Exception>>singletonList(AmqpException.class), 2);
            fail("the activity should have failed");
        } catch (ExecutionException e) {
            assertSame(manager.failure, e.getCause());
        }
        // Three sends, one plus two retries, are tried before the activity gives up.
        assertEquals(3, manager.sends.get());
    }

    @Test
    public void aFailureNotToBeRetriedEndsTheActivityWithIt() throws Exception {
        // IllegalStateException is not in the retry list, so the first failure is final and only
        // one send is tried.
        manager.failure = new IllegalStateException("no such exchange");
        manager.failuresLeft.set(1);
        try {
            send(Collections.<Class<? extends Exception>>singletonList(AmqpException.class), 5);
            fail("the activity should have failed");
        } catch (ExecutionException e) {
            assertSame(manager.failure, e.getCause());
        }
        assertEquals(1, manager.sends.get());
    }
}
