package com.vmware.vcloud.activity.toolkit.queueing;

import com.vmware.vcloud.activity.ActivityFrameworkFatalError;
import com.vmware.vcloud.activity.ActivityFuture;
import com.vmware.vcloud.activity.events.ActivityEvent;
import com.vmware.vcloud.activity.events.ActivityEventListener;
import com.vmware.vcloud.activity.events.ExceptionActivityEvent;
import com.vmware.vcloud.activity.events.ResultActivityEvent;
import com.vmware.vcloud.activity.logging.Logger;
import com.vmware.vcloud.activity.logging.helper.LoggerHelper;
import com.vmware.vcloud.activity.persistence.ActivityPersistenceException;
import com.vmware.vcloud.activity.persistence.ActivityQueueService;
import com.vmware.vcloud.activity.queueing.ActivityQueue;
import com.vmware.vcloud.activity.queueing.ActivityQueueProcessingHooks;
import com.vmware.vcloud.activity.queueing.ActivityQueueProcessor;
import com.vmware.vcloud.activity.queueing.ElementData;
import com.vmware.vcloud.activity.queueing.PausableActivityQueueProcessor;
import com.vmware.vcloud.activity.toolkit.ActivityTemplate;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.springframework.beans.factory.annotation.Required;

/**
 * The DefaultActivityQueueProcessor is a {@link PausableActivityQueueProcessor} implementation
 * that dequeues activities from a queue and delegates their execution to a delegate activity template.
 * As described in the {@link ActivityQueueProcessor} interface, the caller has the option of starting
 * and stopping this active processor. When started, it launches a thread that handles the queue entry
 * retrieval.
 * 
 * In the example below, queue processing hooks are registered first. This is not required. Then, default
 * queue and service objects are
 * instantiated. The queue processor receives a delegate activity template (in this case the Activity
 * Runner) and a frameworkToken.  Then, the processor is started, wire style.
 *
 * This processor will continuously run while in the {@link ProcessingState.RUNNING} state. If it encounters
 * an exception, it will log the exception and try again. If the exception propagates up through dequeue and
 * submit logic, then the submit loop will be exited and the errored element eventually removed from the queue.
 * 
 * <pre>
 * {@code
 * <bean id="elementDequeuedHook" class="com.mycompany.ElementDequeuedHook"/>
 * <bean id="elementSubmittedHook" class="com.mycompany.ElementSubmittedHook"/> 
 * <bean id="elementSubmittedFailedHook" class="com.mycompany.ElementSubmitFailedHook"/> 
 * <bean id="activityQueueService" class="com.vmware.vcloud.activity.file.FileActivityQueueService"> 
 *    <property name="appRootDirectoryPath" value="/tmp/vcloud/rootdir"/>
 *    <property name="deserializationFactory" ref="deserializatonFactory"/>
 *    <property name="activitySerializer" ref="serializer"/>
 * </bean> 
 *  <bean id="activityQueue" class="com.vmware.vcloud.activity.toolkit.queueing.DefaultActivityQueue">
 *    <property name="frameworkToken" value="single_token"/>     
 *    <property name="activityQueueService" ref="activityQueueService"/>
 *  </bean>
 *  
 * <bean id="activityQueueProcessor" class="com.vmware.vcloud.activity.toolkit.queueing.DefaultActivityQueueProcessor" init-method="start" destroy-method="shutdown">
 *     <property name="activityQueue" ref="activityQueue"/>
 *     <property name="delegateActivityTemplate" ref="activityFramework"/>
 *     <property name="frameworkToken" value="single_token"/>
 *     <property name="elementDequeueHooks" ref="elementDequeuedHook"/>
 *     <property name="elementSubmitHooks" ref="elementSubmittedHook"/>
 *     <property name="elementSubmitFailedHooks" ref="elementSubmittedFailedHook"/>
 *     <property name="pollingIntervalMilliseconds" value="100"/>
 *  </bean>
 * }
 * </pre>
 * 
 *
 */
public class DefaultActivityQueueProcessor implements ActivityQueueProcessor, PausableActivityQueueProcessor {
	
