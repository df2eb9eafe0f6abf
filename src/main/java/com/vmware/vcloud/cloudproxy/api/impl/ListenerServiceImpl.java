/*
 * Keeps from-the-cloud tunnel listeners in step across cells. The DAO holds the database record of
 * each listener, and the listener factory opens and closes the matching local network binding.
 * Create and delete change the record first, then the local binding, and then broadcast a
 * FromCloudListenerChangedEvent over JMS. Other cells handle that event in onRequestMessage: they
 * bind the listener if its record still exists and close it if it does not.
 * startFromCloudTunnelListeners restores every stored listener and then schedules a periodic sync
 * on a single thread. That call needs postConstruct (the executor) and afterPropertiesSet (the
 * interval) to have run first.
 */
package com.vmware.vcloud.cloudproxy.api.impl;

import com.vmware.vcloud.cloudproxy.api.ListenerService;
import com.vmware.vcloud.cloudproxy.api.exception.DuplicateFromCloudTunnelListenerException;
import com.vmware.vcloud.cloudproxy.api.exception.FromCloudTunnelListenerNotFoundException;
import com.vmware.vcloud.cloudproxy.dao.FromCloudTunnelListenerDao;
import com.vmware.vcloud.cloudproxy.dao.FromCloudTunnelListenerData;
import com.vmware.vcloud.cloudproxy.messaging.JmsAdapter;
import com.vmware.vcloud.cloudproxy.messaging.api.FromCloudListenerChangedEvent;
import com.vmware.vcloud.cloudproxy.messaging.api.RequestCellMessage;
import com.vmware.vcloud.cloudproxy.messaging.api.ResponseCellMessage;
import com.vmware.vcloud.cloudproxy.relay.fromcloud.FromCloudTunnelListenerFactory;
import com.vmware.vcloud.cloudproxy.web.CloudProxyConfigurationService;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.threading.ExecutorServiceFactory;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.PostConstruct;
import javax.jms.JMSException;

import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.dao.DataRetrievalFailureException;
import org.springframework.orm.ObjectRetrievalFailureException;

