/*
 * Runs a one-phase toolkit activity on a fresh local executor and checks how the future returned
 * by submit completes. It can complete with the phase's string result, with null, or with the
 * phase's error as the cause of an ExecutionException.
 */
package com.vmware.vcloud.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.vmware.vcloud.activity.executors.LocalActivityExecutor;
import com.vmware.vcloud.activity.toolkit.AbstractToolkitActivity;
import com.vmware.vcloud.activity.toolkit.ClientActivityState;
import com.vmware.vcloud.activity.util.UriUtils;

import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * Runs toolkit activities through the local executor and reads their outcome from the future.
 */
public class LocalActivityExecutorTest {

    /** One phase that passes the activity's outcome to one of the toolkit's finish methods. */
    public static class OnePhaseActivity extends AbstractToolkitActivity<String> {
        /**
         * Holds the value the phase ends with. A Throwable fails the activity and null finishes it
         * without a result. Anything else must be a String, or the cast in invoke throws
         * ClassCastException.
         */
        private final Object outcome;

        OnePhaseActivity(Object outcome) {
            this.outcome = outcome;
        }

        public class FinishPhase extends BasePhase {
            @Override
            public ActivityPhase invoke() {
                if (outcome instanceof Throwable) {
                    return finish((Throwable) outcome);
                }
                return outcome == null ? finish() : finish((String) outcome);
            }
        }

        @Override
        protected Class<? extends BasePhase> getInitialPhase() {
            return FinishPhase.class;
        }
    }

    /**
     * Each call builds a new executor and a client state whose URI comes from a random UUID, so
     * the runs share no executor.
     */
    private static <V> ActivityFuture<V> run(AbstractToolkitActivity<V> activity) {
        return new LocalActivityExecutor().submit(activity,
                new ClientActivityState(UriUtils.from(UUID.randomUUID()), null));
    }

    @Test
    public void activityResultReachesItsFuture() throws Exception {
        // The ten-second bound makes an activity that never finishes fail with a TimeoutException
        // instead of hanging the test.
        assertEquals("done", run(new OnePhaseActivity("done")).get(10, TimeUnit.SECONDS));
    }

    @Test
    public void finishWithoutResultEndsTheActivityNormally() throws Exception {
        assertNull(run(new OnePhaseActivity(null)).get(10, TimeUnit.SECONDS));
    }

    @Test
    public void finishWithErrorFailsTheFuture() throws Exception {
        IllegalStateException error = new IllegalStateException("broken");
        try {
            run(new OnePhaseActivity(error)).get(10, TimeUnit.SECONDS);
            fail("the future should have failed");
        } catch (ExecutionException e) {
            // assertSame requires the very exception instance handed to finish, not an equal or
            // wrapped one.
            assertSame(error, e.getCause());
        }
    }
}