	// ------------------ Enums, POJOs and interfaces ----------------------------
	
	/**
	 * The ProcessingState dictates the behavior of the processor.
	 */
	private enum ProcessingState {
		/**
		 * UNSTARTED goes to RUNNING through start. RUNNING and PAUSED switch through pause and
		 * resume. Any state can go to SHUTDOWN, which is final.
		 */
		UNSTARTED,
		RUNNING,
		PAUSED,	// If transition is from RUNNING -> PAUSED, the processor will continue to process what is in its queue
		SHUTDOWN;
	}
	
	// ---------------------------------- Fields ------------------------------------
	
	private static Logger logger = LoggerHelper.getLogger(DefaultActivityQueueProcessor.class.getName());
	
	/**
	 * Set by start and cleared by shutdown, both while holding this object's lock.
	 */
	private Thread processingThread = null;
	
	private ActivityTemplate delegateActivityTemplate;
	
	private ActivityQueue activityQueue;
	
	private ActivityQueueService activityQueueService;
	
	private String frameworkToken;
	
	/**
	 * Base step for both the idle poll and each back-off increment; the default is 1000 ms.
	 */
	private long pollingIntervalMilliseconds = TimeUnit.SECONDS.toMillis(1);
	
	// 1 minute!
	private static final long maxPollingInterval = TimeUnit.MINUTES.toMillis(1);
	
	// The default state the processor is in is UNSTARTED
	private final AtomicReference<ProcessingState> processingState = new AtomicReference<>(ProcessingState.UNSTARTED);

	// Allows registration of multiple hooks that get run for each entity that is dequeued/dequeue failed
	private final Collection<ActivityQueueProcessingHooks.ElementDequeuedHook> elementDequeueHooks = new ArrayList<>();
	/**
	 * These hooks get run for each activity submitted post-submission, prior to activity execution.
	 */
	private final Collection<ActivityQueueProcessingHooks.ElementSubmittedHook> elementSubmitHooks = new ArrayList<>();

	/**
	 * These hooks get run for each activity that could not be submitted to the
	 * delegate activity template for any reason.
	 */
	private final Collection<ActivityQueueProcessingHooks.ElementSubmitFailedHook> elementSubmitFailedHooks = new ArrayList<>();
	
	// ------------------------------------ Methods --------------------------------------
	
	// No-arg constructor for Spring injection
	public DefaultActivityQueueProcessor() {
	}
	
	// ----------------------------- Setters for spring injection --------------------- 
	
	/**
	 * Required activity queue to store in-memory or durable entries.
	 */
	@Required
	public void setActivityQueue(ActivityQueue activityQueue) {
		this.activityQueue = activityQueue;
	}
	
	/**
	 * Required delegate activity template that actually executes the activities.
	 */
	@Required
	public void setDelegateActivityTemplate(ActivityTemplate delegateActivityTemplate) {
		// Only this setter rejects null; the others store whatever they are given.
		this.delegateActivityTemplate = Objects.requireNonNull(delegateActivityTemplate);
	}

	/**
	 * The framework token is required in order to dequeue the appropriate elements.
	 * This does mean that a queue cluster can be leveraged by queue processor clusters.
	 */
	@Required
	public void setFrameworkToken(String frameworkToken) {
		this.frameworkToken = frameworkToken;
	}
	
	/**
	 * Every queue processor requires access to an activity queue service.
	 * This is required.
	 */
	@Required
	public void setActivityQueueService(ActivityQueueService activityQueueService) {
		this.activityQueueService = activityQueueService;
	}

	/**
	 * If the processor impl needs to perform some action prior to dequeue, optional hooks
	 * can be registered to act on the element.
	 */
	public void setElementDequeueHooks(Collection<ActivityQueueProcessingHooks.ElementDequeuedHook> elementDequeueHooks) {
		// A null collection leaves the current hooks in place; an empty one clears them.
		if (elementDequeueHooks == null) {
			logger.debug("Attempting to set elementDequeueHooks to null, ignoring.");
			return;
		}
		
		this.elementDequeueHooks.clear();
		this.elementDequeueHooks.addAll(elementDequeueHooks);
	}

