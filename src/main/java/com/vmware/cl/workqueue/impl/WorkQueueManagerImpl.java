/*
 * Registers named work queues, each backed by a prefixed message queue and a started dispatcher,
 * and routes submissions and batch runs to them by name. All queues share one notification topic,
 * and init subscribes a listener to it that forwards every completion status to each registered
 * tracker. Trackers are created and removed by URI and kept in a concurrent map. Queues and
 * dispatchers are kept in plain maps that only createWorkQueueInt fills. Batches run as a
 * BatcherActivity through the activity template.
 */
package com.vmware.cl.workqueue.impl;

import com.vmware.cl.LibraryService;
import com.vmware.cl.exception.ContentLibraryException;
import com.vmware.cl.workqueue.WorkItem;
import com.vmware.cl.workqueue.WorkQueueManager;
import com.vmware.cl.workqueue.Worker;
import com.vmware.cl.workqueue.WorkerPermit;
import com.vmware.cl.workqueue.activity.BatcherActivity;
import com.vmware.cl.workqueue.message.WorkItemStatusMessage;
import com.vmware.vcloud.activity.ActivityFuture;
import com.vmware.vcloud.activity.toolkit.ActivityTemplate;
import com.vmware.vcloud.activity.toolkit.ActivityTemplateAware;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.net.URI;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.PostConstruct;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;

import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The default implementation
 */
@Service("WorkQueueService")
public class WorkQueueManagerImpl implements WorkQueueManager, ActivityTemplateAware {

    private static final Logger logger = LoggerHelper.getLogger(WorkQueueManagerImpl.class.getName());

    /**
     * Local worker count used when a queue is created without an explicit count or permit.
     */
    private static final int DEFAULT_WORKERS = 4;

    @Autowired
    BeanFactory beanFactory;

    @Autowired
    MessageQueueManager queueManager;

    @Autowired
    private LibraryService libraryService;

    @Autowired
    ActivityTemplate activityTemplate;

    private final String prefix = "com.vmware.vcloud.";
    private final String queuePrefix = prefix + "queues.";
    // there is one notification topic that is shared by all queues
    private final String notificationTopic = prefix + "topics.WorkQueueNotifications";

    /**
     * Keyed by the caller's unprefixed name; translateQueueName rebuilds the prefixed request
     * queue name whenever it is needed.
     */
    final private Map<String, WorkQueue> workQueues = new HashMap<String, WorkQueue>();
    /**
     * Keyed by WorkQueue instance, so interruptDispatcher can reach the dispatcher that was
     * started for a named queue.
     */
    final private Map<WorkQueue, WorkQueueDispatcher> workQueueDispatchers = new HashMap<WorkQueue, WorkQueueDispatcher>();

    /**
     * A concurrent map, so the listener can iterate over trackers while callers add or remove
     * them; the iteration sees a weakly consistent view.
     */
    final private Map<URI, Tracker> trackers = new ConcurrentHashMap<URI, Tracker>();

    /**
     * Receives status messages from the shared topic and hands each one to every tracker, with no
     * filtering by entity; each tracker gets the item, its success flag and the library service.
     */
    class NotificationListener implements MessageListener {
        @Override
        public void onMessage(Message message) {
            try {
                // Every message on the topic is expected to be an ObjectMessage; any other type
                // fails this cast.
                ObjectMessage objMessage = (ObjectMessage)message;
                Object payload = objMessage.getObject();
                if (payload instanceof WorkItemStatusMessage) {
                    WorkItemStatusMessage workItem = (WorkItemStatusMessage) payload;
                    for (Tracker tracker : trackers.values()) {
                        tracker.onComplete(workItem.getItem(), workItem.isSuccess(), libraryService);
                    }
                } else {
                    logger.error("Unsupported message type {0}, ignored.", payload.getClass());
                }
            } catch (JMSException e) {
                // JMS read failures are rethrown unchecked because onMessage cannot declare
                // checked exceptions.
                throw new RuntimeException(e);
            }
        }
    }


    @PostConstruct
    public void init() {
        // The topic must exist before a listener can be attached to it; this runs after injection,
        // so queueManager is already set.
        queueManager.createTopic(notificationTopic);
        queueManager.setListener(notificationTopic, new NotificationListener());
    }

    /**
     * Create a new tracker associated with entity.
     */
    public URI createTracker(URI entityId) {
        // Ids take the form urn:tracker: followed by a random UUID, so two calls for the same
        // entity yield distinct trackers.
        URI trackerId = URI.create("urn:tracker:"+ UUID.randomUUID());
        Tracker tracker = new Tracker(trackerId, entityId);
        trackers.put(trackerId, tracker);
        return trackerId;
    }

