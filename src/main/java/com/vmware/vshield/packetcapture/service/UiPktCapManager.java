package com.vmware.vshield.packetcapture.service;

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
import com.vmware.vshield.vsm.utils.ExceptionUtils;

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
public class UiPktCapManager {
    /* Path of saved pcap files on VSM */
    public static final String PKTCAP_FILE_PATH = "/tmp/uipktcap/";
    /* File extension added to capture file name */
    public static final String PKTCAP_FILE_EXTENTION = ".pcap";
    /* Max directory size to hold all capture files on VSM,
     * unit byte */
    public static final long PKTCAP_MAX_DIRECTORY_SIZE = 400l*1024l*1024l;
    /* Max active packet capture sessions supported in global */
    public static final int PKTCAP_MAX_GLOBAL_ACTIVE_SESSION = 4;
    /* Max active packet capture sessions supported in one host */
    public static final int PKTCAP_MAX_HOST_ACTIVE_SESSION = 2;
    /* Max number of packet user can set */
    public static final int PKTCAP_MAX_PACKET_NUM = 20000;
    /* Max timeout seconds to stop capture session */
    public static final int PKTCAP_MAX_DURATION = 10*60;
    /* Retention delay in seconds, used as the offset to real delay on VSM */
    public static final int PKTCAP_RETENTIION_DELAY = 10;
    /* Time in seconds to wait for the capture file transfer to VSM after
     * the session is reported stopped */
    public static final int PKTCAP_FILE_TRANSFER_WAIT_TIME = 3*60;
    
    /* Max pool size for scheduler */
    private static final int SCHEDULER_POOL_SIZE = 5;
    
    /**
     * These are fallback texts passed to genErrorMessage together with an error code.
     */
    public static final String PKTCAP_FILE_TRAN_ERROR = "File transfer error";
    public static final String PKTCAP_FILE_TRAN_TIMEOUT = "File transfer timeout";
    public static final String PKTCAP_GET_SWITCHPORT_FAIL = "Get switch port fail";
    public static final String PKTCAP_INVALID_ARG = "Invalid argument";
    public static final String PKTCAP_SESSION_NOT_FOUND = "Session not found";
    public static final String PKTCAP_LAUNCH_PKTCAP_FAIL = "Launch packet capture on host fail";
    public static final String PKTCAP_UNKONW_ERROR = "Internal error";
    
    /*
     * The expired capture information might stay in session map and session queue even one
     * hour after it expires, because the capture session will be checked in eviction thread
     * every 30 seconds, as its result, the capture session might be deleted as late as
     * EXPIRED_DELAY_SECONDS seconds delay
     */
    public static final int EXPIRED_DELAY_SECONDS = 30;
    /**
     * This is the time after a session's stop time before the evictor deletes it.
     */
    public static final long EVICT_TIME_SECONDS = 3600;

    private static Logger logger = Logger.getLogger();

    /**
     * Sessions are ordered by stop time, ascending or descending as chosen. Equal stop times
     * compare as 0.
     */
    private static class CompleteTimeComparator implements Comparator<PktCapSession>{
        boolean ascending;

        CompleteTimeComparator(boolean aInAscending){
            ascending = aInAscending;
        }

        @Override
        public int compare(PktCapSession session1, PktCapSession session2) {
            if(ascending) {
                return session1.getStopTime() > session2.getStopTime() ? 1 :
                    (session1.getStopTime() == session2.getStopTime() ? 0 : -1);
            }
            else {
                return session1.getStopTime() > session2.getStopTime() ? -1 :
                    (session1.getStopTime() == session2.getStopTime() ? 0 : 1);
            }
        }        
    }
    
    /*
     * Scheduler for the expired session evictor, session stoppers and
     * file transfer timeouts
     */
    private ScheduledExecutorService executor;
    
    private ExecutorService fileExecutor;
    
    /*
     * Key is session Id, value is session object
     */
    private final Map<String, PktCapSession> sessionMap;
    
    /*
     * Priority queue order session by session stop time
     */
    private final PriorityQueue<PktCapSession> sessionQueue;
    