	/**
	 * Register a post submit hooks that get executed after invocation on the delegate activity runner.
	 */
	public void setElementSubmitHooks(Collection<ActivityQueueProcessingHooks.ElementSubmittedHook> elementSubmitHooks) {
		if (elementSubmitHooks == null) {
			logger.debug("Attempting to set elementSubmitHooks to null, ignoring.");
			return;
		}
		
		this.elementSubmitHooks.clear();
		this.elementSubmitHooks.addAll(elementSubmitHooks);
	}

	/**
	 * Register failed submission hooks that are run if the activity could not be delegated
	 * to the actual activity runner (exception, etc.).
	 */
	public void setElementSubmitFailedHooks(
			Collection<ActivityQueueProcessingHooks.ElementSubmitFailedHook> elementSubmitFailedHooks) {
		if (elementSubmitFailedHooks == null) {
			logger.debug("Attempting to set elementSubmitFailedHooks to null, ignoring.");
			return;
		}
		
		this.elementSubmitFailedHooks.clear();
		this.elementSubmitFailedHooks.addAll(elementSubmitFailedHooks);
	}

	/**
	 * Every 'x' milliseconds the queue processor will attempt to read the next entry.
	 * If no entries are found, the processor waits 'x' milliseconds and tries again.
	 * If any operation throws an uncaught exception, the processor will increase the
	 * waiting time while not pulling elements. With none set, this defaults to 1 second.
	 * Does not prevent regular processing from occurring per element.
	 */
	public void setPollingIntervalMilliseconds(long pollingIntervalMilliseconds) {
		// Not validated. A value of 0 removes the pause between empty polls. A negative value
		// makes Thread.sleep throw IllegalArgumentException, which ends the processing thread.
		this.pollingIntervalMilliseconds = pollingIntervalMilliseconds;
	}
	
	// ------------------------------- Public strategy implementation methods -----------------------------------
	
	// Note that these are synchronized! Will also issue notifyAll to wake up the processing thread and ask for a wait()

	/**
	 * Calling start will launch a background thread that reads elements from the activity queue and delegates activity execution.
	 */
	public synchronized boolean start() {
		// Only UNSTARTED can start, so at most one processing thread is ever created. A repeat
		// call returns true while running or paused and false once shut down.
		if (!processingState.compareAndSet(ProcessingState.UNSTARTED, ProcessingState.RUNNING)) {
			logger.debug("Cannot start {0}, as is not  {1}.", this, ProcessingState.UNSTARTED);
			return !processingState.get().equals(ProcessingState.SHUTDOWN);
		}
		
		// Well, the processing thread may get interrupted but the thread itself will get destroyed
		processingThread = new Thread("processor-" + frameworkToken) {
			
			@Override
			public void run() {
				try {
					// Left only on SHUTDOWN, or through an exception such as the
					// InterruptedException raised by an interrupt.
					while (true) {	// Infinite loopedy loop
						
						// Get the current state for the switch
						ProcessingState currentProcessingState = processingState.get();
						
						switch(currentProcessingState) {
						case RUNNING:
							// Pull out next element
							ElementData ElementData = dequeueElement();
							
							// Sanity check. If pause is invoked, and there are no more elements in the queue, its OK to get null back.
							// Need to buffer our state change from the running -> paused state, so its only going to take a few iterations
							// of this to pull through everything we got. Shutdown processor has interrupted our blocking queue access at
							// its earliest convenience.
							if (ElementData != null) {
								// An element already dequeued is submitted even if a pause arrived
								// meanwhile, because submitElement does not check the state.
								submitElement(ElementData);
							}
							break;
							
						case PAUSED:	// Fall through to UNSTARTED case
						case UNSTARTED:
							// Instrumentation because, well, there are other things we could be doing rather than polling ("Why are you yelling at me?")
							logger.info("Not processing {0} as the current state is {1}", activityQueue, currentProcessingState);
							// Wait for a while for the state to change
							synchronized(DefaultActivityQueueProcessor.this) {
								// Waits on the processor's own monitor, which start, pause, resume
								// and shutdown notify while holding it. The timeout limits a
								// missed notification to at most one minute of extra waiting.
								DefaultActivityQueueProcessor.this.wait(maxPollingInterval);
							}
							break;
							
						case SHUTDOWN:
							// when the rubber band breaks, it hits you twice
							return;
							
						default:
							throw new AssertionError("Invalid processing state: " + currentProcessingState);
						}
					}
				} catch (InterruptedException e) {
					// An interrupt ends the thread for good. start cannot launch another thread,
					// because the state is no longer UNSTARTED.
					logger.debug(e, "Processing thread {0} was interrupted.", this);
					// Setting the processing state means this queue processor isn't usable anymore
				}
			}
			
		};
		
		// Fire and forget, processor runs in background, states are interrupted
		// This allows us to fire multiple framework tokens to a single activity queue
		// for processing, relatively safely (queue provider being the root of safety if misused)
		processingThread.setDaemon(true);
		// Daemon thread, so a processor that was never shut down does not keep the JVM from
		// exiting.
		processingThread.start();
		
		// Wake up anyone who was waiting for changing to running state
		notifyAll();
		
		logger.debug("{0} has been started.", this);
		
		// Success
		return true;
	}
	
