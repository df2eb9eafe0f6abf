package com.vmware.vshield.firewall.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.app.exception.AppBaseException;
import com.vmware.vshield.firewall.model.PktCapData;
import com.vmware.vshield.firewall.model.PktCapFileIOInfo;
import com.vmware.vshield.firewall.model.PktCapSession;
import com.vmware.vshield.firewall.model.PktCapSession.SessionError;
import com.vmware.vshield.firewall.model.PktCapSession.SessionStatus;
import com.vmware.vshield.firewall.model.PktCapStatusReport;
import com.vmware.vshield.firewall.service.IPktCapService;
import com.vmware.vshield.vsm.common.ErrorCode;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.file.DirectoryNotEmptyException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.apache.commons.io.FileUtils;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("singleton")
public class PktCapManager {

    /**
     * Configuration for packet capture.
     */
    public static final String PKTCAP_FILE_PATH                  = "/tmp/pktcap/";
    public static final String PKTCAP_FILE_EXTENTION             = ".pcap";
    /**
     * 400 * 1024 * 1024 = 419430400 bytes.
     */
    public static final long   PKTCAP_MAX_DIRECTORY_SIZE         = (1024 * 1024 * 400);
    public static final int    PKTCAP_MAX_GLOBAL_ACTIVE_SESSION  = 4;
    public static final int    PKTCAP_MAX_HOST_ACTIVE_SESSION    = 2;
    public static final int    PKTCAP_MAX_PACKET_NUM             = 20000;
    public static final int    PKTCAP_MAX_DURATION               = 600;         // in seconds
    public static final int    PKTCAP_RETENTIION_DELAY           = 10;
    public static final int    PKTCAP_FILE_TRANSFER_WAIT_TIME    = 180;         // in seconds
    private static final int   SCHEDULER_POOL_SIZE               = 5;
    public static final String PKTCAP_FILE_TRAN_ERROR            = "File transfer error";
    public static final String PKTCAP_FILE_TRAN_TIMEOUT          = "File transfer timeout";
    public static final String PKTCAP_GET_SWITCHPORT_FAIL        = "Get switch port fail";
    public static final String PKTCAP_INVALID_ARG                = "Invalid argument";
    public static final String PKTCAP_SESSION_NOT_FOUND          = "Session not found";
    public static final String PKTCAP_LAUNCH_PKTCAP_FAIL         = "Launch packet capture on host fail";
    public static final String PKTCAP_UNKONW_ERROR               = "Internal error";


    /**
     * Delay in seconds for the expired evictor.
     */
    public static final int    EXPIRED_DELAY_SECONDS             = 30;

    /**
     * How long to evict expired sessions. 1 hour
     */
    public static final long   EVICT_TIME_SECONDS                = 60 * 60;

    /**
     *  {@link Logger}.
     */
    private static Logger logger = Logger.getLogger();

    /**
     * Ascending order puts the earliest stop time at the head of the queue, which ExpiredEvictor
     * depends on.
     */
    private static class CompleteTimeComparator implements Comparator<PktCapSession> {
        boolean ascending;

        CompleteTimeComparator(boolean aInAscending) {
            ascending = aInAscending;
        }

        public int compare(PktCapSession aSession1, PktCapSession aSession2) {
            if (ascending) {
                return (int)(aSession1.getStopTime() - aSession2.getStopTime());
            } else {
                return (int)(aSession2.getStopTime() - aSession1.getStopTime());
            }
        }
    }

    // will be set in Spring init
    private ScheduledExecutorService executor;

    private ExecutorService fileExecutor;

    private final Map<String, PktCapSession>               sessionMap;

    /**
     * The queue is not thread-safe. Every access holds the lock on sessionQueue, while sessionMap
     * beside it is concurrent.
     */
    private final PriorityQueue<PktCapSession>             sessionQueue;

    private Map<String, BlockingQueue<PktCapData>>         dataQueueMap;

    private Map<String, Future<?>>                         threadMap;

    private AtomicInteger globalActiveCount = new AtomicInteger(0);

    /**
     * This is a plain HashMap. It is only read or written while synchronized on itself.
     */
    private Map<String, Integer> hostActiveCountMap = new HashMap<String, Integer>();