    /*
     * This map is used to associate data queue with each packet capture
     * session. Key is session Id, value is the data queue. When file 
     * writter task is submitted, the data queue is added to the map,
     * when file writter task finished either normally or abnormally, 
     * the queue is removed from the map
     */
    private Map<String, BlockingQueue<PktCapData>> dataQueueMap;
    
    /*
     * This map is used to associate thread with each packet capture
     * session. Key is session Id, value is the thread. When file 
     * writter task is submitted, the thread is added to the map,
     * when file writter task finished either normally or abnormally, 
     * the thread is removed from the map. 
     */
    private Map<String, Future<?>> threadMap;
    
    /*
     * Use atomic integer to support concurrent access
     */    
    private AtomicInteger globalActiveCount = new AtomicInteger(0);
    
    /*
     * Not a concurrent map; access is synchronized on the map itself
     */
    private Map<String, Integer> hostActiveCountMap = new HashMap<String, Integer>();
    
    @Resource(name = "UiPktCap")
    private IPktCapService pktCapService;        
    
    public UiPktCapManager() {
        // Concurrency level 1 with initial capacity 100 and load factor 0.9.
        sessionMap = new ConcurrentHashMap<String, PktCapSession>(100, 0.9f, 1);
        sessionQueue = new PriorityQueue<PktCapSession>(100, new CompleteTimeComparator(true));
        dataQueueMap = new ConcurrentHashMap<String, BlockingQueue<PktCapData>>(30, 0.9f, 1);
        threadMap = new ConcurrentHashMap<String, Future<?>>(30, 0.9f, 1);
    }
    
    @PostConstruct
    private void init() {
        // Unbounded thread pool, active sessions are limited by the session counters
        fileExecutor = Executors.newCachedThreadPool();

        // One pool runs the evictor, the stoppers and the file transfer timeouts.
        executor = Executors.newScheduledThreadPool(SCHEDULER_POOL_SIZE);

        /*
         * Schedule expired session evictor to execute the first time EXPIRED_DELAY_SECONDS 
         * after server start, then every EXPIRED_DELAY_SECONDS seconds
         */
        executor.scheduleWithFixedDelay(new ExpiredEvictor(), EXPIRED_DELAY_SECONDS,
                EXPIRED_DELAY_SECONDS, TimeUnit.SECONDS);
        // mkdirs returns false when the directory already exists, and that result is ignored.
        makeDirectory();
        // Files left from an earlier run are removed at start-up. A failure is only logged.
        cleanCaptureDirectory();
    }

    private boolean makeDirectory() {
        File dir = new File(PKTCAP_FILE_PATH);
        return dir.mkdirs();
    }

