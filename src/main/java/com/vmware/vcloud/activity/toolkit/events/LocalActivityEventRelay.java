package com.vmware.vcloud.activity.toolkit.events;

import com.vmware.vcloud.activity.events.ActivityEvent;
import com.vmware.vcloud.activity.logging.Logger;
import com.vmware.vcloud.activity.logging.helper.LoggerHelper;

import java.util.Set;
import java.util.UUID;

/**
 * The LocalActivityEventRelay maintains activity executions seen by this framework instance and forwards
 * events to them as they are seen, based upon the origin of the event. While not very useful on its own,
 * this class allows a single activity framework instance to propagate events from one location to all known
 * activity executions running in the JVM.
 * 
 */
public class LocalActivityEventRelay extends AbstractActivityEventRelay {
	
	private static final Logger log = LoggerHelper.getLogger(LocalActivityEventRelay.class.getName());

	private static final String ALREADY_RELAYED = "(relayed-locally)";
	
	private final String myId = UUID.randomUUID().toString();
	
    @Override
    public void onActivityEvent(ActivityEvent activityEvent) {
    	
    	// Tags the event with this relay instance's id; a non-null previous value means this relay
    	// has already relayed it. Without this check, firing the event on a registered execution,
    	// where this relay is also a listener, would relay it again without end.
    	if (activityEvent.setMetadata(myId, ALREADY_RELAYED) != null) {
			log.trace("Not relaying already relayed event {0}", activityEvent);
    		return;
    	}

    	// Only executions registered under the event's source URI receive it. Events from any
    	// other source are dropped here.
    	Set<SetData> listenerSet = registeredActivityExecutions.get(activityEvent.getSource().toURI());
    	if (listenerSet != null) {
			log.trace("Relaying event {0}", activityEvent);
    		listenerSet.forEach(activityExecution -> {
    			activityExecution.getActivityExecutionState().fireActivityEvent(activityEvent);
    		});
    	}
    }
    
}
