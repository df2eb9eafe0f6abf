/*
 * Records system events and maintains the event code definitions that drive their severity. Every
 * way of adding an event, whether the batch method, the argument-based overloads or a prebuilt
 * object, ends in addEvent(SystemEvent). That method takes the severity from the registered code,
 * resolves a display name and universal flag from the referenced domain object, logs a formatted
 * line, saves the event and then binds that object to a scope. Event queries delegate to the event
 * DAO behind a READ feature check on system events, and event code maintenance delegates to the
 * code DAO.
 */
package com.vmware.vshield.vsm.eventing.service.impl;

import com.lorsario.em.ui.common.ResourceUtil;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.VsmFeatureSecured;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.common.UserContext;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.eventing.dao.EventCodeDao;
import com.vmware.vshield.vsm.eventing.dao.SystemEventDao;
import com.vmware.vshield.vsm.eventing.model.EventCode;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.SystemEvent;
import com.vmware.vshield.vsm.eventing.model.SystemEventPageModel;
import com.vmware.vshield.vsm.eventing.service.EventService;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.utils.DateUtil;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Registered under the bean name "EventService", and the collaborators below are field-injected by
 * Spring.
 */
@Service("EventService")
public class EventServiceImpl implements EventService {

    @Autowired
    private UserContext userContext;

    @Autowired
    private LifecycleManager lifeCycleManager;

    @Autowired
    private RelationshipManager relationshipManager;

    @Autowired
    private SystemEventDao systemEventDao;

    @Autowired
    private EventCodeDao eventCodeDao;

    /**
     * Read from the configProperties map at startup and handed back unchanged by
     * getKeepAliveTimeoutInterval.
     */
    @Value("#{configProperties['eventing.http.keepalive.timeout.ms']}")
    private long httpKeepAliveTimeoutMillis;

    private static final Logger logger = Logger.getLogger();

    /**
     * Package-private no-argument constructor, so instances come from the container, which fills
     * the fields after construction.
     */
    EventServiceImpl() {}

    /**
     * add an event
     */
    @Override
    @Transactional
    public void addEvent(SystemEvent event) {
        // A severity stored on a registered event code replaces whatever severity the caller
        // supplied, so this runs before the severity is logged or saved.
        loadSeverity(event);
        String resourceName = event.getDisplayName();
        // The object is looked up once and reused for the display name, the universal flag and the
        // scope binding after the save. It is null when the id is null, empty or cannot be
        // resolved.
        DomainObject domainObj = getDomainObject(event.getObjectId());
        // A caller-supplied display name is kept as is. Otherwise, for example, an id "vm-12"
        // whose lookup fails gets the display name "vm-12", and one that resolves gets the
        // object's name.
        if (resourceName == null) {
            resourceName = getResourceName(event.getObjectId(), domainObj);
            event.setDisplayName(resourceName);
        }

        if (domainObj != null)
            event.setResourceUniversal(domainObj.isUniversal());

        logger.debug("Recording system event log - UserName:'{}', EventCode:'{}'",
                userContext.getUserName(), event.getEventCode());


        String message = "";
        List<String> params = event.getMessageParams();
        // Renders the human-readable text for the event code with the message parameters. Null
        // parameters are passed as a null array rather than an empty one.
        message = ResourceUtil.getErrorString(event.getEventCode(), params != null ? params.toArray() : null);

        // The line is built field by field so the log shows the same values that are about to be
        // persisted. A null field prints as "null".
        StringBuilder msgBuff = new StringBuilder("");
        msgBuff.append("[SystemEvent] Time:'");
        msgBuff.append(DateUtil.toStringWithMs(event.getTimeOfOccurrence()));
        msgBuff.append("', Severity:'");
        msgBuff.append(event.getSeverity());
        msgBuff.append("', Event Source:'");
        msgBuff.append(event.getSourceName());
        msgBuff.append("', Code:'");
        msgBuff.append(event.getEventCode());
        msgBuff.append("', Event Message:'");
        msgBuff.append(message);
        msgBuff.append("', Module:'");
        msgBuff.append(event.getComponent());
        msgBuff.append("', Universal Object:'");
        msgBuff.append(event.isResourceUniversal());
        msgBuff.append("'");

        logger.info(msgBuff.toString());
        systemEventDao.save(event);

        // Scope binding happens only after the event is saved, and only for a resolved domain
        // object.
        setScope(event.getObjectId(), domainObj);
    }

