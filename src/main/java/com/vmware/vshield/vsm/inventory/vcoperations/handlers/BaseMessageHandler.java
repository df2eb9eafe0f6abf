package com.vmware.vshield.vsm.inventory.vcoperations.handlers;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.inventory.vcoperations.impl.DCNChannelUtil;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.springframework.integration.Message;
import org.springframework.integration.MessagingException;
import org.springframework.integration.core.MessageHandler;

/**  
 * A common blocking message handler, which will perform back check for any event, so that
 * an event which happened before listening started is not missed.
 */
public abstract class BaseMessageHandler<T> implements MessageHandler {

    private Semaphore sem;

    private Logger logger = Logger.getLogger();

    private long timeoutInSec;

    abstract boolean checkPayloadType(Object payload);

    abstract boolean checkEventType(T payload);

    abstract boolean checkEvent();

    public BaseMessageHandler() {
        // No permits at start, so tryAcquire blocks until notifyEvent; a release made before
        // waiting starts is kept and consumed at once.
        sem = new Semaphore(0);
    }

    public final void notifyEvent() {
        sem.release();
    }

    /**
     * This method will wait for the event with a increasing timeout. At end of each iteration it will also
     * try to search for the event in DB.
     * @return return true if event is processed or received, false in case it times out.
     */
    public final boolean waitForCompletion() {

        // Before we start first check the database for event.
        if (checkEvent()) {
            return true;
        }

        // fixed least granular timeout per iteration.
        long totalTimeoutInSec = timeoutInSec > 0 ? timeoutInSec
                : DCNChannelUtil.getCompletionWaitTimeSeconds();
        long timeout = totalTimeoutInSec;
        // Example: a total of 30 waits 5, 10, then 15 seconds; a total of 3 waits once for 3.
        long attemptTimeoutInSec = timeout >= 5 ? 5 : timeout;

        while (timeout > 0) {
            try {
                if (sem.tryAcquire(attemptTimeoutInSec, TimeUnit.SECONDS)) {
                    logger.debug("waitForCompletion successful in DCN check");
                    return true;
                }
            } catch (InterruptedException e) {
                logger.warn("waitForCompletion failed due to exception : {}", e.getMessage());
                // An interrupt ends the wait as not completed.
                return false;
            }
            // Now check if we have in database, the event is processed.
            if (checkEvent()) {
                logger.debug("waitForCompletion successful in DB check");
                return true;
            }
            // Did not happen. double the wait, capped at the remaining time.
            timeout = timeout - attemptTimeoutInSec;
            attemptTimeoutInSec = 2 * attemptTimeoutInSec;
            if (attemptTimeoutInSec > timeout)
                attemptTimeoutInSec = timeout;

        }
        logger.warn("waitForCompletion DCN and DB check failed in {} seconds", totalTimeoutInSec);
        return false;
    }

    /**
     * This is what message handler registered with channel will execute on receive of message.
     * 
     * @see org.springframework.integration.core.MessageHandler#handleMessage(org.springframework.integration.Message)
     */
    @Override
    public final void handleMessage(Message<?> message) throws MessagingException {
        if (!checkPayloadType(message.getPayload())) {
            return;
        }
        // Relies on checkPayloadType having accepted the payload as T.
        @SuppressWarnings("unchecked")
        T payload = (T) message.getPayload();

        if (!checkEventType(payload)) {
            return;
        }
        // The event is confirmed in the database before waking the waiter, so a notification whose
        // data is not yet visible leaves it to the waiter's next database check.
        if (checkEvent()) {
            notifyEvent();
        }
    }

    public long getTimeoutInSec() {
        return timeoutInSec;
    }

    public void setTimeoutInSec(long timeoutInSec) {
        this.timeoutInSec = timeoutInSec;
    }

}
