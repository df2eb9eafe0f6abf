package com.vmware.vcloud.activity.toolkit.queueing;

import com.vmware.vcloud.activity.Activity;
import com.vmware.vcloud.activity.executors.ActivityExecutionState;
import com.vmware.vcloud.activity.logging.Logger;
import com.vmware.vcloud.activity.logging.helper.LoggerHelper;
import com.vmware.vcloud.activity.persistence.ActivityPersistenceException;
import com.vmware.vcloud.activity.persistence.ActivityQueueService;
import com.vmware.vcloud.activity.queueing.ActivityQueue;
import com.vmware.vcloud.activity.queueing.ActivityQueueHooks;
import com.vmware.vcloud.activity.queueing.ElementData;

import java.net.URI;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

import org.springframework.beans.factory.annotation.Required;

/**
 * The default {@link ActivityQueue} implementation serves as an activity FIFO. In providing
 * this functionality, many clusters of servers can be setup to handle an activity queue with
 * each framework instance ensuring no activity is get claimed illegally. A framework token is
 * set on the queue.
 * 
 */
public class DefaultActivityQueue implements ActivityQueue {

	private static final Logger log = LoggerHelper.getLogger(DefaultActivityQueue.class.getName());

	private String frameworkToken;

	private ActivityQueueService activityQueueService;

	private final Collection<ActivityQueueHooks.ActivityEnqueuedHook> activityEnqueuedHooks = new CopyOnWriteArrayList<>();
	
	public DefaultActivityQueue() {
		// Spring
	}
	
	@Required
	public void setFrameworkToken(String frameworkToken) {
		this.frameworkToken = frameworkToken;
	}
	
	@Required
	public void setActivityQueueService(ActivityQueueService activityQueueService) {
		this.activityQueueService = activityQueueService;
	}

	/**
	 * Sets and overrides queue enqueue hooks.
	 */
	public void setActivityEnqueuedHooks(Collection<ActivityQueueHooks.ActivityEnqueuedHook> activityEnqueuedHooks) {
		// A null collection keeps the current hooks; an empty one removes them all.
		if (activityEnqueuedHooks != null) {
			this.activityEnqueuedHooks.clear();
			this.activityEnqueuedHooks.addAll(activityEnqueuedHooks);
		}
	}

	public <T> ElementData enqueue(Activity<T> activity, ActivityExecutionState<T> activityExecutionState) {
		ElementData elementData;
		try {
			// Hooks run only after the insert succeeds, so they never see an activity that was not
			// stored.
			elementData = activityQueueService.insert(activity, activityExecutionState, frameworkToken);
		} catch (ActivityPersistenceException e) {
			log.warn(e, "Could not insert activity {0}/{1} into the queue. Rejecting insertion.", 
					activity.getClass().getName(), activityExecutionState.getClientURI());
			// As the queue can signal a problem, simply reject the operation (fast fail, GIGO) as opposed
			// to throwing a fatal error.
			throw new IllegalArgumentException(e);
		}
		
		// A failing hook is logged and skipped, the remaining hooks still run, and the element
		// data is still returned. Iterating the copy-on-write list works on a snapshot, so a
		// concurrent setActivityEnqueuedHooks does not disturb a loop already running.
		activityEnqueuedHooks.forEach(activityEnqueuedHook -> {
			try {
				activityEnqueuedHook.onActivityEnqueue(activity, activityExecutionState);
			} catch (Exception e) {
				log.error(e, "Unexpected exception running activity enqueue hook: {0}", activityEnqueuedHook.getClass().getName());
			}
		});
		
		return elementData;
	}

	@Override
	public ElementData dequeue() {
		
		ElementData elementData;
		try {
			elementData = activityQueueService.claimNextRunnableActivity(frameworkToken);
		} catch (ActivityPersistenceException e) {
			// This isn't good as it could cause spinning, so just log exceptions and keep trying.
			log.debug(e, "Exception while claiming an activity for framework {0} from the queue. Will retry.", frameworkToken);
			// Returning null makes the processor treat a persistence error like an empty queue. It
			// then waits the base polling interval instead of backing off.
			return null;
		}
		
		if (elementData == null) {
			return null;
		}
		
		// Emit what we are going to do
		String activityName = elementData.getActivityName();
		URI activityExecutionStateHandle = elementData.getClientURI();
		// Queue time is claim time minus enqueue time. For example, enqueued at 1200 and claimed
		// at 1500 logs 300 ms.
		log.debug("Activity ({0}, {1}, {2}) spent {3} ms in the queue.", 
				activityName, 
				activityExecutionStateHandle, 
				frameworkToken,
				elementData.getClaimedAt() - elementData.getEnqueuedAt());
		
		// This is a simple FIFO. No in-memory sorting to implement priority and stuff.
		
		// We have what we need at this point, the processor will call delegate template
		// and go on with life.
		return elementData;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("DefaultActivityQueue [frameworkToken=");
		builder.append(frameworkToken);
		builder.append("]");
		return builder.toString();
	}
	
}