	/**
	 * Finally kick out a shutdown to the queue processor, which means it should never be started again.
	 * The processing thread is completely interrupted (it could still be attempting to dequeue, just
	 * that the dequeuer will give up when this state is set).
	 */
	public synchronized boolean shutdown() {
		// Even if already shut down, ensure thread variable goes null
		if (processingState.getAndSet(ProcessingState.SHUTDOWN).equals(ProcessingState.SHUTDOWN)) {
			logger.debug("Cannot shut down {0}, as it has already been shut down.", this);
			// Returns true in both paths, so callers cannot tell a first shutdown from a repeated
			// one.
			return true;
		}
		
		// The state is already SHUTDOWN here, whatever it was before. The interrupt breaks the
		// thread out of sleep or wait; it then exits through InterruptedException or on reading
		// SHUTDOWN.
		if (processingThread != null) {
			processingThread.interrupt();
			processingThread = null;
		}
		
		// Wake up anyone who is waiting for paused
		notifyAll();
		
		logger.debug("{0} has been shut down.", this);
		
		// Success
		return true;
	}
	
	/**
	 * A state check to see if queue processor is shut down. Because its better to ask for forgiveness
	 * than permission.
	 */
	public boolean isShutdown() {
		// Got locks?
		return processingState.get().equals(ProcessingState.SHUTDOWN);
	}
	
	/**
	 * Pause this queue processor. If the processor is not running or it couldn't pause at this time, return false.
	 * Notably, there is no check for shut down state. It is terminal state and one should never try to resume, start
	 * or do whatever from a shut down state.
	 */
	public synchronized boolean pause() {
		
		// Only RUNNING can pause, and a repeat call on a paused processor still returns true. The
		// thread finishes any element it is already submitting before it acts on PAUSED.
		if (!processingState.compareAndSet(ProcessingState.RUNNING, ProcessingState.PAUSED)) {
			logger.debug("Cannot pause {0}, as it is not {1}", this, ProcessingState.RUNNING);
			return processingState.get().equals(ProcessingState.PAUSED);
		}
			
		// Wake up anyone who was waiting for paused state
		notifyAll();
		
		// Success
		logger.debug("{0} has been paused.", this);
		return true;
	}
	
	/**
	 * Resume this queue processor. If the processor is not paused, then return false.
	 */
	public synchronized boolean resume() {
		
		// Only PAUSED can resume, and true is also returned if already running. The notify wakes
		// the thread from its wait of up to one minute at once.
		if (!processingState.compareAndSet(ProcessingState.PAUSED, ProcessingState.RUNNING)) {
			logger.debug("Cannot resume {0}, as it is not {1}", this, ProcessingState.PAUSED);
			return processingState.get().equals(ProcessingState.RUNNING);
		}
		
		// Wake up anyone who was waiting for running state
		notifyAll();
		
		// Success
		logger.debug("{0} has been resumed.", this);
		return true;
	}
	