    /**
     * Packet capture service interface.
     */
    @Resource(name = "PktCap")
    IPktCapService pktCapService;



    /**
     * Construct the manager.
     */
    public PktCapManager() {
        sessionMap          = new ConcurrentHashMap<String, PktCapSession>(100, 0.9f, 1);
        sessionQueue        = new PriorityQueue<PktCapSession>(100, new CompleteTimeComparator(true));
        dataQueueMap        = new ConcurrentHashMap<String, BlockingQueue<PktCapData>>(30, 0.9f, 1);
        threadMap           = new ConcurrentHashMap<String, Future<?>>(30, 0.9f, 1);
    }

    /**
     * Initialization of Pkt Cap Manager. Should only be called once when spring is initialized.
     */
    @PostConstruct
    private void init() {

        // A writer blocks on its queue for the whole session, so each writer holds its own thread
        // from the cached pool. The evictor, the stoppers and the file timeouts share the five
        // scheduled threads.
        fileExecutor = Executors.newCachedThreadPool();
        executor = Executors.newScheduledThreadPool(SCHEDULER_POOL_SIZE);

        // Schedule task to remove expired sessions.
        executor.scheduleWithFixedDelay(new ExpiredEvictor(), EXPIRED_DELAY_SECONDS,
                EXPIRED_DELAY_SECONDS, TimeUnit.SECONDS);

        // The directory is created before cleaning so that cleaning has a directory to work on. At
        // startup no session exists, so any capture file found there belongs to no session.
        makeDirectory();
        cleanCaptureDirectory();
    }

    /**
     * Make directory "/tmp/pktcap/" if it's not exist.
     * @return true if the directory was created
     */
    private boolean makeDirectory() {
        File dir = new File(PKTCAP_FILE_PATH);
        // mkdirs also returns false when the directory already exists. init ignores the result.
        return dir.mkdirs();
    }