    public Tracker getTracker(URI id) {
        return trackers.get(id);
    }

    public void removeTracker(URI trackerId) {
        trackers.remove(trackerId);
    }

    @Override
    public void createWorkQueue(String name, Worker worker)  {
        // Delegates with a LocalWorkerPermit of DEFAULT_WORKERS, which is four.
        createWorkQueue(name, worker, new LocalWorkerPermit(DEFAULT_WORKERS));
    }

	@Override
	public void createWorkQueue(String name, Worker worker, int localWorkers) {
		createWorkQueue(name, worker, new LocalWorkerPermit(localWorkers));
	}
	
	@Override
	public void createWorkQueue(String name, Worker worker, WorkerPermit permit) {
        createWorkQueueInt(name, notificationTopic, permit, worker);
	}

    private WorkQueue createWorkQueueInt(String name, String notificationTopic, WorkerPermit permit, Worker worker) {
        // The name is checked before any queue or dispatcher is created, so a duplicate name
        // throws and leaves the existing queue untouched.
        if (workQueues.get(name) != null) {
            throw new ContentLibraryException(null, MessageId.WORKQUEUE_ALREADY_EXISTS, name);
        }
        // For example, the name imports gives the request queue com.vmware.vcloud.queues.imports.
        String requestQueueName = translateQueueName(name);
        queueManager.createQueue(requestQueueName);
        // The WorkQueue comes from the bean factory and is configured by chained setters with its
        // request queue, the shared topic, the permit and the worker.
        WorkQueue workQueue = beanFactory.getBean(WorkQueue.class).setName(name)
                .setRequestQueue(requestQueueName)
                .setNotificationQueue(notificationTopic)
                .setPermits(permit)
                .setWorker(worker);
        WorkQueueDispatcher dispatcher = beanFactory.getBean(WorkQueueDispatcher.class).setWorkQueue(workQueue);
        // The dispatcher is started before the queue is registered in either map.
        dispatcher.start();
        workQueueDispatchers.put(workQueue, dispatcher);
        workQueues.put(name, workQueue);

        return workQueue;
    }

    @Override
    public void interruptDispatcher(String queueName) {
        WorkQueue workQueue = workQueues.get(queueName);
        workQueueDispatchers.get(workQueue).interrupt();
    }

    @Override
	public void drainQueue(String queueName) {
		WorkQueue workQueue = workQueues.get(queueName);
		try {
			String requestQueueName = translateQueueName(queueName);
			// Draining goes through the prefixed request queue name, and a JMSException is
			// reported as a CANNOT_DRAIN_QUEUE ContentLibraryException.
			workQueue.drainQueue(requestQueueName);
		} catch (JMSException e) {
			throw new ContentLibraryException(null, MessageId.CANNOT_DRAIN_QUEUE, queueName);
		}
	}

    public WorkQueue getWorkQueue(String queueName) { return workQueues.get(queueName); }

    @Override
    public void submit(String name, WorkItem item) {
        WorkQueue workQueue = workQueues.get(name);
        // An unknown name is rejected with CANNOT_LOCATE_WORK_QUEUE; no queue is created on
        // demand.
        if (workQueue == null) {
            throw new ContentLibraryException(null, MessageId.CANNOT_LOCATE_WORK_QUEUE, name);
        }
        workQueue.submit(item);
    }

    private String translateQueueName(String name) {
        return queuePrefix + name;
    }

    @Override
    public ActivityFuture<Void> runBatch(URI activityHandle, URI cancellableId, String queueName, WorkItem... items) {
        // The handle, cancellable id, queue name and items are packed into the activity state and
        // run as a BatcherActivity, whose future is returned.
        BatcherActivity.State state = new BatcherActivity.State(activityHandle, cancellableId, queueName, items);
        return activityTemplate.run(BatcherActivity.class, state);
    }

    @Override
    public ActivityFuture<Void> runBatch(URI activityHandle, URI cancellableId, String queueName, Collection<WorkItem> items) {
        // Copies the collection into an array in iteration order, so a three-item list fills
        // indexes 0 to 2; an empty collection yields an empty batch.
        WorkItem[] itemArray = new WorkItem[items.size()];
        int i = 0;
        for (WorkItem item : items) {
            itemArray[i++] = item;
        }
        return runBatch(activityHandle, cancellableId, queueName, itemArray);
    }

    @Override
    public void setActivityTemplate(ActivityTemplate activityTemplate) {
        // Replaces the autowired template, so later runBatch calls use the one set here.
        this.activityTemplate = activityTemplate;
    }

}