	/**
	 * Plain atomic read without the lock; the answer can change right after it is returned.
	 */
	public boolean isPaused() {
		return processingState.get().equals(ProcessingState.PAUSED);
	}
	
	@Override
	public String toString() {
	    return "DefaultActivityQueueProcessor [frameworkToken=" + frameworkToken
	            + ", processingState=" + processingState + "]";
	}

	// --------------------------------- Private element processing helpers ------------------------------------
	
	/**
	 * Dequeue from the activity queue. Loops while running until an element is dequeued
	 * with gentle backlog when more and more exceptions occur (capped at one minute).
	 * Returns when an element is dequeued or null once the processor is no longer running.
	 */
	private ElementData dequeueElement() throws InterruptedException {
		
		// The back-off grows by one base step per consecutive exception and resets after an empty
		// poll. With a 1000 ms base, three failures in a row sleep 2000, 3000 and 4000 ms; the cap
		// is 60000 ms.
		long currentPollingInterval = pollingIntervalMilliseconds; 
		boolean successfullyDequeued = false;
		ElementData ElementData = null;
		
		// The state is rechecked every pass, so a pause or shutdown returns null after at most one
		// sleep. An interrupt during the sleep ends the thread instead.
		while(!successfullyDequeued && processingState.get().equals(ProcessingState.RUNNING)) {
			try {
				ElementData = activityQueue.dequeue();
				if (ElementData != null) {
					// Now to really kick off the activity
					successfullyDequeued = true;
				} else {
					// Reset the sleep interval to the polling interval as no
					// exception occurred
					currentPollingInterval = pollingIntervalMilliseconds;
				}
				
			} catch (Exception e) {	// Must catch any type of throwable from exception
				logger.error(e, "Exception occurred while dequeuing next activity");
				// Up the polling interval
				currentPollingInterval = currentPollingInterval + pollingIntervalMilliseconds;
				// Cap it
				currentPollingInterval = Math.min(currentPollingInterval, maxPollingInterval);
			}
			
			// Can only sleep if not dequeued
			if (ElementData == null) {
				// Sleep for the polling interval (only an interruption of this thread is a bad thing, which means a shutdown in our case)
				Thread.sleep(currentPollingInterval);
			}
		}
		
		// The loop ended without an element, which only happens once the processor is no longer
		// RUNNING.
		if (!successfullyDequeued) {
			// This could have occurred if we were not running anymore
			logger.trace("Activity queue processor paused.");
			return null;
		}
		
		// Otherwise, alert observers and just return
		for (ActivityQueueProcessingHooks.ElementDequeuedHook elementDequeueHook : elementDequeueHooks) {
			try {
				// Hook exceptions are logged and swallowed; the element is still returned and
				// submitted.
				elementDequeueHook.onElementDequeue(ElementData);
			} catch (Exception e) {
				logger.error(e, "Unexpected exception running element dequeue hooks.");
			}
		}
		
		return ElementData;
	}

