/*
 * Keeps listeners keyed by event type and trigger, and asks them before and after a security group
 * is deleted or has its member types changed. register files each listener under one type and
 * trigger pair. Each on* method looks up one such pair, builds a DeleteEvent or
 * MemberTypeChangeEvent holding the group identifier, and hands it to every listener found. Errors
 * from all listeners are merged into one list, so an empty result means no listener reported a
 * problem. Pre calls go to onPreUpdate and post calls to onPostUpdate.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.ErrorData;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.securitygroup.events.DeleteEvent;
import com.vmware.vshield.vsm.securitygroup.events.Event;
import com.vmware.vshield.vsm.securitygroup.events.EventTrigger;
import com.vmware.vshield.vsm.securitygroup.events.EventType;
import com.vmware.vshield.vsm.securitygroup.events.MemberTypeChangeEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Component;

/**
 * Spring registers this class as a bean named sgModelChangeRegistry, the name other beans use to
 * wire it.
 */
@Component("sgModelChangeRegistry")
public class SecurityGroupModelChangeRegistryImpl implements SecurityGroupModelChangeRegistry {

    private static Logger logger = Logger.getLogger();

    /**
     * Two-level map from event type, then trigger, to listeners in registration order. Only the
     * outer map is a ConcurrentHashMap; register creates the inner HashMap and ArrayList on first
     * use.
     */
    private Map<EventType, Map<EventTrigger, Collection<SecurityGroupModelChangeListener>>> modelChangeListenerMap = new ConcurrentHashMap<EventType, Map<EventTrigger, Collection<SecurityGroupModelChangeListener>>>();

    /**
     * Register a listener to notify when an event specified by eventType occurs on a security group
     * 
     * @param eventTrigger : PRE_CHANGE to notify listeners before the action related to
     *        EventType.xxx is taken or POST_CHANGE to notify listeners after the action related
     *        EventType.xxx is taken.
     * 
     * @param sgModelChangeListener
     */
    @Override
    public void register(SecurityGroupModelChangeListener sgModelChangeListener,
            EventType eventType, EventTrigger eventTrigger) {

        // A null listener is rejected here. A null eventType fails at the ConcurrentHashMap lookup
        // instead, because that map rejects null keys.
        if (sgModelChangeListener == null) {
            throw new InvalidArgumentException(ErrorCode.NULL_OBJECT);
        }

        Map<EventTrigger, Collection<SecurityGroupModelChangeListener>> listenerMap = modelChangeListenerMap
                .get(eventType);
        // The first registration for an event type creates that type's trigger map.
        if (listenerMap == null) {
            listenerMap = new HashMap<EventTrigger, Collection<SecurityGroupModelChangeListener>>();
            modelChangeListenerMap.put(eventType, listenerMap);
        }

        Collection<SecurityGroupModelChangeListener> changeListeners = listenerMap.get(eventTrigger);
        // Likewise, the first listener for a trigger creates the list it is appended to.
        if (changeListeners == null) {
            changeListeners = new ArrayList<SecurityGroupModelChangeListener>();
            listenerMap.put(eventTrigger, changeListeners);
        }

        logger.info("Successfully registered listener {} for {} events with {} scope",
                sgModelChangeListener.getClass().getSimpleName(), eventType, eventTrigger);

        // Appends without a duplicate check. A listener registered twice is called twice per
        // event, and its errors are collected twice.
        changeListeners.add(sgModelChangeListener);

    }

    /**
     * Returns null, not an empty collection, when either the event type or the trigger has nothing
     * registered; every caller checks for null before iterating.
     */
    private Collection<SecurityGroupModelChangeListener> getListeners(EventType eventType,
            EventTrigger eventTrigger) {
        Map<EventTrigger, Collection<SecurityGroupModelChangeListener>> listenerMap = modelChangeListenerMap
                .get(eventType);
        if (listenerMap != null) {
            return listenerMap.get(eventTrigger);
        }
        return null;
    }

    /**
     * Check with the listeners for this member type change event. Errors reported by any of the
     * listeners are collected and returned.
     * 
     * @param sgId
     * @param memberTypes
     * @return an empty list if the member-type change was approved by all listeners
     */
    @Override
    public List<ErrorData> onPreMemberTypeChange(Identifier sgId, EffectiveMemberInfo memberTypes) {
        Collection<SecurityGroupModelChangeListener> changeListeners = getListeners(
                EventType.MEMBER_TYPE_CHANGE, EventTrigger.PRE_CHANGE);
        // With no listeners, the immutable empty list is returned and no event is built.
        // memberTypes is read only after this check, so a null one passes when nobody listens.
        if (changeListeners != null && changeListeners.size() > 0) {
            MemberTypeChangeEvent memberTypeChangeEvent = new MemberTypeChangeEvent(sgId);
            // The event carries the group id plus the effective member map taken from memberTypes.
            memberTypeChangeEvent.setMemberTypes(memberTypes.getEffectiveMemberMap());
            logger.info("Sending pre member-type change event to {} listeners. Event: {}",
                    changeListeners.size(), memberTypeChangeEvent);
            return sendPreUpdateToListeners(memberTypeChangeEvent, changeListeners);
        }
        return Collections.emptyList();
    }