    private void cleanCaptureDirectory() {
        try {
            File file = new File(PKTCAP_FILE_PATH);
            FileUtils.cleanDirectory(file);
        } catch (IOException e) {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), "Fail to clean capture directory, error {}", e.getMessage());
        }
    }
    
    public boolean checkGlobalActiveSessionNum() {
        // The slot is reserved by incrementing first and undoing the increment when the limit is
        // passed. With 4 active, a fifth caller sees 5, rolls back to 4 and gets false. On true,
        // the caller holds a slot that must be released once.
        int num = globalActiveCount.incrementAndGet();
        if(num > PKTCAP_MAX_GLOBAL_ACTIVE_SESSION) {
            globalActiveCount.decrementAndGet();
            return false;
        }
        logger.info("Global active number set to {}", num);
        return true;
    }
    
    public String genErrorMessage(com.vmware.vshield.app.global.ErrorCode errorCode ,String msg) {
        // The error code is resolved without message arguments, with msg as the fallback text.
        return ExceptionUtils.getMessageFromErrorCode(
                ExceptionUtils.getMessageSource(), errorCode, null, msg);
    }
    
    public void decreaseGlobalActiveSessionNum() {
        int num = globalActiveCount.decrementAndGet();
        // The assertion is checked only when assertions are enabled.
        assert(num >= 0);
        logger.info("Global active number set to {}", num);
    }
    
    public boolean checkHostActiveSessionNum(String hostId) {
        // Make sure thread safety during rehash
        synchronized(hostActiveCountMap) {
            Integer num = hostActiveCountMap.get(hostId);
            // If no session exits for this host
            if(num == null) {
                hostActiveCountMap.put(hostId, 1);
                logger.info("Host {} active number set to {}", hostId, 1);
            }
            else {
                // At the limit of 2 the map is left unchanged and false is returned, so a rejected
                // request has nothing to release.
                if(num >= PKTCAP_MAX_HOST_ACTIVE_SESSION) {
                    return false;
                }
                hostActiveCountMap.put(hostId, num + 1);
                logger.info("Host {} active number set to {}", hostId, num + 1);
            }
            return true;
        }
    }
    
    public void decreaseHostActiveSessionNum(String hostId) {
        // Make sure thread safety during rehash
        synchronized(hostActiveCountMap) {
            Integer num = hostActiveCountMap.get(hostId);
            // It should not be null
            if(num == null) {
                logger.error(ErrorCode.HOST_NOT_FOUND.getId(), "Host {} not found", hostId);
                return;
            }
            // The entry is removed when its count reaches zero, so the map only holds hosts with
            // active sessions.
            if(num == 1) {
                hostActiveCountMap.remove(hostId);
                logger.info("Host {} active number set to {}", hostId, 0);
            }
            else {
                hostActiveCountMap.put(hostId, num - 1);
                logger.info("Host {} active number set to {}", hostId, num - 1);
            }
        }
    }
    
    public void reduceActiveSessionNum(String hostId) {
        // The host slot is released before the global slot. Callers must pair this with both
        // successful checks.
        decreaseHostActiveSessionNum(hostId);
        decreaseGlobalActiveSessionNum();
    }
    
    public PktCapSession getPktCapSession(String sessionId) {
        PktCapSession lSession = sessionMap.get(sessionId);
        return lSession;
    }
    
    /*
     * Removes the session from the session map and queue only; the data queue,
     * thread map entry and active counters are handled separately
     */
    public void removePktCapSession(String sessionId) {
        PktCapSession lSession = sessionMap.remove(sessionId);
        if(lSession != null) {
            // PriorityQueue is not thread-safe, so every add, remove and poll on it synchronizes
            // on sessionQueue.
            synchronized (sessionQueue) {
                sessionQueue.remove(lSession);
            }
        }
        logger.info("Remove packet capture session : {}", sessionId);
    }

    /*
     * Delete session by evictor thread. The following method is called to delete sessions
     * that have been expired by EVICT_TIME_SECONDS seconds
     */
    private void expirePktCapSessions(List<String> sessions) {
        for(String sessionId : sessions) {
            // The session might have been removed from the map already
            PktCapSession lSession = sessionMap.get(sessionId);
            // A session may have been removed after it was polled from the queue. Only sessions
            // still in the map are deleted.
            if(lSession != null) {
                pktCapService.deleteCapSessionInternal(lSession);
            }
        }
    }
    
    public void terminateCapFileWriter(String sessionId) {
        Future<?> f = threadMap.get(sessionId);
        if(f == null) {
            return;
        }
        
        if(f.isCancelled() || f.isDone()) {
            return;
        }
        // Cancelling with interrupt wakes the writer from take(). Its finally block then treats
        // the unfinished file as a transfer error.
        f.cancel(true);
    }
    
    public void addPktCapSession(PktCapSession session) {
        // Set session delete time to max capture limit + retention delay
        session.setCreateTime(System.currentTimeMillis());
        // The initial stop time is now plus (600 + 10) * 1000 = 610000 ms. It orders the session
        // in the eviction queue until a finish, stop or error report overwrites it.
        session.setStopTime(System.currentTimeMillis() + ((UiPktCapManager.PKTCAP_MAX_DURATION
                + UiPktCapManager.PKTCAP_RETENTIION_DELAY) * 1000));
        
        // The file is opened first, so a failure to create it throws before any map, queue or
        // writer entry exists for the session.
        PktCapFileIOInfo fileIOInfo = openFile(session);
        // The queue is unbounded, so incoming chunks never block the producer. They wait here
        // until the writer takes them.
        BlockingQueue<PktCapData> dataQueue = new LinkedBlockingQueue<PktCapData>();
        dataQueueMap.put(session.getSessionId(), dataQueue);
        
        sessionMap.put(session.getSessionId(), session);
        synchronized (sessionQueue) {
            sessionQueue.add(session);
        }
        logger.info("Add packet capture session : {}", session);
        
        /*
         * Submit the file writer task before scheduling the task that stops
         * the capture after PKTCAP_MAX_DURATION seconds.
         */
        Future<?> f = null;
        try {
            f = fileExecutor.submit(new CapFileWriter(dataQueue, fileIOInfo, session.getRequest().getHostId(), this));
            // This entry is what lets terminateCapFileWriter find and cancel the writer. The
            // writer's finally block removes it.
            threadMap.put(session.getSessionId(), f);
            executor.schedule(new SessionStopper(session.getSessionId()),
                    UiPktCapManager.PKTCAP_MAX_DURATION, TimeUnit.SECONDS);
        } catch (RejectedExecutionException e) {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), "Fail to execute file writting task for session {}, error {}",
                    session.getSessionId(), e.getMessage());
            // Here the writer was submitted but scheduling the stopper was rejected, so the writer
            // is cancelled instead of releasing resources here.
            if(f != null) {
                f.cancel(true);
            }
            else {
                // The writer task was not submitted, so its cleanup will not run;
                // release the counters, data queue and file channel here
                reduceActiveSessionNum(session.getRequest().getHostId());
                dataQueueMap.remove(session.getSessionId());
                try {
                    fileIOInfo.getFileChannel().close();
                } catch (IOException e1) {
                    // Do nothing
                }
            }
            // The session leaves the map and queue on both rejection paths before the exception
            // reaches the caller.
            removePktCapSession(session.getSessionId());
            throw new AppBaseException(com.vmware.vshield.app.global.ErrorCode.SCHEDULE_THREAD_TASK_FAIL);
        }
        logger.info("Scheduling packet capture stopper : {} to run in {} seconds",
                session.getSessionId(), UiPktCapManager.PKTCAP_MAX_DURATION);
    }
    
    private PktCapFileIOInfo openFile(PktCapSession session) {
        try {
            File file = new File(session.getFilename());
            boolean append = false;
            // Opening without append truncates any existing file of the same name.
            FileChannel channel = new FileOutputStream(file, append).getChannel();
            PktCapFileIOInfo fileIOInfo = new PktCapFileIOInfo(session.getSessionId(),
                    session.getFilename(), 0, 0, channel, false);
            return fileIOInfo;
        } catch (FileNotFoundException e) {
            // A file that cannot be created is reported as an AppBaseException carrying the
            // session Id.
            throw new AppBaseException(
                    com.vmware.vshield.app.global.ErrorCode.CREATE_CAPTURE_FILE_FAIL,
                    session.getSessionId());
        }
    }
    
    /*
     * Write one chunk of packet capture data to the session's capture file,
     * checking chunk sequence and start byte first
     */
    private void handlePacketData(PktCapData pktCapData, PktCapFileIOInfo fileIOInfo)
        throws IOException {
        
        // Data for another session is dropped without failing this writer.
        if(!fileIOInfo.getSessionId().equals(pktCapData.getSessionId()))  {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                    "Session ID mismatch, receive session {} data in session {} handler",
                    pktCapData.getSessionId(), fileIOInfo.getSessionId());
            return;
        }
        
        // Check sequence
        if(fileIOInfo.getLastSequence() + 1 != pktCapData.getChunkSequence()) {
            String errMsg = new StringBuilder("Sequence mismatch, expect ")
                                .append(fileIOInfo.getLastSequence() + 1).append(" got ")
                                .append(pktCapData.getChunkSequence()).toString();
            throw new IOException(errMsg);
        }
        
        // Check chunk received byte
        if(fileIOInfo.getReceivedByte() + 1 != pktCapData.getChunkStartByte()) {
            String errMsg = new StringBuilder("Receive byte mismatch, expect ")
                                .append(fileIOInfo.getReceivedByte() + 1).append(" got ")
                                .append(pktCapData.getChunkStartByte()).toString();
            throw new IOException(errMsg);
        }
        
        // Both counters advance before the data is written. If the write throws, the writer still
        // ends, so the counters are never checked again for this session.
        fileIOInfo.setLastSequence(pktCapData.getChunkSequence());
        int chunkSize = pktCapData.getChunkSize();
        fileIOInfo.setReceivedByte(fileIOInfo.getReceivedByte() + chunkSize);
        // A chunk with null data still advances the sequence and byte counters by its declared
        // size.
        if(pktCapData.getData() != null) {
            fileIOInfo.getFileChannel().write(pktCapData.getData());
        }
        // The session is marked complete before the channel is closed. If the session is gone, in
        // ERROR or DELETED, the IOException makes the writer's finally block close the channel and
        // delete the file.
        if(pktCapData.getIsLastChunk()) {
            boolean setCompleteSuccess  = setSessionComplete(pktCapData.getSessionId());
            if(!setCompleteSuccess) {
                String errMsg = "Set session status to complete fail";
                throw new IOException(errMsg);
            }
            
            // Close file channel
            fileIOInfo.getFileChannel().close();
            fileIOInfo.setIsFinished(true);
        }
    }
    
    /*
     * Set session status to complete, return true if succeeded, false otherwise
     */
    private boolean setSessionComplete(String sessionId) {
        PktCapSession session = getPktCapSession(sessionId);
        if(session == null) {
            return false;
        }
        
        /*
         * Synchronize on the session object so that the status check and update
         * cannot interleave with other threads changing the session status
         */
        boolean setFinish = false;
        synchronized(session) {
            SessionStatus status = session.getStatus();      
            // ERROR and DELETED are final here. Any other status, including STOPPED, becomes
            // FINISHED with the current time as stop time.
            if(status == SessionStatus.ERROR || status == SessionStatus.DELETED) {
                return false;
            }
            
            session.setStatus(SessionStatus.FINISHED);
            session.setStopTime(System.currentTimeMillis());
            setFinish = true;
        }
        
        if(setFinish) {
            logger.info("Session {} set to finished", sessionId);
            return true;
        }
        return false;
    }
    
    private void handleWriteError(PktCapFileIOInfo fileIOInfo, String errMsg) {
        // Close file channel
        try {
            fileIOInfo.getFileChannel().close();
        } catch (IOException e) {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                    "Close channel fail in post process, session {}, error {}",
                    fileIOInfo.getSessionId(), e.getMessage());
        }
        
        deleteCapFile(fileIOInfo.getFileName());
        
        // Tell host to stop capture
        PktCapSession session = getPktCapSession(fileIOInfo.getSessionId());
        if(session == null) {
            return;
        }
        
        try {
            // The stop request is sent outside the session lock. A failure is only logged so the
            // session still reaches ERROR.
            pktCapService.stopCapSessionInternal(session, false);
        } catch (Exception e) {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), "Send stop to host get exception, session {}, error {}",
                    session.getSessionId(), e.getMessage());
        }
        
        /*
         * Acquire the session lock again to set the error status
         */
        synchronized(session) {
            SessionStatus status = session.getStatus();

            // Status might be error already, e.g. from a host error report
            if (status != SessionStatus.ERROR) {
                session.setStatus(SessionStatus.ERROR);
                session.setErrorMsg(errMsg);
                logger.info("Session {} set to finished", session.getSessionId());
            }
        }
    }
    
    public void runFileTranTimeout(String sessionId) {
        executor.schedule(new CapFileTimeout(sessionId), 
                PKTCAP_FILE_TRANSFER_WAIT_TIME * 1000L, TimeUnit.MILLISECONDS);
    }
    
    public List<PktCapSession> getAllCapSessions() {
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
    
    /*
     * Delete the capture file indicated by fileName from the local file system,
     * errors are only logged
     */
    public void deleteCapFile(String fileName) {
        try {
            Path path = Paths.get(fileName);
            Files.delete(path);
        } catch (InvalidPathException e) {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), "Delete capture file error: {}", e.getMessage());
        } catch(NoSuchFileException fe) {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), "Delete capture file error: {}", fe.getMessage());
        } catch(DirectoryNotEmptyException de) {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), "Delete capture file error: {}", de.getMessage());
        } catch (IOException e) {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), "Delete capture file error: {}", e.getMessage());
        }
    }
    
    public BlockingQueue<PktCapData> getSessionDataQueue(String sessionId) {
        return dataQueueMap.get(sessionId);
    }
    
    /*
     * Runnable used by the scheduler to evict expired sessions
     */
    private class ExpiredEvictor implements Runnable {

        @Override
        public void run() {
            List<String> lRmList = new LinkedList<String>();
            long lCurrentTimeMillis = System.currentTimeMillis();
            
            /* Synchronize the whole loop, adding a session to the queue
             * is protected by the same lock
             */
            synchronized(sessionQueue) {
                while(true) {
                    PktCapSession lRmItem = null;
                    // The queue is ascending by stop time, so the loop ends at the first head that
                    // has not waited long enough. Every session behind it has a later stop time.
                    PktCapSession lTop = sessionQueue.peek();
                    if(lTop != null) {
                        long lSitTimeMilli = lCurrentTimeMillis - lTop.getStopTime();
                        // A session is evicted only when more than 3600 * 1000 = 3600000 ms have
                        // passed since its stop time. Because the evictor runs every 30 s, removal
                        // can come up to about 3630 s after stop.
                        if(lSitTimeMilli > EVICT_TIME_SECONDS * 1000) {
                            lRmItem = sessionQueue.poll();
                            if(lRmItem != null) {
                                lRmList.add(lRmItem.getSessionId());
                            }
                        }
                    }
                    if(lRmItem == null) {
                        break;
                    }
                }
            }
            
            // Deletion runs after the queue lock is released, so the service call never holds
            // sessionQueue.
            expirePktCapSessions(lRmList);
        }
    }
    
    private class SessionStopper implements Runnable {
        public String sessionId;
        
        public SessionStopper(String sessionId) {
            logger.info("Packet capture stopper created for {}", sessionId);
            this.sessionId = sessionId;
        }
        
        @Override
        public void run() {
            // Only the session's presence is checked here, not its status. A session that already
            // finished still gets the stop call.
            PktCapSession lSession = sessionMap.get(sessionId);
            if(lSession != null) {
                logger.info("Session stopper stop session {}", sessionId);        
                try {
                    pktCapService.stopCapSessionInternal(lSession, true);
                } catch (Exception e) {
                    logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                            "Send stop to host get exception, session {}, error {}",
                            sessionId, e.getMessage());
                }
            }
        }
    }
    
    private class CapFileTimeout implements Runnable {
        public String sessionId;

        public CapFileTimeout(String sessionId) {
            this.sessionId = sessionId;
        }

        @Override
        public void run() {
            PktCapSession lSession = sessionMap.get(sessionId);

            // Nothing to do if the session has already been removed
            if (lSession != null) {
                pktCapService.handleCapFileTranTimeout(lSession);
            }
        }
    }
    
    private class CapFileWriter implements Runnable {
        public BlockingQueue<PktCapData> dataQueue;
        public PktCapFileIOInfo fileIOInfo;
        private String hostId;
        /**
         * The host Id is taken at submit time and used to release the host slot when the writer
         * ends.
         */
        private UiPktCapManager manager;
        
        public CapFileWriter(BlockingQueue<PktCapData> dataQueue, PktCapFileIOInfo fileIOInfo,
                String hostId, UiPktCapManager manager) {
            this.dataQueue = dataQueue;
            this.fileIOInfo = fileIOInfo;
            this.hostId = hostId;
            this.manager = manager;
        }

        @Override
        public void run() {
            boolean isInterrupted = false;
            try {
                while(!isInterrupted) {
                    // The writer blocks here until a chunk arrives or the task is interrupted.
                    PktCapData data = dataQueue.take();
                    handlePacketData(data, fileIOInfo);
                    if(fileIOInfo.getIsFinished())  {
                        break;
                    }
                    // The interrupt flag is checked and cleared between chunks. An interrupt that
                    // arrives while blocked in take() instead ends the loop through
                    // InterruptedException.
                    isInterrupted = Thread.interrupted();
                    if(isInterrupted) {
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
                        fileIOInfo.getSessionId(), e.getMessage());
            } finally {
                // Writing did not complete, treat it as a file transfer error
                if(!fileIOInfo.getIsFinished()) {
                    handleWriteError(fileIOInfo,
                            genErrorMessage(com.vmware.vshield.app.global.ErrorCode.FILE_TRANSFER_ERROR, PKTCAP_FILE_TRAN_ERROR));
                }
                // This is the normal place where the session's host and global slots are released,
                // once per writer run. It runs whether the file finished, failed or was
                // interrupted.
                manager.reduceActiveSessionNum(hostId);
                dataQueueMap.remove(fileIOInfo.getSessionId());
                threadMap.remove(fileIOInfo.getSessionId());
                logger.info("Remove session {} from map", fileIOInfo.getSessionId());
            }
        }
    }
    
    public void handleStatusReport(PktCapStatusReport report) {
        if(report.getSessionId() == null) {
            logger.error(ErrorCode.NULL_OBJECT.getId(), "Packet capture report has null session Id");
            return;
        }
        
        PktCapSession session = sessionMap.get(report.getSessionId());
        if(session == null) {
            logger.error(ErrorCode.NULL_OBJECT.getId(), "Packet capture report session Id {} not found", report.getSessionId());
            return;
        }
        
        if(report.getStatus() == null) {
            logger.error(ErrorCode.NULL_OBJECT.getId(), "Packet capture report session Id {} has null status", report.getSessionId());
            return;
        }
        
        // STARTED is accepted only from CREATED. A late or repeated report cannot move a stopped,
        // finished or failed session back.
        if(report.getStatus() == SessionStatus.STARTED) {
            synchronized(session) {
                SessionStatus status = session.getStatus();
                if(status == SessionStatus.CREATED) {
                    session.setStatus(SessionStatus.STARTED);
                    logger.info("Session {} set to started, handle status report", session.getSessionId());
                }
            }
        }
        else if(report.getStatus() == SessionStatus.STOPPED) {
            /*
             * Only update the status under the lock, the timeout is
             * scheduled after the lock is released
             */
            boolean launchFileTranTimeout = false;
            synchronized(session) {
                SessionStatus status = session.getStatus();
                // Only the first STOPPED report from CREATED or STARTED arms the file transfer
                // timeout. Later reports schedule nothing.
                if(status == SessionStatus.CREATED || status == SessionStatus.STARTED) {
                    session.setStatus(SessionStatus.STOPPED);
                    launchFileTranTimeout = true;
                }
            }
            if(launchFileTranTimeout) {
                logger.info("Session {} set to stopped, handle status report", session.getSessionId());
                session.setStopTime(System.currentTimeMillis());
                // The transfer timeout fires 180 s after the stop report. By then the writer
                // should have received the last chunk.
                runFileTranTimeout(session.getSessionId());
            }
        }
        else if(report.getStatus() == SessionStatus.ERROR) {
            boolean terminateWriter = false;
            SessionStatus status = null;
            synchronized(session) {
                status = session.getStatus();
                // An ERROR report from any later status is only logged. It changes no status and
                // does not stop the writer.
                if(status == SessionStatus.CREATED || status == SessionStatus.STARTED) {
                    session.setStatus(SessionStatus.ERROR);
                    session.setStopTime(System.currentTimeMillis());
                    terminateWriter = true;

                    if (report.getError() == SessionError.GET_SWITCHPORT_FAIL) {
                        session.setErrorMsg(genErrorMessage(
                                com.vmware.vshield.app.global.ErrorCode.GET_SWITCH_PORT_FAIL, PKTCAP_GET_SWITCHPORT_FAIL));
                    } else if (report.getError() == SessionError.INVALID_ARG) {
                        session.setErrorMsg(genErrorMessage(
                                com.vmware.vshield.app.global.ErrorCode.CAP_INVALID_PARAMS, PKTCAP_INVALID_ARG));
                    } else if (report.getError() == SessionError.SESSION_NOT_FOUND) {
                        session.setErrorMsg(genErrorMessage(
                                com.vmware.vshield.app.global.ErrorCode.SESSION_NOT_FOUND, PKTCAP_SESSION_NOT_FOUND));
                    } else if (report.getError() == SessionError.LAUNCH_PKTCAP_FAIL) {
                        session.setErrorMsg(genErrorMessage(
                                com.vmware.vshield.app.global.ErrorCode.LAUNCH_PACKET_CAPTURE_ON_HOST_FAIL, PKTCAP_LAUNCH_PKTCAP_FAIL));
                    } else {
                        session.setErrorMsg(genErrorMessage(
                                com.vmware.vshield.app.global.ErrorCode.INTERNAL_ERROR, PKTCAP_UNKONW_ERROR));
                    }
                }
            }
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                    "Packet capture report error, current status={}, report error type={}, msg={}",
                    status, report.getError(), report.getErrorMsg());

            if (terminateWriter) {
                logger.info("Session {} set to error, handle status report", session.getSessionId());
                session.setStopTime(System.currentTimeMillis());
                // Stopping the writer makes its finally block delete the partial file and release
                // the session's slots.
                terminateCapFileWriter(session.getSessionId());
            }
        }
        // For unkown status, do nothing
    }
    
    public boolean checkDiretorySpace() {
        Path path = null;
        try {
            path = Paths.get(PKTCAP_FILE_PATH);
        } catch (InvalidPathException e) {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), "Invalid path name, error {}", e.getMessage());
            return false;
        }

        long size = computeDirectorySize(path);
        // The directory may hold up to 400 * 1024 * 1024 = 419430400 bytes. A size exactly at the
        // limit still passes.
        if (size > PKTCAP_MAX_DIRECTORY_SIZE) {
            return false;
        }

        return true;
    }

    public long getAvailableDiskSpace() {
        Path path = null;
        try {
            path = Paths.get(PKTCAP_FILE_PATH);
        } catch (InvalidPathException e) {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), "Invalid path name, error {}", e.getMessage());
            return 0;
        }

        long actualSize = computeDirectorySize(path);
        long leftSpace = PKTCAP_MAX_DIRECTORY_SIZE - actualSize;
        // A directory over the limit reports 0 rather than a negative amount.
        return (leftSpace > 0) ? leftSpace : 0L;
    }

    private long computeDirectorySize(Path path) {
        // AtomicLong serves as a mutable total that the anonymous visitor can update, since
        // captured locals must be effectively final.
        final AtomicLong size = new AtomicLong(0);

        try {
            Files.walkFileTree(path, new SimpleFileVisitor<Path>() {
                @Override
                public FileVisitResult visitFile(Path file, BasicFileAttributes attributes) {
                    size.addAndGet(attributes.size());
                    return FileVisitResult.CONTINUE;
                }

                @Override
                public FileVisitResult visitFileFailed(Path file, IOException e) {
                    logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), "Failed to visit {}, error {}", file, e.getMessage());
                    return FileVisitResult.CONTINUE;
                }

                @Override
                public FileVisitResult postVisitDirectory(Path dir, IOException e) {
                    if (e != null) {
                        logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(), "Failed to traverse {}, error {}", dir, e.getMessage());
                    }
                    return FileVisitResult.CONTINUE;
                }
            });
        } catch (IOException e) {
            logger.error(ErrorCode.INTERNAL_SERVER_ERROR.getId(),
                    "Compute directory size get IOException, {}", e.getMessage());
            // The assertion fires only when assertions are enabled. Otherwise the partial size is
            // returned.
            assert(false): "Caught IOException when compute directory size.";
        }

        return size.get();
    }
}
