package com.vmware.vcloud.activity.toolkit.events;

import com.vmware.vcloud.activity.Activity;
import com.vmware.vcloud.activity.InitialActivityState;
import com.vmware.vcloud.activity.events.ActivityEvent;
import com.vmware.vcloud.activity.events.ActivityEventListener;
import com.vmware.vcloud.activity.events.ExceptionActivityEvent;
import com.vmware.vcloud.activity.events.ResultActivityEvent;
import com.vmware.vcloud.activity.executors.ActivityExecutionState;
import com.vmware.vcloud.activity.hooks.AbstractActivityHook;
import com.vmware.vcloud.activity.queueing.ActivityQueueHooks;

import java.net.URI;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.stream.Collectors;

/**
 * The AbstractActivityExecutionEventRelay provides a manner in which local and forwarded events to be
 * sent to active (local or remote) activity executions. In a clustered environment, event creators may create
 * both a local and (when transmitting the execution context to another node) a forwarded event.
 * When the originating node has both local and
 * forwarded events, listeners can be attached to both the local and forwarded event. Events eventually begin
 * to converge on the executing node, but hardly ever converge on the originating (submitting) node. To help ease
 * the event propagation issue, this class provides a fixated event firing location. The class tracks activity
 * executions and will forward events based upon the origin of the events. Its subclasses create a propagation
 * medium that allow the event relay mechanism to operate both locally and in a cluster.
 *
 */
public abstract class AbstractActivityEventRelay extends AbstractActivityHook
		implements ActivityQueueHooks.ActivityEnqueuedHook, ActivityEventRelay {

	// Keeps track of registered activity executions
	protected final ConcurrentMap<URI, Set<SetData>> registeredActivityExecutions = new ConcurrentHashMap<>();

	/**
	 * Compound key for the local cache. Activities are expected to be unique in a cluster.
	 */
	protected static final class SetData {

		/**
		 * Stored as Activity<?> so registrations of any type parameter share one map. The generic
		 * getters cast back unchecked, so the caller's T must match the registered one or a
		 * ClassCastException surfaces at the point of use.
		 */
		private final Activity<?> activity;

		private final ActivityExecutionState<?> activityExecutionState;

		public <T> SetData(Activity<T> activity, ActivityExecutionState<T> activityExecutionState) {
			this.activity = Objects.requireNonNull(activity);
			this.activityExecutionState = Objects.requireNonNull(activityExecutionState);
		}

		@SuppressWarnings("unchecked")
		public final <T> Activity<T> getActivity() {
			return (Activity<T>) activity;
		}

		@SuppressWarnings("unchecked")
		public final <T> ActivityExecutionState<T> getActivityExecutionState() {
			return (ActivityExecutionState<T>) activityExecutionState;
		}

		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			builder.append("SetData [activity=");
			builder.append(activity.getClass().getName());
			builder.append(", clientURI=");
			builder.append(activityExecutionState.getClientURI());
			builder.append("]");
			return builder.toString();
		}

		/**
		 * Consistent with equals: two equal instances hold the very same execution state object,
		 * so they share its hash code.
		 */
		@Override
		public int hashCode() {
			// As for each activity there is only one activity handle, use it for the hash code.
			return activityExecutionState.hashCode();
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof SetData)) {
				return false;
			}
			SetData other = (SetData) obj;
			// Equality needs the same activity class and the identical execution state instance
			// (reference comparison). That is why a fresh SetData built in unregister matches the
			// one stored by register.
			return activity.getClass() == other.activity.getClass() && activityExecutionState == other.activityExecutionState;
		}

	}

	@Override
	public <T> void onActivityEnqueue(Activity<T> activity, ActivityExecutionState<T> activityExecutionState) {
		hookupActivityExecutionForRelay(activity, activityExecutionState);
	}

	public <T> void onActivityDelegateSubmit(Activity<T> activity, ActivityExecutionState<T> activityExecutionState) {
		hookupActivityExecutionForRelay(activity, activityExecutionState);
	}

	/**
	 * Reached from both enqueue and delegate submit. A repeat call for the same pair stores no
	 * second registration, since the set ignores equal elements.
	 */
	private <T> void hookupActivityExecutionForRelay(Activity<T> activity, ActivityExecutionState<T> activityExecutionState) {
		// Keep track or registered activity executions
		registerActivityExecution(activity, activityExecutionState);
		// Attach this event relay to the execution so that its events are relayed
		activityExecutionState.addEventListener(this);
		// Listen for the result or exception event, which signals the end of the activity executions
		activityExecutionState.addEventListener(new ActivityEventListener() {
			@Override
			public void onActivityEvent(ActivityEvent activityEvent) {
				// Either terminal event removes the registration. If both arrive, the second
				// removal finds nothing and changes nothing.
				if (activityEvent instanceof ResultActivityEvent || activityEvent instanceof ExceptionActivityEvent) {
					unregisterActivityExecution(activity, activityExecutionState);
				}
			}
		});
	}

	public <T> void onActivitySubmit(Activity<T> activity, InitialActivityState initialActivityState) {
		// Start listening for events
		initialActivityState.addEventListener(this);
		// No registration. When an activity is submitted by the client, it does not perform any
		// work. An activity execution ultimately does the work. Only on execution state creation
		// are registrations made. This also ensures the file queuing system registers activities
		// when the activities get queued and not with every read of the queue.
	}

	@Override
	public <T> void unregisterActivityExecution(Activity<T> activity, ActivityExecutionState<T> activityExecutionState) {
		URI emitterURI = activityExecutionState.getEmitterInfo().toURI();
		SetData setData = new SetData(activity, activityExecutionState);
		// compute runs atomically per emitter URI, so a concurrent register for the same URI
		// cannot add to a set that is being dropped. Unregistering an unknown pair leaves the map
		// unchanged, and an emptied set removes its key.
		registeredActivityExecutions.compute(emitterURI, (key, value) -> {
			if (value != null) {
				value.remove(setData);
				if (value.isEmpty()) {
					// return null to remove the property
					return null;
				}
			}
			return value;
		});
	}

	@Override
	public <T> void registerActivityExecution(Activity<T> activity, ActivityExecutionState<T> activityExecutionState) {
		URI emitterURI = activityExecutionState.getEmitterInfo().toURI();
		SetData setData = new SetData(activity, activityExecutionState);
		registeredActivityExecutions.compute(emitterURI, (key, value) -> {
			// CopyOnWriteArraySet lets relays iterate a set while executions are registered or
			// removed, at the cost of a copy on every change.
			Set<SetData> target = value == null ? new CopyOnWriteArraySet<SetData>() : value;
			target.add(setData);
			return target;
		});
	}

	/**
	 * Counts registrations across all emitter URIs. Under concurrent change the result is an
	 * approximate count, not an exact snapshot.
	 */
	public long getRegistrationCount() {
		return registeredActivityExecutions.entrySet().stream()
				.flatMap(e -> e.getValue().stream())
				.collect(Collectors.counting());
	}
	
}
