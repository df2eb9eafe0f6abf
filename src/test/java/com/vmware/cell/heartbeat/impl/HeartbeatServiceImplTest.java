/*
 * Tests how HeartbeatServiceImpl reports a recorder whose record call always throws. The failure
 * must reach registered listeners as a NonFatalHeartbeatException with the original exception as
 * cause. Reports must stop after stop() and resume after a second start(), and must keep coming
 * when the listener itself throws. Both tests share one recorder and a queue that the listeners
 * fill, and they poll it with timeouts instead of sleeping.
 */
package com.vmware.cell.heartbeat.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.vmware.cell.heartbeat.HeartbeatException;
import com.vmware.cell.heartbeat.Listener;
import com.vmware.cell.heartbeat.NonFatalHeartbeatException;
import com.vmware.cell.heartbeat.Recorder;

import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class HeartbeatServiceImplTest {

    /**
     * Lets the test thread wait for failures delivered from whatever thread the service reports
     * on.
     */
    private final BlockingQueue<HeartbeatException> failures = new LinkedBlockingQueue<>();

    private final Recorder failingRecorder = new Recorder() {
        private final UUID id = UUID.randomUUID();

        @Override
        public UUID getId() {
            return id;
        }

        @Override
        public long getInterval() {
            // A small interval keeps failures coming quickly; its unit is decided by the service.
            return 1;
        }

        @Override
        public void record() {
            // Thrown on every call, so every heartbeat fails.
            throw new IllegalStateException("database down");
        }
    };

    @Test
    public void failedRecordReachesListenersAsNonFatalUntilTheModuleStops() throws Exception {
        final HeartbeatServiceImpl service = new HeartbeatServiceImpl();
        service.registerListener(new Listener() {
            @Override
            public void success(final UUID recorderId) {
            }

            @Override
            public void failure(final UUID recorderId, final HeartbeatException exception) {
                failures.add(exception);
            }
        });
        service.addRecorder(failingRecorder);
        service.start();

        // Waits up to five seconds; a null here fails the instanceof check below.
        final HeartbeatException failure = failures.poll(5, TimeUnit.SECONDS);
        assertTrue(failure instanceof NonFatalHeartbeatException);
        assertEquals("database down", failure.getCause().getMessage());

        service.stop();
        // Drops reports queued before stop took effect, then requires 1.5 seconds without a new
        // one.
        failures.clear();
        assertNull(failures.poll(1500, TimeUnit.MILLISECONDS));

        // Starting the same service instance again must resume calling the recorder.
        service.start();
        assertTrue(failures.poll(5, TimeUnit.SECONDS) instanceof NonFatalHeartbeatException);
        service.stop();
    }

    @Test
    public void aListenerThatThrowsOnFailureDoesNotStopTheHeartbeat() throws Exception {
        final HeartbeatServiceImpl service = new HeartbeatServiceImpl();
        service.registerListener(new Listener() {
            @Override
            public void success(final UUID recorderId) {
            }

            @Override
            public void failure(final UUID recorderId, final HeartbeatException exception) {
                failures.add(exception);
                // Throws only after enqueuing, so each report is counted before the service sees
                // the listener's exception.
                throw new IllegalStateException("listener broken");
            }
        });
        service.addRecorder(failingRecorder);
        service.start();

        assertTrue(failures.poll(5, TimeUnit.SECONDS) instanceof NonFatalHeartbeatException);
        // A second report proves the heartbeat went on after the listener threw the first time.
        assertTrue(failures.poll(5, TimeUnit.SECONDS) instanceof NonFatalHeartbeatException);
        service.stop();
    }
}
