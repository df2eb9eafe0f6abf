/*
 * Builds a cell runtime context from XML and the fabric foundation module context on top of it,
 * then drives activities through the persisted activity executor and checks what the activity DAO
 * keeps under a framework token. The first test submits a three-phase activity through its own
 * executor and holds it in its wait phase with a future that never completes. It then completes
 * the gate and runs the module's resume activity for that executor's token. Static fields of the
 * nested activities carry counts, the gate and results between the activity threads and the
 * assertions. The second test checks that a failing activity's own exception reaches the caller
 * and that nothing stays stored.
 */
package com.vmware.vcloud.fabric.foundation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.vmware.vcloud.activity.ActivityDao;
import com.vmware.vcloud.activity.ActivityFuture;
import com.vmware.vcloud.activity.ActivityPhase;
import com.vmware.vcloud.activity.supervisors.ThreadedActivitySupervisor;
import com.vmware.vcloud.activity.toolkit.AbstractToolkitActivity;
import com.vmware.vcloud.activity.toolkit.ActivityTemplate;
import com.vmware.vcloud.activity.toolkit.ClientActivityState;
import com.vmware.vcloud.common.model.CloudURI;
import com.vmware.vcloud.fabric.foundation.activity.executors.PersistedActivityExecutor;
import com.vmware.vcloud.fabric.foundation.activity.toolkit.ResumeInterruptedActivity;

import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigUtils;
import org.springframework.context.support.GenericXmlApplicationContext;

/**
 * Runs activities through the fabric foundation's persistent executor, as its module context
 * makes it, on the tests' PostgreSQL database: an activity interrupted while it waits is resumed
 * from its stored phase with its stored parameters, and a failed activity reports its error.
 */
public class PersistedActivityExecutorTest {

    /** Notes a value, then waits on a gate, then finishes with the note. */
    public static class NotingActivity extends AbstractToolkitActivity<String> {
        /**
         * Counts runs of NotePhase across the whole JVM; the resume test expects 1, so no other
         * test may run this activity.
         */
        static final AtomicInteger noteRuns = new AtomicInteger();
        /**
         * Read by WaitPhase when it runs, so the test can set a pending future for the first run
         * and a completed one before resuming.
         */
        static final AtomicReference<Future<?>> gate = new AtomicReference<>();
        /**
         * A one-shot latch: it opens when the first WaitPhase is entered and never closes again.
         */
        static final CountDownLatch waiting = new CountDownLatch(1);
        static final AtomicReference<String> finishedWith = new AtomicReference<>();

        enum Parameters {
            NOTE
        }

        @Override
        protected Class<? extends BasePhase> getInitialPhase() {
            return NotePhase.class;
        }

        public class NotePhase extends BasePhase {
            @Override
            public ActivityPhase invoke() {
                // The note records which NotePhase run made it: the first call stores "noted in
                // run 1". A rerun of this phase after resuming would store "noted in run 2" and
                // fail the assertions.
                setParameter(Parameters.NOTE, "noted in run " + noteRuns.incrementAndGet());
                return nextPhase(WaitPhase.class);
            }
        }

        public class WaitPhase extends BasePhase {
            @Override
            public ActivityPhase invoke() {
                waiting.countDown();
                // The map passes the gate future current at this moment, so the first run receives
                // the never-completed one.
                return waitFor(FinishPhase.class, newSingletonMap("gate", gate.get()));
            }
        }

        public class FinishPhase extends BasePhase {
            @Override
            public ActivityPhase invoke() {
                // After a resume this value can only come from the activity's stored parameters,
                // because this phase object never saw NotePhase run.
                String note = getParameter(Parameters.NOTE);
                finishedWith.set(note);
                return finish(note);
            }
        }
    }

    /** Fails in its only phase. */
    public static class FailingActivity extends AbstractToolkitActivity<String> {
        /**
         * One shared instance, so the test can check with assertSame that the exact exception
         * reaches the caller rather than a copy.
         */
        static final IllegalStateException ERROR = new IllegalStateException("no such VM");

        @Override
        protected Class<? extends BasePhase> getInitialPhase() {
            return FailPhase.class;
        }

        public class FailPhase extends BasePhase {
            @Override
            public ActivityPhase invoke() {
                return finish(ERROR);
            }
        }
    }

    private static GenericXmlApplicationContext root;
    private static GenericXmlApplicationContext module;

