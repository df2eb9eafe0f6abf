/*
 * Decouples callers from a LoggingProvider. send puts messages on an unbounded FIFO queue, and a
 * single background thread started in the constructor takes them one at a time. That thread passes
 * each message to the injected provider in arrival order.
 */
package com.vmware.vshield.vsm.loggerframework.manager;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.loggerframework.provider.LoggingProvider;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("LoggingProviderManager")
public class LoggingProviderManager {
    private static Logger logger = Logger.getLogger();

    @Autowired
    private LoggingProvider loggingProvider;

    private Thread messageLoopThread = null;

    private final BlockingQueue<String> messageQueue;

    /**
     * Constructor creates the messageQueue and starts the MessageLoop thread
     * that will eventually call the provider's send method.
     */
    public LoggingProviderManager() {
        messageQueue = new LinkedBlockingQueue<String>();
        logger.debug("Message queue created.");

        // The thread starts before Spring injects loggingProvider by field, and it blocks in take
        // until the first message arrives.
        messageLoopThread = new Thread(new MessageLoop());
        messageLoopThread.start();
    }

    /**
     * Public method for other classes to send messages to the provider.
     */
    public void send(String message) {
        try {
            logger.debug("Received '{" + message + "}' to put in message queue.");
            // The queue is unbounded, so put normally returns at once; if the thread is
            // interrupted the message is dropped and only logged.
            messageQueue.put(message);
        } catch (InterruptedException e) {
            logger.debug("InterruptedException received in send().");
        }
    }

    private class MessageLoop implements Runnable {

        @Override
        public void run() {
            logger.debug("Message loop thread started.");
            // The loop ends only when the thread is interrupted.
            while (true) {
                try {
                    String message = LoggingProviderManager.this.messageQueue.take();
                    logger.debug("Received '{" + message + "}' from message queue and sending to provider.");
                    LoggingProviderManager.this.loggingProvider.send(message);
                } catch (InterruptedException e) {
                    logger.debug("InterruptedException received in run().");
                    break;
                } catch (RuntimeException e) {
                    logger.debug("RuntimeException received from provider in run(): " + e);
                }
            }
        }
    }
}