    /*
     * Sets the event's severity from its registered event code, if one exists.
     */
    private void loadSeverity(SystemEvent event) {
        // The event's int code is widened to the long id used by the event code table. A code with
        // no row leaves the severity unchanged.
        EventCode eventCode = getEventCode(event.getEventCode());
        if (eventCode != null) {
            event.setSeverity(eventCode.getSeverity().toString());
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.vmware.vshield.vsm.eventing.service.EventService#addEvents(java.util.List)
     */
    @Override
    @Transactional
    public void addEvents(List<SystemEvent> events) {
        // Events are recorded one at a time through the single-event path, so each gets the same
        // enrichment and logging. The loop runs inside this method's transaction.
        for (SystemEvent event : events) {
            addEvent(event);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void addEvent(int eventCode, String reporterName, int reporterType, String sourceName,
            int sourceType, Date timeOfOccurence, EventSeverity severity, String componentName,
            String objectId, String displayNameForObjectId) {
        SystemEvent event =
                new SystemEvent(eventCode, reporterName, reporterType, sourceName, sourceType,
                        timeOfOccurence, severity, componentName, objectId,
                        displayNameForObjectId);
        addEvent(event);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void addEvent(int eventCode, String reporterName, int reporterType, String sourceName,
            int sourceType, Date timeOfOccurence, EventSeverity severity, String componentName,
            String objectId, String displayNameForObjectId, List<String> messageParams,
            Map<String, String> eventMetaData) {
        SystemEvent event =
                new SystemEvent(eventCode, reporterName, reporterType, sourceName, sourceType,
                        timeOfOccurence, severity, componentName, objectId,
                        displayNameForObjectId, messageParams, eventMetaData);
        addEvent(event);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void addEvent(int eventCode, String reporterName, int reporterType, String sourceName,
            int sourceType, Date timeOfOccurence, EventSeverity severity, String componentName,
            String objectId, String displayNameForObjectId, List<String> messageParams,
            Map<String, String> eventMetaData, List<EventSourceInfo> eventSourceInfo) {
        SystemEvent event =
                new SystemEvent(0L, reporterName, reporterType, sourceName, sourceType,
                        timeOfOccurence, severity.toString(), eventCode, componentName, objectId,
                        displayNameForObjectId, messageParams, eventMetaData, eventSourceInfo);
        addEvent(event);
    }
    /**
     * Retrieve paged events
     */
    @Override
    @VsmFeatureSecured(featurename = "administration.system_events", permission = Permission.READ)
    public SystemEventPageModel getPagedEvents(PagingInfo pagingInfo, String scope,
            Collection<String> columnNames, String filterValue) {
        // Filtering, paging and scope restriction are all left to the DAO query, and the service
        // only adds the feature permission check.
        return systemEventDao.retrieveEvents(pagingInfo, scope, columnNames, filterValue);
    }

    /**
     * Retrieve the events after the given event id.
     * @param eventId
     */
    @Transactional
    @Override
    @VsmFeatureSecured(featurename = "administration.system_events", permission = Permission.READ)
    public List<SystemEvent> getAllEventsAfter(Long eventId) {
        // The DAO decides the ordering and whether the given id itself is included.
        List<SystemEvent> result = systemEventDao.retrieveEventsAfter(eventId);
        return result;
    }

    /**
     * Denote if the given event has scope validation in case of specific scope user
     * @param event
     */
    @Override
    @VsmFeatureSecured(featurename = "administration.system_events", permission = Permission.READ)
    public boolean validateAccessScope(SystemEvent event) {
        // The check is delegated entirely to the DAO, and this method only adds the READ feature
        // requirement.
        return systemEventDao.validateAccessScope(event);
    }

    @Override
    @VsmFeatureSecured(featurename = "administration.system_events", permission = Permission.READ)
    public long getKeepAliveTimeoutInterval() {
        return this.httpKeepAliveTimeoutMillis;
    }


    /**
     * Bind an object to the system scope.
     *
     * @param resourceId
     */
    private void setScope(String resourceId, DomainObject domainObj) {
        // Returning early when nothing was resolved means events about unknown or absent objects
        // are still saved, just without a scope binding.
        if (resourceId == null || resourceId.length() <= 0 || domainObj == null) {
            return;
        }

        relationshipManager.bindToScope(domainObj);

    }

    /**
     * Given an object Id, return its name
     *
     * @param moId
     * @return
     */
    private String getResourceName(String moId, DomainObject domainObj) {
        // Returns null for a null or empty id, the object's name when it was found, and the raw id
        // otherwise.
        if (moId == null || moId.length() <= 0) {
            return null;
        }

        if (domainObj != null) {
            return domainObj.getName();
        }

        return moId;
    }

    private DomainObject getDomainObject(String moId) {
        if (moId == null || moId.length() <= 0) {
            return null;
        }

        DomainObject domainObj = null;
        // Any lookup failure is logged at debug and turned into null, so a failed lookup never
        // stops an event from being recorded.
        try {
            domainObj = lifeCycleManager.findByIdentifier(moId);
        } catch (Exception e) {
            logger.debug("Could not find domain object id while saving event: {}", moId);
        }
        return domainObj;
    }

    /**
     * Update EventCode.
     *
     * @param eventCode
     * @return
     */
    @VsmSecured(objectid = "globalroot-0", featurename = "administration.system_events", permission = Permission.READ_WRITE)
    @Transactional
    @Override
    public EventCode update(EventCode eventCode) {
        // Unlike the read methods, updating a code needs READ_WRITE on the globalroot-0 object.
        return eventCodeDao.update(eventCode);
    }

    /**
     * Get all event codes.
     *
     * @return list of all EventCode
     */
    @Override
    @Transactional
    public List<EventCode> getAllEventCodes() {
        List<EventCode> eventCodes = eventCodeDao.findAll();
        return eventCodes;
    }

    /**
     * Get EventCode, which is designated by given Id.
     *
     * @param eventCodeId
     * @return EventCode, null if there is no EventCode, which designated by eventCodeId.
     */
    @Override
    @Transactional
    public EventCode getEventCode(long eventCodeId) {
        // The result feeds loadSeverity during event recording and the existence check in remove.
        return eventCodeDao.find(eventCodeId);
    }

    /**
     * Save single EventCode in database.
     *
     * @param eventCode
     */
    @Override
    @Transactional
    public void addEventCode(EventCode eventCode) {
        eventCodeDao.save(eventCode);
    }

    /**
     * Delete EventCode, which is designated by given Id.
     *
     * @param eventcodeId, EventCode Id
     */
    @Override
    @Transactional
    public void remove(long eventcodeId) {
        // Removing an unknown id is a no-op rather than an error, because the entity must be
        // loaded before the DAO can delete it.
        EventCode eventCode = getEventCode(eventcodeId);
        if (eventCode != null) {
            eventCodeDao.delete(eventCode);
        }

    }

    /**
     * Retrieve latest occurrence of any of the given event codes.
     *
     * @param eventCodes
     * @return
     */
    @Override
    @Transactional
    public SystemEvent getLatestOccurenceByEventCode(List<Integer> eventCodes) {
        // The DAO picks the single most recent event matching any of the listed codes.
        return systemEventDao.getLatestOccurenceByEventCode(eventCodes);
    }
}