	/**
	 * Given valid queue element, submits the activity the delegate activity runner.
	 * If the activity could not be submitted due to no room, backpressure is applied
	 * and the thread sleeps up to a minute.
	 * 
	 * This also means that the dequeuer thread could be blocked if no threads were
	 * available to perform the activity at the time. If the activity handler throws
	 * an unhandled exception, no retry occurs and the queue element is removed.
	 */
	private void submitElement(ElementData elementData) throws InterruptedException {
		
		Objects.requireNonNull(elementData);
		
		// Now to really kick off the activity
		String originalActivityName = elementData.getActivityName();
		URI originalClientURI = elementData.getClientURI();

		// Spin thread until the activity is able to be submitted to the delegate activity template
		// Theoretically a flood of activities off the disk could be simultaneously delegated
		// into the activity template if the activity template has a cached thread pool
		long currentPollingInterval = pollingIntervalMilliseconds;
		// Retries only on RejectedExecutionException; any other Throwable ends the attempts and
		// deletes the element. Pause and shutdown do not stop this loop. Only an interrupt of its
		// sleep does, which leaves the element in the queue unsubmitted.
		boolean stopTrying = false;
		boolean failed = false;
		while (!stopTrying) {
			try {
				/*
				* Allow the activity template to attempt to execute the activity.
				* For the activity runner the return value is the ActivityFuture.
				*/
				ActivityFuture<?> activityFuture = delegateActivityTemplate.run(originalActivityName, originalClientURI, null);
				/*
				* Listen to the activity event to know when to remove the element.
				* You can't completely remove the event based on what's done with the
				* delegate runner because it's ok to throw exceptions during activity planning.
				* We also can't listen to the event in the activity runner because of the generics
				* of the <T>.
				*/
				activityFuture.addEventListener(new ActivityEventListener() {									
					@Override
					public void onActivityEvent(ActivityEvent activityEvent) {
						// The element stays in the queue until the activity ends with a result or
						// an exception, not just when submission succeeds. A failed delete here
						// throws ActivityFrameworkFatalError on whichever thread fires the event.
						if (activityEvent instanceof ResultActivityEvent || activityEvent instanceof ExceptionActivityEvent) {
							deleteElementFromQueue(elementData);
						}
					}
				});

				// At the point of a successful submission of the activity delegate template, we are good
				stopTrying = true;

			} catch (RejectedExecutionException e) {
				// This is 'OK' so long as the activity is submitted to the activity template
				logger.debug(e, "There was no room in the activity template for activity {0}/{1}. Will retry in {2} milliseconds.",
						originalActivityName, originalClientURI, currentPollingInterval);
			} catch (Throwable e) {
				// Corner case, we were unable to dispatch the call at all
				logger.error(e, "Unxpected error submitting activity {0}/{1} to activity template {2}. Will not retry, clearing queue element.",
						originalActivityName, originalClientURI, delegateActivityTemplate);
				// The element needs fo be removed from the queue to avoid the same error during polling
				deleteElementFromQueue(elementData);
				// Reached only if the delete succeeded. A failed delete throws
				// ActivityFrameworkFatalError out of submitElement, and since run catches only
				// InterruptedException, that ends the processing thread.
				stopTrying = true;
				failed = true;
			}

			// Run the hooks listening for success and failure
			if (stopTrying) {
				// Hooks run exactly once per element, after the last attempt. The failed flag
				// chooses between the submit hooks and the submit-failed hooks.
				runPostSubmitHooks(elementData, failed);
			} else {
				// Can't submit right now, wait...
				currentPollingInterval = increasePollingInterval(currentPollingInterval);
				// The first retry already waits two base steps. With a 1000 ms base the waits are
				// 2000, 3000, 4000 ms and so on, up to 60000 ms.
				Thread.sleep(currentPollingInterval);
			}
		}
	}	
	
	private void runPostSubmitHooks(ElementData elementData, boolean failed) {
		if (!failed) {
			// Each hook is isolated, so one that throws does not stop the others or the processor.
			elementSubmitHooks.forEach(hook -> {
				try {
					hook.onElementSubmit(elementData);
				} catch (Exception e) {
					logger.error(e, "Unexpected exception running element submit hooks.");
				}
			});
		} else {
			elementSubmitFailedHooks.forEach(hook -> {
				try {
					hook.onElementSubmitFailed(elementData);
				} catch (Exception e) {
					logger.error(e, "Unexpected exception running element submit failed hooks.");
				}
			});	
		}
	}
	
	private long increasePollingInterval(long currentPollingInterval) {
		// Adds one base step and caps the result at one minute; for example, 59500 + 1000 gives
		// 60000.
		return Math.min(currentPollingInterval + pollingIntervalMilliseconds, maxPollingInterval);
	}
	
	private void deleteElementFromQueue(ElementData elementData) throws ActivityFrameworkFatalError {
		try {
			// Removes the entry by element id. A persistence failure becomes a fatal error, since
			// the entry would otherwise remain in the queue.
			activityQueueService.delete(elementData.getId());
		} catch (ActivityPersistenceException e) {
			// This is really bad, the same queue entry could hang around and cause multiple problems because it still exists
			throw new ActivityFrameworkFatalError(String.format("Could not remove queue entry (%s) from the activity queue", elementData), e);
		}
	}
	
}