    /**
     * Clean the capture files saved in directory.
     */
    private void cleanCaptureDirectory() {
        try {
            File file = new File(PKTCAP_FILE_PATH);
            FileUtils.cleanDirectory(file);
        } catch (IOException e) {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                    "Fail to clean capture directory, error {}", e.getMessage());
        }
    }

    /**
     * Check how many sessions are running globally.
     * @return true if there is less than MAX_GLOBAL_ACTIVE_SESSION running, false otherwise.
     */
    public boolean checkGlobalActiveSessionNum() {
        // Increment first, then check, so two concurrent callers cannot both take the last slot.
        // With 4 active sessions, a fifth call sees 5 > 4, undoes its increment back to 4, and
        // returns false. A true result must later be paired with one decrease.
        int num = globalActiveCount.incrementAndGet();
        if (num > PKTCAP_MAX_GLOBAL_ACTIVE_SESSION) {
            globalActiveCount.decrementAndGet();
            return false;
        }
        logger.info("Global active number set to {}", num);
        return true;
    }

    /**
     * Decrease gloabl active session number.
     */
    public void decreaseGlobalActiveSessionNum() {
        int num = globalActiveCount.decrementAndGet();
        assert(num >= 0);
        logger.info("Global active number set to {}", num);
    }

    /**
     * Check how many sessions are running on a host.
     * Each host can have up to MAX_HOST_ACTIVE_SESSION running sessions.
     * @param aHostId
     * @return true if there is less than MAX_HOST_ACTIVE_SESSION running, false otherwise.
     */
    public boolean checkHostActiveSessionNum(String aHostId) {
        // The read and the update happen under one lock, so two callers cannot both pass the check
        // at the same count.
        synchronized(hostActiveCountMap) {
            Integer num = hostActiveCountMap.get(aHostId);
            if (num == null) {
                hostActiveCountMap.put(aHostId, 1);
                logger.info("Host {} active number set to {}", aHostId, 1);
            } else {
                if (num >= PKTCAP_MAX_HOST_ACTIVE_SESSION) {
                    return false;
                }
                hostActiveCountMap.put(aHostId, num + 1);
                logger.info("Host {} active number set to {}", aHostId, num + 1);
            }
            return true;
        }
    }

    /**
     * Decrease host active session number.
     * @param aHostId
     */
    public void decreaseHostActiveSessionNum(String aHostId) {
        synchronized(hostActiveCountMap) {
            Integer num = hostActiveCountMap.get(aHostId);
            // Decreasing an unknown host only logs, so the count never goes negative.
            if (num == null) {
                logger.error(ErrorCode.HOST_NOT_FOUND.getId(), "Host {} not found", aHostId);
                return;
            }
            // The entry is removed at zero, so the map only holds hosts that have active sessions.
            if (num == 1) {
                hostActiveCountMap.remove(aHostId);
                logger.info("Host {} active number set to {}", aHostId, 0);
            } else {
                hostActiveCountMap.put(aHostId, num - 1);
                logger.info("Host {} active number set to {}", aHostId, num - 1);
            }
        }
    }

    /**
     * Reduce the active session number of a host and in whole system.
     * @param aHostId
     */
    public void reduceActiveSessionNum(String aHostId) {
        // The host count is decreased before the global count.
        decreaseHostActiveSessionNum(aHostId);
        decreaseGlobalActiveSessionNum();
    }

    /**
     * Get session from the map.
     * @param aSessionId
     * @return the session, or null if not found
     */
    public PktCapSession getPktCapSession(String aSessionId) {
        PktCapSession lSession = sessionMap.get(aSessionId);
        return lSession;
    }

    /**
     * Remove session from map so that later query can't find it.
     * @param aRemoveSessionId
     */
    public void removePktCapSession(String aRemoveSessionId) {
        PktCapSession lSession = sessionMap.remove(aRemoveSessionId);
        if(lSession != null) {
            synchronized (sessionQueue) {
                sessionQueue.remove(lSession);
            }
        }
        logger.info("Remove packet capture session : {}", aRemoveSessionId);
    }

    /**
     * Delete the given expired packet capture sessions that are still in the map.
     * @param aRemoveList
     */
    private void expirePktCapSessions(List<String> aRemoveList) {
        for (String sessionId : aRemoveList) {
            // A polled session may already have left the map by another path. Only sessions still
            // in the map are passed to the service.
            PktCapSession lSession = sessionMap.get(sessionId);
            if (lSession != null) {
                pktCapService.deleteCapSessionInternal(lSession);
            }
        }
    }

    /**
     * Terminate the capture file IO thread if it is not finished.
     * @param aSessionId
     */
    public void terminateCapFileWriter(String aSessionId) {
        Future<?> f = threadMap.get(aSessionId);
        if (f != null && !f.isCancelled() && !f.isDone()) {
            f.cancel(true);
        }
    }


    /**
     * Add a packet cap session into map and start file transfer thread. This is called during
     * host launch a capture.
     * @param aSession
     */
    public void addPktCapSession(PktCapSession aSession) {
        // Save the create and stop time
        aSession.setCreateTime(System.currentTimeMillis());
        // The stop time starts as a deadline estimate, 10 seconds past the stopper's run time:
        // (600 + 10) * 1000 = 610000 ms after now. The STOPPED and ERROR status reports replace it
        // with the real stop time.
        aSession.setStopTime(System.currentTimeMillis() + (PKTCAP_MAX_DURATION + PKTCAP_RETENTIION_DELAY) * 1000);

        // Create file I/O info
        PktCapFileIOInfo lFileIOInfo = openFile(aSession);

        // File transfer thread reads from this queue
        BlockingQueue<PktCapData> lDataQueue = new LinkedBlockingQueue<PktCapData>();
        dataQueueMap.put(aSession.getSessionId(), lDataQueue);

        // stored in two structure to be findable and indexable for GC
        sessionMap.put(aSession.getSessionId(), aSession);
        synchronized (sessionQueue) {
            sessionQueue.add(aSession);
        }

        logger.info("Add packet capture session : {}", aSession);

        // Start the file writer and a session stopper to stop session at max duration.
        Future<?> f = null;
        // If f is still null here, submit itself was rejected and no writer exists. If f is set,
        // only the stopper scheduling failed, and the writer is already running.
        try {
            f = fileExecutor.submit(new CapFileWriter(
                    lDataQueue, lFileIOInfo, aSession.getRequest().getHostId(),this));
            threadMap.put(aSession.getSessionId(), f);

            // The stopper runs at 600 seconds, 10 seconds before the initial stop time estimate.
            executor.schedule(new SessionStopper(aSession.getSessionId()), PKTCAP_MAX_DURATION,
                    TimeUnit.SECONDS);
        } catch(RejectedExecutionException e) {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                    "Fail to execute file writting task for session {}, error {}",
                    aSession.getSessionId(), e.getMessage());

            // Cancelling interrupts the running writer. Its finally block then releases the
            // counters, removes the queue and thread entries, and handles the unfinished file.
            if (f != null) {
                // The writer task was submitted; cancelling it lets it clean up on exit.
                f.cancel(true);
            } else {
                // The writer task never ran, clean up manually.
                reduceActiveSessionNum(aSession.getRequest().getHostId());

                dataQueueMap.remove(aSession.getSessionId());
                try {
                    lFileIOInfo.getFileChannel().close();
                } catch (IOException e1) {
                    // ignore
                }
            }

            // On both paths the session leaves the map and the queue before the exception reaches
            // the caller.
            removePktCapSession(aSession.getSessionId());
            throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.SCHEDULE_THREAD_TASK_FAIL);
        }
        logger.info("Scheduling packet capture stopper : {} to run in {} seconds",
                aSession.getSessionId(), PKTCAP_MAX_DURATION);
    }

    /**
     * Open a capture file to save packet capture data into it.
     * @param aSession
     * @return the file I/O info for the opened file
     */
    private PktCapFileIOInfo openFile(PktCapSession aSession) {
        try {
            File file = new File(aSession.getFilename());
            boolean append = false;
            // append is false, so an existing file with the same name is truncated.
            FileChannel channel = new FileOutputStream(file, append).getChannel();
            // Starting lastSequence and receivedByte at 0 means the first chunk must have sequence
            // 1 and start byte 1.
            PktCapFileIOInfo lFileIOInfo = new PktCapFileIOInfo(aSession.getSessionId(),
                    aSession.getFilename(), 0, 0, channel, false);
            return lFileIOInfo;
        } catch (FileNotFoundException e) {
            throw new AppBaseException(
                    com.vmware.vshield.app.global.ErrorCode.CREATE_CAPTURE_FILE_FAIL, aSession.getSessionId());
        }
    }

    /**
     * Store received packet cap data into a capture file.
     * @param aPktCapData
     * @param aIOInfo
     * @throws IOException
     */
    private void handlePacketData(PktCapData aPktCapData, PktCapFileIOInfo aIOInfo) throws IOException {
        // A chunk that belongs to another session is logged and dropped.
        if (!aIOInfo.getSessionId().equals(aPktCapData.getSessionId())) {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                    "Session ID mismatch, receive session {} data in session {} handler",
                    aPktCapData.getSessionId(), aIOInfo.getSessionId());

            // A chunk for another session is dropped without ending this writer.
            return;
        }

        // Sequences must rise by exactly one. A repeated or skipped chunk ends the capture instead
        // of being skipped.
        if (aIOInfo.getLastSequence() + 1 != aPktCapData.getChunkSequence()) {
            String errMsg = new StringBuilder()
                    .append("Sequence mismatch, expect ")
                    .append(aIOInfo.getLastSequence() + 1)
                    .append(" got ")
                    .append(aPktCapData.getChunkSequence())
                    .toString();

            throw new IOException(errMsg);
        }

        // Byte positions are 1-based and must be contiguous. After chunks of 100 and 50 bytes,
        // receivedByte is 150, so the next chunk must start at 151. Any gap or overlap ends the
        // capture with an error.
        if (aIOInfo.getReceivedByte() + 1 != aPktCapData.getChunkStartByte()) {
            String errMsg = new StringBuilder()
                    .append("Receive byte mismatch, expect ")
                    .append(aIOInfo.getReceivedByte() + 1)
                    .append(" got ")
                    .append(aPktCapData.getChunkStartByte())
                    .toString();

            throw new IOException(errMsg);
        }

        // The counters advance by chunkSize even when the chunk carries no data.
        aIOInfo.setLastSequence(aPktCapData.getChunkSequence());
        int chunkSize = aPktCapData.getChunkSize();
        aIOInfo.setReceivedByte(aIOInfo.getReceivedByte() + chunkSize);

        // The chunk may carry no data
        if (aPktCapData.getData() != null) {
            aIOInfo.getFileChannel().write(aPktCapData.getData());
        }

        if (aPktCapData.getIsLastChunk()) {
            // The session must move to FINISHED before the file is closed. If it is missing, ERROR
            // or DELETED, the IOException sends the writer to handleWriteError, which deletes the
            // file.
            boolean setCompleteSuccess = setSessionComplete(aPktCapData.getSessionId());
            if (!setCompleteSuccess) {
                String errMsg = "Set session status to complete fail";
                throw new IOException(errMsg);
            }

            aIOInfo.getFileChannel().close();
            // isFinished makes the writer loop return and tells its finally block to skip the
            // error handling.
            aIOInfo.setIsFinished(true);
        }
    }

    /**
     * Set the packet capture session with Finished status.
     * @param aSessionId
     */
    private boolean setSessionComplete(String aSessionId) {
        PktCapSession lSession = getPktCapSession(aSessionId);
        if (lSession == null) {
            return false;
        }

        boolean setFinish = false;
        synchronized (lSession) {
            SessionStatus lCurStatus = lSession.getStatus();
            // FINISHED is never set over ERROR or DELETED. A late last chunk cannot revive a
            // failed or deleted session.
            if (lCurStatus != SessionStatus.ERROR && lCurStatus != SessionStatus.DELETED) {
                lSession.setStatus(SessionStatus.FINISHED);
                setFinish = true;
            }
        }

        if (setFinish) {
            logger.info("Session {} set to finished", aSessionId);
            return true;
        }

        return false;
    }

    /**
     * Handle exceptions thrown when data chunks cannot be processed by the CapFileWriter: close
     * and delete the file, send stop to the host and set the session to error status.
     * @param aIOInfo
     * @param aErrorMsg
     */
    private void handleWriteError(PktCapFileIOInfo aIOInfo, String aErrorMsg) {
        // The channel is closed before the file is deleted. A close failure is only logged, and
        // the delete still runs.
        try {
            aIOInfo.getFileChannel().close();
        } catch (IOException ex) {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                    "Close channel fail in post process, session {}, error {}",
                    aIOInfo.getSessionId(), ex.getMessage());
        }

        // delete the incomplete file
        deleteCapFile(aIOInfo.getFileName());

        PktCapSession lSession = getPktCapSession(aIOInfo.getSessionId());

        // If the session is already gone, no stop is sent and no status is set. The file is still
        // deleted.
        if (lSession == null) {
            return;
        }

        try {
            pktCapService.stopCapSessionInternal(lSession, false);
        } catch(Exception e) {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                    "Send stop to host get exception, session {}, error {}",
                    lSession.getSessionId(), e.getMessage());
        }

        synchronized (lSession) {
            SessionStatus lCurStatus = lSession.getStatus();
            // The first error message is kept; later errors do not overwrite it.
            if (lCurStatus != SessionStatus.ERROR) {
                lSession.setStatus(SessionStatus.ERROR);
                lSession.setErrorMsg(aErrorMsg);
                logger.info("Session {} set to finished", lSession.getSessionId());
            }
        }
    }

    /**
     * Schedule the file transfer timeout task for a session, run after
     * PKTCAP_FILE_TRANSFER_WAIT_TIME seconds.
     */
    public void runFileTranTimeout(String aSessionId) {
        // 180 * 1000L = 180000 ms. The long literal keeps the product in long arithmetic.
        executor.schedule(new CapFileTimeout(aSessionId), PKTCAP_FILE_TRANSFER_WAIT_TIME * 1000L,
                TimeUnit.MILLISECONDS);
    }

    /**
     * Get all packet capture sessions in system.
     * @return list of the sessions
     */
    public List<PktCapSession> getAllCapSessions() {
        // The result is a snapshot copy. Later map changes do not affect it.
        List<PktCapSession> sessions = new LinkedList<PktCapSession>();
        Iterator<PktCapSession> it = sessionMap.values().iterator();
        while(it.hasNext()) {
            PktCapSession lSession = it.next();
            if(lSession != null) {
                sessions.add(lSession);
            }
        }
        return sessions;
    }

    /**
     * Helper to delete capture file.
     * @param aFilename
     */
    public void deleteCapFile(String aFilename) {
        // Every failure, including a missing file, is only logged. Callers never see an exception.
        try {
            Path path = Paths.get(aFilename);
            Files.delete(path);
        } catch (InvalidPathException e) {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), "Delete capture file error: {}", e.getMessage());
        } catch (NoSuchFileException e) {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), "Delete capture file error: {}", e.getMessage());
        } catch (DirectoryNotEmptyException e) {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), "Delete capture file error: {}", e.getMessage());
        } catch (IOException e) {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), "Delete capture file error: {}", e.getMessage());
        }
    }

    /**
     * Get the data queue of a session.
     * @param aSessionId
     * @return the data queue, or null if not found
     */
    public BlockingQueue<PktCapData> getSessionDataQueue(String aSessionId) {
        return dataQueueMap.get(aSessionId);
    }

    /**
     * Task used to remove the expired sessions. The thread runs every 30 seconds to check the head
     * of the priority queue to see the sit-time for each session. If the session is sitting in queue more
     * than EVICT_TIME_SECONDS includes the first one in queue, remove it.
     */
    private class ExpiredEvictor implements Runnable {
        @Override
        public void run() {
            List<String> lRmList = new LinkedList<String>();
            long lCurrentTimeMillis = System.currentTimeMillis();

            synchronized (sessionQueue) {
                PktCapSession lRmItem = null;
                // The queue is ordered by ascending stop time. Polling can therefore stop at the
                // first head that is not yet old enough.
                do {
                    lRmItem = null;
                    PktCapSession lTop = sessionQueue.peek();
                    if (lTop != null) {

                        long lSitTimeMilli = lCurrentTimeMillis - lTop.getStopTime();
                        // A session is evicted once its stop time is more than 3600 * 1000 =
                        // 3600000 ms in the past. With the initial estimate, a session that never
                        // reports a stop is evicted about 610 + 3600 = 4210 seconds after
                        // creation, give or take one 30-second evictor period.
                        if (lSitTimeMilli > EVICT_TIME_SECONDS * 1000) {
                            lRmItem = sessionQueue.poll();
                            if (lRmItem != null) {
                                lRmList.add(lRmItem.getSessionId());
                            }
                        }
                    }
                } while (lRmItem != null);
            }

            // Expired sessions are deleted only after the sessionQueue lock is released, so the
            // service calls never run while holding it.
            expirePktCapSessions(lRmList);
        }
    }

    /**
     * Packet capture session stopper task.
     */
    private class SessionStopper implements Runnable {
        public String sessionId;

        public SessionStopper(String aSessionId) {
            logger.info("Packet capture stopper created for {}", aSessionId);
            sessionId = aSessionId;
        }

        @Override
        public void run() {
            // A session removed before the stopper runs is skipped without error.
            PktCapSession lSession = sessionMap.get(sessionId);
            if (lSession != null) {
                logger.info("Session stopper stop session {}", sessionId);
                try {
                    pktCapService.stopCapSessionInternal(lSession, true);
                } catch(Exception e) {
                    logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                            "Send stop to host get exception, session {}, error {}",
                            sessionId, e.getMessage());
                }
            }
        }
    }

    /**
     * Task for handling file transfer timeout before it's completed.
     */
    private class CapFileTimeout implements Runnable {
        public String sessionId;

        public CapFileTimeout(String aSessionId) {
            sessionId = aSessionId;
        }

        @Override
        public void run() {
            PktCapSession lSession = sessionMap.get(sessionId);
            if (lSession != null) {
                pktCapService.handleCapFileTranTimeout(lSession);
            }
        }

    }

    /**
     * A task used for handle the receiving file data. Received data will be stored in the queue until
     * being written into the file.
     */
    private class CapFileWriter implements Runnable {
        public BlockingQueue<PktCapData> dataQueue;
        public PktCapFileIOInfo fileIOInfo;
        private String hostId;
        private PktCapManager manager;

        public CapFileWriter(BlockingQueue<PktCapData> aDataQueue,
                PktCapFileIOInfo aFileIOInfo, String aHostId, PktCapManager aManager) {
            dataQueue = aDataQueue;
            fileIOInfo = aFileIOInfo;
            hostId = aHostId;
            manager = aManager;
        }

        @Override
        public void run() {
            try {
                boolean isInterrupted = false;
                while (!isInterrupted) {
                    PktCapData data = dataQueue.take();
                    PktCapManager.this.handlePacketData(data, fileIOInfo);

                    if (fileIOInfo.getIsFinished()) {
                        return;
                    }

                    // Thread.interrupted() clears the flag as it reads it. An interrupt that
                    // arrives while blocked in take() surfaces as InterruptedException instead.
                    isInterrupted = Thread.interrupted();
                    if (isInterrupted) {
                        logger.info("Receive interrupt when writting file, session {}",
                                fileIOInfo.getSessionId());
                    }
                }
            } catch (InterruptedException e) {
                logger.info("Receive interrupt when writting file, session {}",
                        fileIOInfo.getSessionId());
            } catch (IOException e) {
                logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                        "IO error, session {}, error: {}",
                        fileIOInfo.getSessionId(),
                        e.getMessage());
            } finally {

                // handle failed cases
                if (!fileIOInfo.getIsFinished()) {
                    PktCapManager.this.handleWriteError(fileIOInfo, PKTCAP_FILE_TRAN_ERROR);
                }

                // Active counts are released when the writer ends, not when the session is
                // removed. A finished session keeps no slot while it waits for eviction.
                manager.reduceActiveSessionNum(hostId);
                PktCapManager.this.dataQueueMap.remove(fileIOInfo.getSessionId());
                PktCapManager.this.threadMap.remove(fileIOInfo.getSessionId());

                logger.info("Remove session {} from map", fileIOInfo.getSessionId());
            }
        }
    }

    /**
     * Handle packet capture status report from host.
     * @param aReport
     */
    public void handleStatusReport(PktCapStatusReport aReport) {
        if (aReport.getSessionId() == null) {
            logger.error(ErrorCode.NULL_OBJECT.getId(),
                    "Packet capture report has null session Id");
            return;
        }

        PktCapSession lSession = sessionMap.get(aReport.getSessionId());

        if (lSession == null) {
            logger.error(ErrorCode.NULL_OBJECT.getId(),
                    "Packet capture report session Id {} not found", aReport.getSessionId());
            return;
        }

        if (aReport.getStatus() == null) {
            logger.error(ErrorCode.NULL_OBJECT.getId(),
                    "Packet capture report session Id {} has null status", aReport.getSessionId());
            return;
        }

        // Only forward transitions are applied: CREATED to STARTED, and CREATED or STARTED to
        // STOPPED or ERROR. Repeated or late reports leave the status unchanged.
        if (aReport.getStatus() == SessionStatus.STARTED) {
            // set status to started if current status is "CREATED"
            synchronized(lSession) {
                SessionStatus lCurStatus = lSession.getStatus();

                if (lCurStatus == SessionStatus.CREATED) {
                    lSession.setStatus(SessionStatus.STARTED);
                    logger.info("Session {} set to started, handle status report", lSession.getSessionId());
                }
            }
        } else if (aReport.getStatus() == SessionStatus.STOPPED) {
            boolean startTimeoutScheduler = false;
            // set status to stopped if current status is "CREATED" or "STARTED"
            synchronized(lSession) {
                SessionStatus lCurStatus = lSession.getStatus();
                if (lCurStatus == SessionStatus.CREATED ||
                        lCurStatus == SessionStatus.STARTED) {
                    lSession.setStatus(SessionStatus.STOPPED);
                    startTimeoutScheduler = true;
                }
            }
            if (startTimeoutScheduler) {
                logger.info("Session {} set to stopped, handle status report", lSession.getSessionId());
                // Resetting the stop time to now makes eviction count its hour from the real stop.
                lSession.setStopTime(System.currentTimeMillis());
                // The timeout task is scheduled after the lock is released, and only by the report
                // that made the transition.
                runFileTranTimeout(lSession.getSessionId());
            }
        } else if (aReport.getStatus() == SessionStatus.ERROR) {
            boolean terminateWriter = false;
            // set status to error if current status is "CREATED" or "STARTED"
            SessionStatus lCurStatus = null;
            synchronized(lSession) {
                lCurStatus = lSession.getStatus();
                if (lCurStatus == SessionStatus.CREATED ||
                        lCurStatus == SessionStatus.STARTED) {
                    lSession.setStatus(SessionStatus.ERROR);
                    terminateWriter = true;

                    if (aReport.getError() == SessionError.GET_SWITCHPORT_FAIL) {
                        lSession.setErrorMsg(PKTCAP_GET_SWITCHPORT_FAIL);
                    } else if (aReport.getError() == SessionError.INVALID_ARG) {
                        lSession.setErrorMsg(PKTCAP_INVALID_ARG);
                    } else if (aReport.getError() == SessionError.SESSION_NOT_FOUND) {
                        lSession.setErrorMsg(PKTCAP_SESSION_NOT_FOUND);
                    } else if (aReport.getError() == SessionError.LAUNCH_PKTCAP_FAIL) {
                        lSession.setErrorMsg(PKTCAP_LAUNCH_PKTCAP_FAIL);
                    } else {
                        lSession.setErrorMsg(PKTCAP_UNKONW_ERROR);
                    }
                }
            }
            // This is logged even when the report was ignored. The status it shows is the one seen
            // under the lock.
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                    "Packet capture report error, current status={}, report error type={}, msg={}",
                    lCurStatus, aReport.getError(), aReport.getErrorMsg());

            if (terminateWriter) {
                logger.info("Session {} set to error, handle status report", lSession.getSessionId());
                lSession.setStopTime(System.currentTimeMillis());
                // The interrupted writer ends unfinished, so its finally block calls
                // handleWriteError. That keeps this ERROR status and its message, because ERROR is
                // never overwritten.
                terminateCapFileWriter(lSession.getSessionId());
            }
        }
    }

    /**
     * Check the capture file directory size to see if it exceeds 400M. Return false
     * if it does or the path is invalid.
     */
    public boolean checkDiretorySpace() {
        Path path = null;
        try {
            path = Paths.get(PKTCAP_FILE_PATH);
        } catch (InvalidPathException e) {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), "Invalid path name, error {}",
                    e.getMessage());
            return false;
        }

        long size = computeDirectorySize(path);

        // A size exactly equal to the limit still passes.
        if (size > PKTCAP_MAX_DIRECTORY_SIZE) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Compute file directory size. This is done by using Java7 way walkFileTree()
     */
    private long computeDirectorySize(Path aPath) {
        // An AtomicLong is used because the anonymous visitor can only capture an effectively
        // final holder.
        final AtomicLong size = new AtomicLong(0);
        try {
            Files.walkFileTree(aPath, new SimpleFileVisitor<Path>() {
                @Override
                public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) {
                    size.addAndGet(attrs.size());
                    return FileVisitResult.CONTINUE;
                }

                @Override
                public FileVisitResult visitFileFailed(Path file, IOException e) {
                    logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                            "Failed to visit {}, error {}", file, e.getMessage());
                    // Files that cannot be read are skipped and add nothing to the total.
                    return FileVisitResult.CONTINUE;
                }

                @Override
                public FileVisitResult postVisitDirectory(Path dir, IOException e) {
                    if (e != null) {
                        logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                                "Failed to traverse {}, error {}", dir, e.getMessage());
                    }
                    return FileVisitResult.CONTINUE;
                }
            });
        } catch (IOException e) {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                    "Compute directory size get IOException, {}", e.getMessage());
            assert(false) : "Caught IOException when compute directory size.";
        }
        // If the walk fails and assertions are off, the partial total gathered so far is returned.
        return size.get();
    }
}