    @BeforeClass
    public static void startModule() {
        // The root context has no parent; the module context below uses it as parent, so module
        // beans can resolve beans defined in the root.
        root = context(null, "classpath:/META-INF/spring/cell-runtime-context.xml");
        module = context(root,
                "classpath:/META-INF/spring/fabric-foundation-activities-executor.xml",
                "classpath:/META-INF/spring/fabric-foundation-hubvm-exports.xml",
                "classpath:/META-INF/spring/fabric-foundation-hubvm-imports.xml",
                "classpath:/META-INF/spring/fabric-foundation-hubvm.xml");
    }

    /**
     * Each context must be fully loaded and refreshed before it is handed out as a parent, which
     * is why refresh happens here.
     */
    private static GenericXmlApplicationContext context(GenericXmlApplicationContext parent, String... files) {
        GenericXmlApplicationContext context = new GenericXmlApplicationContext();
        context.setParent(parent);
        // GenericXmlApplicationContext does not register the annotation post-processors by itself,
        // so annotated injection in the XML-defined beans would otherwise go unprocessed; they
        // must be added before refresh.
        AnnotationConfigUtils.registerAnnotationConfigProcessors(context);
        context.load(files);
        context.refresh();
        return context;
    }

    @AfterClass
    public static void stopModule() {
        // Closes the child before its parent; each null check covers a setup that failed partway.
        if (module != null) {
            module.close();
        }
        if (root != null) {
            root.close();
        }
    }

    @Test
    public void interruptedActivityResumesFromItsStoredPhaseWithItsStoredParameters() throws Exception {
        ActivityDao activityDao = module.getBean(ActivityDao.class);
        // A fresh token per run, so findByFrameworkToken counts only this test's activity, even on
        // a database holding rows from earlier runs.
        String oldRun = "fabric.foundation:" + UUID.randomUUID() + ":1";
        ThreadedActivitySupervisor oldSupervisor = new ThreadedActivitySupervisor();
        try {
            // A run of the cell that stops while the activity waits in its second phase.
            NotingActivity.gate.set(new CompletableFuture<Void>());
            // A second executor with its own supervisor plays the cell run that stops; its
            // supervisor is shut down only in the finally block.
            new PersistedActivityExecutor(oldRun, module.getBean(com.vmware.vcloud.activity.persistence.ActivityService.class),
                    oldSupervisor).submit(new NotingActivity(),
                            new ClientActivityState(CloudURI.from(UUID.randomUUID()), null));
            assertTrue(NotingActivity.waiting.await(30, TimeUnit.SECONDS));
            // Exactly one stored activity while it waits, showing the wait phase was persisted
            // under the old token.
            assertEquals(1, activityDao.findByFrameworkToken(oldRun).size());

            // The next run resumes what the stopped run left.
            NotingActivity.gate.set(CompletableFuture.completedFuture(null));
            // Resumes everything stored under oldRun; the gate is now completed, so the resumed
            // WaitPhase can move on to FinishPhase.
            ActivityFuture<Void> resume = module.getBean(ActivityTemplate.class).run(ResumeInterruptedActivity.class,
                    new ResumeInterruptedActivity.ResumeState(CloudURI.from(UUID.randomUUID()), oldRun));
            resume.get(30, TimeUnit.SECONDS);

            assertEquals(false, resume.isPartialFailure());
            // Note text, run count and empty store together show the activity resumed at its
            // stored phase with its stored parameter and was removed on finishing.
            assertEquals("noted in run 1", NotingActivity.finishedWith.get());
            assertEquals(1, NotingActivity.noteRuns.get());
            assertEquals(0, activityDao.findByFrameworkToken(oldRun).size());
        } finally {
            oldSupervisor.shutdown();
        }
    }

    @Test
    public void failedActivityReportsItsErrorAndLeavesNoStoredActivity() throws Exception {
        // Unlike the first test this uses the module's own executor bean, whose token is looked up
        // at the end.
        PersistedActivityExecutor executor = module.getBean(PersistedActivityExecutor.class);
        ActivityFuture<String> future = executor.submit(new FailingActivity(),
                new ClientActivityState(CloudURI.from(UUID.randomUUID()), null));
        try {
            future.get(30, TimeUnit.SECONDS);
            fail("the activity should have failed");
        } catch (ExecutionException e) {
            // The test expects the phase's exception unwrapped as the cause of the
            // ExecutionException.
            assertSame(FailingActivity.ERROR, e.getCause());
        }
        // A failed activity must not stay stored under the executor's token either.
        assertEquals(0, module.getBean(ActivityDao.class).findByFrameworkToken(executor.getFrameworkToken()).size());
    }
}