public class ListenerServiceImpl implements ListenerService,
                                            InitializingBean,
                                            JmsAdapter.CellMessageListener {

    /**
     * Holds the listener records in the database. Create, delete and sync treat these records as
     * the state the network bindings must match.
     */
    @Autowired
    private FromCloudTunnelListenerDao fromCloudTunnelListenerDao;

    /**
     * Opens and closes the listener sockets. getFromCloudListeners reports the URIs of the
     * bindings currently open in this cell.
     */
    @Autowired
    private FromCloudTunnelListenerFactory listenerFactory;

    @Autowired
    private JmsAdapter jmsAdapter;

    /**
     * Read once, in afterPropertiesSet, to get the sync interval.
     */
    @Autowired
    private CloudProxyConfigurationService configurationService;

    /**
     * A single-thread scheduler created in postConstruct. Because it has one thread, sync runs
     * never overlap each other.
     */
    private ScheduledExecutorService scheduledExecutorService;

    @Autowired
    private ExecutorServiceFactory executorServiceFactory;

    /**
     * The sync interval in seconds, used as both the initial delay and the gap between runs.
     * scheduleWithFixedDelay throws IllegalArgumentException if this value is zero or negative.
     */
    private int listenerSyncInterval;

    private static final Logger logger = LoggerHelper.getLogger(ListenerServiceImpl.class.getName());

    private final FromCloudTunnelListenerDataTransformer fromCloudTunnelListenerDataTransformer =
            new FromCloudTunnelListenerDataTransformer();

    /**
     * A stateless mapper from DAO records to the public info type. One shared instance is enough.
     */
    private final class FromCloudTunnelListenerDataTransformer {

        /**
         * Converts internal representation of fromCloudTunnelListenerData to interface class
         * 
         * @param data {@link FromCloudTunnelListenerData}
         * @return {@link FromCloudTunnelListenerInfo}
         */
        private FromCloudTunnelListenerInfo
        toInfo(FromCloudTunnelListenerData data) {

            // The record's BaseObjectId is turned into the URI that callers use as the listener
            // id.
            FromCloudTunnelListenerInfo info = new FromCloudTunnelListenerInfoImpl(
                    data.getId().toURI(),
                    data.getPort(),
                    data.getTrafficType(),
                    data.getEndpointTag());
            return info;
        }
    }

    @PostConstruct
    private void postConstruct() {
        scheduledExecutorService = executorServiceFactory.newSingleThreadScheduledExecutor(
                "cp-listener-service");
    }

    @Override
    public Future<Boolean> deleteFromCloudTunnelListener(URI listenerId) {
        /*
         * There is no need to check anything else about the listener when trying to delete it,
         * this is why we don't call the get method before calling delete.
         * In addition, we need to delete the record from the DB before closing the listener
         * to prevent a race with the "sync" scheduled task.
         * If the record was not found in the DB, the listener binding is left open.
         */
        FromCloudTunnelListenerData data = fromCloudTunnelListenerDao.delete(BaseObjectId.from(listenerId));
        // A null result means no record had this id, either because it never existed or because it
        // was already deleted.
        if (data != null) {
            // Only if the listener deleted from the DB, close it
            listenerFactory.closeFromCloudTunnelListener(listenerId);
            logger.debug("Deleted from-the-cloud tunnel listener: {0}", data);
        }
        String correlationId = UUID.randomUUID().toString();
        // Other cells are notified even when nothing was deleted here. Each one then looks up the
        // record, finds it missing and closes its own binding.
        notifyOtherCells(listenerId, correlationId);
        logger.debug("deleteFromCloudTunnelListener: Successfully sent notification message "
                     + "with correlationId = {0} for listener {1}",
                     correlationId,
                     listenerId);
        // The future is already complete. It holds true only if a database record was removed.
        return createCompletedFuture(data != null);
    }

    @Override
    public Future<FromCloudTunnelListenerInfo> createFromCloudTunnelListener(int port,
            String trafficType,
            String endpointTag) {
        FromCloudTunnelListenerData data;
        try {
            // The DAO rejects a second record with the same trafficType and endpointTag by
            // throwing DataIntegrityViolationException.
            data = fromCloudTunnelListenerDao.create(port, trafficType, endpointTag);
            logger.debug("Created from-the-cloud tunnel listener: {0} ", data);
        } catch (DataIntegrityViolationException e) {
            /*
             * We assume this means that the item already exists, so we do a lookup and return it.
             * If no such item is found we throw the original exception; if the item found has
             * a different port we throw a DuplicateFromCloudTunnelListenerException.
             */
            FromCloudTunnelListenerData duplicateData = fromCloudTunnelListenerDao.findByCompositeUniqueKey(
                    trafficType, endpointTag);

            if (duplicateData == null) {
                /*
                 * There might have been another exception or a race with delete()
                 */
                throw e;
            }

            // Example: an existing record has port 8443 and the request asks for 9443, so
            // DuplicateFromCloudTunnelListenerException is thrown. A request for 8443 reuses the
            // record, so repeating a create with the same arguments returns the same listener.
            if (duplicateData.getPort() != port) {
                logger.error("A from-the-cloud tunnel listener with a different port {0}, "
                             + "but same trafficType {1} and endpointTag {2} already exists: {3} ",
                             port, trafficType, endpointTag, duplicateData);
                throw new DuplicateFromCloudTunnelListenerException(port,
                        trafficType,
                        endpointTag);
            }
            data = duplicateData;
            logger.debug("Identical from-the-cloud tunnel listener was created earlier: {0}",
                         duplicateData);
        }

        // Binding comes after the record is stored. If binding fails, the record is deleted, even
        // when it is the earlier record reused above, and the exception goes to the caller without
        // any notification.
        try {
            listenerFactory.createFromCloudTunnelListener(data);
        } catch (RuntimeException e) {
            // Bind socket failed. Remove from the DB and propagate exception
            fromCloudTunnelListenerDao.delete(data.getId());
            throw e;
        }
        String correlationId = UUID.randomUUID().toString();

        URI listenerId = data.getId().toURI();
        // Other cells are notified only after the local bind has succeeded.
        notifyOtherCells(listenerId, correlationId);
        logger.debug("createFromCloudTunnelListener: Successfully sent notification message"
                     + " with correlationId {0} for listener {1}",
                     correlationId,
                     listenerId);

        FromCloudTunnelListenerInfo listenerInfo = fromCloudTunnelListenerDataTransformer.toInfo(data);
        return createCompletedFuture(listenerInfo);
    }

    @Override
    public FromCloudTunnelListenerInfo getFromCloudTunnelListener(URI listenerId) {
        FromCloudTunnelListenerData data;
        try {
            data = fromCloudTunnelListenerDao.get(BaseObjectId.from(listenerId));
        } catch (DataRetrievalFailureException e) {
            // Only DataRetrievalFailureException is mapped to
            // FromCloudTunnelListenerNotFoundException. Any other DAO exception reaches the caller
            // unchanged.
            throw new FromCloudTunnelListenerNotFoundException(listenerId);
        }
        return fromCloudTunnelListenerDataTransformer.toInfo(data);
    }

    @Override
    public List<FromCloudTunnelListenerInfo> getAllFromCloudTunnelListeners() {
        // Returns a new list on every call. If the DAO has no records, the list is empty.
        List<FromCloudTunnelListenerData> datas = fromCloudTunnelListenerDao.getAll();
        List<FromCloudTunnelListenerInfo> infos = new ArrayList<FromCloudTunnelListenerInfo>();
        for (FromCloudTunnelListenerData data : datas) {
            infos.add(fromCloudTunnelListenerDataTransformer.toInfo(data));
        }
        return infos;
    }

    /**
     * Running a FutureTask built from a no-op Runnable completes it at once with the given result.
     * For example, createCompletedFuture(true).get() returns true without blocking.
     */
    private <T> Future<T> createCompletedFuture(T result) {
        FutureTask<T> futureTask = new FutureTask<>(new EmptyRunnable(), result);

        futureTask.run();

        return futureTask;
    }

    private final static class EmptyRunnable implements Runnable {
        @Override
        public void run() {
        }
    }

    @Override
    public void startFromCloudTunnelListeners() {
        // use this module's classloader as the thread context classloader
        // while restoring the listeners.
        ClassLoader originalClassLoader = Thread.currentThread().getContextClassLoader();
        // Uses the class loader of TunnelServiceImpl. The original loader is restored in the
        // finally block, even if restoreListeners throws.
        ClassLoader newClassLoader = TunnelServiceImpl.class.getClassLoader();
        try {
            Thread.currentThread().setContextClassLoader(newClassLoader);

            // create listeners stored in DB
            restoreListeners();
        } finally {
            Thread.currentThread().setContextClassLoader(originalClassLoader);
        }

        // Nothing is scheduled if restoreListeners threw above, because the exception leaves this
        // method first.
        scheduledExecutorService.scheduleWithFixedDelay(new Runnable() {

            @Override
            public void run() {
                // The catch keeps the schedule alive. With scheduleWithFixedDelay, a task that
                // throws cancels all later runs.
                try {
                    syncListeners();
                } catch (Exception e) {
                    logger.error(e, "syncListeners: Error synchronizing from-the-cloud listeners");
                }
            }
        }, listenerSyncInterval, listenerSyncInterval, TimeUnit.SECONDS);

    }

    /**
     * Sends the change event to the other cells. A JMSException is logged at debug level and
     * swallowed, so the create or delete that called this still succeeds.
     */
    private void notifyOtherCells(URI listenerId, String correlationId) {
        FromCloudListenerChangedEvent evt = new FromCloudListenerChangedEvent(correlationId);
        evt.setListenerId(listenerId);
        try {
            jmsAdapter.sendMessage(evt);
        } catch (JMSException e) {
            logger.debug(e,
                         "Error sending notification message with correlationId {0} for listener {1}",
                         correlationId,
                         listenerId);
        }
    }

    /**
     * Stops at the first listener that fails to bind, so records after it in the list are not
     * bound by this call.
     */
    private void restoreListeners() {
        List<FromCloudTunnelListenerData> fromCloudListeners = fromCloudTunnelListenerDao.getAll();
        for (FromCloudTunnelListenerData listenerData : fromCloudListeners) {
            try {
                listenerFactory.createFromCloudTunnelListener(listenerData);
            } catch (Exception ex) {
                logger.error(ex,
                             "restoreListeners: Error creating from-the-cloud listener with id {0}",
                             listenerData.getId().toURI());

                // The try block throws only unchecked exceptions, so Java's precise rethrow lets
                // this line rethrow Exception without declaring it.
                throw ex;
            }
        }
    }

    /**
     * Reconciles local bindings with the database in two passes: first close bindings that have no
     * record, then bind records that have no binding. Each failure to close or bind is logged, and
     * the loop goes on to the next listener.
     */
    private void syncListeners() {
        logger.debug("syncListeners: start");

        // Ensure that any listeners in the network layer also exist in the DB.  If they don't,
        // close them.
        for (URI listenerId : listenerFactory.getFromCloudListeners()) {
            try {
                // Only ObjectRetrievalFailureException leads to a close. Other DAO errors end this
                // run and are logged by the scheduled task.
                fromCloudTunnelListenerDao.get(BaseObjectId.from(listenerId));
            } catch (ObjectRetrievalFailureException e) {
                logger.debug("syncListeners: Close from-the-cloud listener with id {0}",
                             listenerId);
                try {
                    listenerFactory.closeFromCloudTunnelListener(listenerId);
                } catch (Exception ex) {
                    logger.error(ex,
                                 "syncListeners: Error closing from-the-cloud listener with id {0}",
                                 listenerId);
                }
            }
        }

        // Ensure that all listeners in the DB are opened; bind any that are not open yet.
        Set<URI> networkListeners = listenerFactory.getFromCloudListeners();
        for (FromCloudTunnelListenerData listenerData : fromCloudTunnelListenerDao.getAll()) {
            URI listenerId = listenerData.getId().toURI();
            if (!networkListeners.contains(listenerId)) {
                logger.debug("syncListeners: Bind from-the-cloud listener with id {0}", listenerId);
                try {
                    listenerFactory.createFromCloudTunnelListener(listenerData);
                } catch (Exception ex) {
                    logger.error(ex,
                                 "syncListeners: Error creating from-the-cloud listener with id {0}",
                                 listenerId);
                }
            }
        }

        logger.debug("syncListeners: end");
    }

    @Override
    public void afterPropertiesSet() throws Exception {
        // Registers this service for cell messages and reads the sync interval.
        // startFromCloudTunnelListeners must not run before this, or the interval is still zero.
        jmsAdapter.addListener(this);
        listenerSyncInterval = configurationService.getListenerSyncIntervalInSeconds();
    }

    @Override
    public void onRequestMessage(RequestCellMessage message) {
        // Any other request message type is ignored.
        if (message instanceof FromCloudListenerChangedEvent) {
            if (jmsAdapter.isLoopbackMessage(message)) {
                logger.trace("Discarding local message {0}", message);

                // The creation or deletion event came from the local cell, so the equivalent
                // actions have already been performed in the createFromCloudTunnelListener and
                // deleteFromCloudTunnelListener methods.
                return;
            }

            FromCloudListenerChangedEvent evt = (FromCloudListenerChangedEvent) message;
            URI listenerId = evt.getListenerId();

            // Whether the record exists decides the action. If it is present, the listener is
            // bound; if the lookup fails with ObjectRetrievalFailureException, the local binding
            // is closed. So one event type serves both create and delete.
            try {
                FromCloudTunnelListenerData data =
                        fromCloudTunnelListenerDao.get(BaseObjectId.from(listenerId));
                logger.debug("onRequestMessage: Bind from-the-cloud listener with id {0}",
                             listenerId);

                listenerFactory.createFromCloudTunnelListener(data);
            } catch (ObjectRetrievalFailureException e) {
                logger.debug("onRequestMessage: Close from-the-cloud listener with id {0}",
                             listenerId);

                listenerFactory.closeFromCloudTunnelListener(listenerId);
            }
        }
    }

    @Override
    public void onResponseMessage(ResponseCellMessage message) {
        // We do not expect or handle any ResponseMessage messages
    }

}