    @Override
    public List<ErrorData> onPreDelete(Identifier sgId) {
        Collection<SecurityGroupModelChangeListener> changeListeners = getListeners(
                EventType.SECURITY_GROUP_DELETE, EventTrigger.PRE_CHANGE);
        // Same shape as the member-type case, but the delete event carries only the group id.
        if (changeListeners != null && changeListeners.size() > 0) {
            DeleteEvent deleteEvent = new DeleteEvent(sgId);
            logger.info("Sending pre delete event to {} listeners. Event: {}", changeListeners
                    .size(), deleteEvent);
            return sendPreUpdateToListeners(deleteEvent, changeListeners);
        }
        return Collections.emptyList();
    }

    /**
     * Calls every listener, even after one has reported errors, and concatenates their errors in
     * registration order; a null or empty reply adds nothing. Example: listeners returning two
     * errors, then null, then one error give a list of three.
     */
    private List<ErrorData> sendPreUpdateToListeners(Event event,
            Collection<SecurityGroupModelChangeListener> sgModelChangeListeners) {
        // A fresh mutable list is built here, unlike the immutable empty list returned when no
        // listeners exist, so callers cannot rely on being able to add to the result.
        List<ErrorData> errors = new ArrayList<ErrorData>();
        for (SecurityGroupModelChangeListener sgModelChangeListener : sgModelChangeListeners) {
            List<ErrorData> errorData = sgModelChangeListener.onPreUpdate(event);
            if (errorData != null && errorData.size() != 0) {
                errors.addAll(errorData);
            }
        }
        return errors;
    }

    @Override
    public List<ErrorData> onPostMemberTypeChange(Identifier sgId, EffectiveMemberInfo memberTypes) {
        Collection<SecurityGroupModelChangeListener> changeListeners = getListeners(
                EventType.MEMBER_TYPE_CHANGE, EventTrigger.POST_CHANGE);
        // Post events are built the same way as pre events; only the listener method called
        // differs.
        if (changeListeners != null && changeListeners.size() > 0) {
            MemberTypeChangeEvent memberTypeChangeEvent = new MemberTypeChangeEvent(sgId);
            memberTypeChangeEvent.setMemberTypes(memberTypes.getEffectiveMemberMap());
            logger.info("Sending post member-type change event to {} listeners. Event: {}",
                    changeListeners.size(), memberTypeChangeEvent);
            return sendPostUpdateToListeners(memberTypeChangeEvent, changeListeners);

        }
        return Collections.emptyList();
    }

    @Override
    public List<ErrorData> onPostDelete(Identifier sgId) {
        Collection<SecurityGroupModelChangeListener> sgModelChangeListeners = getListeners(
                EventType.SECURITY_GROUP_DELETE, EventTrigger.POST_CHANGE);
        if (sgModelChangeListeners != null && sgModelChangeListeners.size() > 0) {
            DeleteEvent deleteEvent = new DeleteEvent(sgId);
            logger.info("Sending post delete event to {} listeners. Event: {}",
                    sgModelChangeListeners.size(), deleteEvent);
            return sendPostUpdateToListeners(deleteEvent, sgModelChangeListeners);
        }
        return Collections.emptyList();
    }

    /**
     * Drops every listener for every event type and trigger. Later on* calls then find none and
     * return empty lists.
     */
    public void unregisterAllListeners() {
        modelChangeListenerMap.clear();
    }

    /**
     * Mirrors sendPreUpdateToListeners but calls onPostUpdate; errors are returned to the caller
     * rather than thrown.
     */
    private List<ErrorData> sendPostUpdateToListeners(Event event,
            Collection<SecurityGroupModelChangeListener> sgModelChangeListeners) {
        List<ErrorData> errors = new ArrayList<ErrorData>();
        for (SecurityGroupModelChangeListener sgModelChangeListener : sgModelChangeListeners) {
            List<ErrorData> errorData = sgModelChangeListener.onPostUpdate(event);
            if (errorData != null && errorData.size() != 0) {
                errors.addAll(errorData);
            }
        }
        return errors;
    }
}
