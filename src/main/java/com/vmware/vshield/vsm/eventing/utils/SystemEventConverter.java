/*
 * Converts system events between the domain model (SystemEvent) and the transfer object
 * (SystemEventDto) in both directions, and maps DTO column names used for sorting and filtering to
 * model property names. The constructor fills a DTO-to-model name map and builds its reverse,
 * which the column methods then only read. Page conversion runs each event through the
 * single-event fromDo, which also looks up a message template by event code and fills it with the
 * event's parameters. Event source info lists are converted item by item, turning the source type
 * into its value one way and back through EventSourceType.getName the other way.
 */
package com.vmware.vshield.vsm.eventing.utils;

import com.lorsario.em.ui.common.ResourceUtil;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.eventing.dto.EventSourceInfoDto;
import com.vmware.vshield.vsm.eventing.dto.SystemEventDto;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.eventing.model.SystemEvent;
import com.vmware.vshield.vsm.eventing.model.SystemEventPageModel;
import com.vmware.vshield.vsm.exceptions.OperationNotSupportedException;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class SystemEventConverter {

    /**
     * Keys are the DTO field names callers sort and filter by; values are the matching model
     * property names.
     */
    private Map<String, String> mapToDo = new HashMap<String, String>();
    /**
     * Reverse of mapToDo; every value in mapToDo is distinct, so no key is overwritten during the
     * reversal.
     */
    private Map<String, String> mapFromDo;

    public static final String[] searchableColumnNames = { "severity", "eventSource", "displayName", "eventCode", "objectId", "module" };

    public SystemEventConverter() {
        mapToDo.put("eventId", "id");
        mapToDo.put("timestamp", "timeOfOccurrence");
        mapToDo.put("severity", "severity");
        mapToDo.put("eventSource", "sourceName");
        mapToDo.put("eventCode", "eventCode");
        mapToDo.put("module", "component");
        mapToDo.put("objectId", "objectId");
        mapToDo.put("reporterName", "reporterName");
        mapToDo.put("reporterType", "reporterType");
        mapToDo.put("sourceType", "sourceType");
        mapToDo.put("displayName", "displayName");
        //Reverse
        mapFromDo = new HashMap<String, String>();
        // For example "module" -> "component" becomes "component" -> "module".
        for (Map.Entry<String, String> entry : mapToDo.entrySet()) {
            mapFromDo.put(entry.getValue(), entry.getKey());
        }
    }

    /**
     * Paging info is passed through unchanged; DTOs keep the order in which getSystemEvents
     * returns the events.
     */
    public DataPage<SystemEventDto> fromDo(SystemEventPageModel events) {
        DataPage<SystemEventDto> dto = new DataPage<SystemEventDto>();

        List<SystemEventDto> list = new ArrayList<SystemEventDto>();
        dto.setPagingInfo(events.getPagingInfo());
        dto.setData(list);

        for (SystemEvent event : events.getSystemEvents()) {
            list.add(fromDo(event));
        }
        return dto;
    }


    public SystemEventDto fromDo(SystemEvent event) {
        return fromDo(event, new SystemEventDto());
    }

    /**
     * Generic so a caller can pass a DTO subclass instance and get the same instance back with the
     * base fields filled.
     */
    public <T extends SystemEventDto> T fromDo(SystemEvent event, T dto) {
        dto.setEventId(event.getId());
        dto.setTimestamp(String.valueOf(event.getTimeOfOccurrence().getTime()));
        dto.setSeverity(event.getSeverity());
        dto.setEventSource(event.getSourceName());
        dto.setEventCode(event.getEventCode());
        dto.setModule(event.getComponent());
        dto.setObjectId(event.getObjectId());
        dto.setSourceType(event.getSourceType());
        dto.setDisplayName(event.getDisplayName());
        dto.setReporterName(event.getReporterName());
        dto.setReporterType(event.getReporterType());
        dto.setResourceUniversal(event.isResourceUniversal());
        // Source info is set only when non-empty, so an empty list leaves the DTO's existing
        // value.
        if (event.getEventSourceInfo() != null && event.getEventSourceInfo().size() > 0) {
            dto.setEventSourceInfo(fromDoEventSourceInfo(event.getEventSourceInfo()));
        }
        if (event.getEventMetadata() != null) {
            dto.setEventMetadata(new HashMap<String, String>(event.getEventMetadata()));
        }
        List<String> params = event.getMessageParams();
        // The message template is looked up by event code; with null params it is used as is,
        // placeholders included.
        String message = ResourceUtil.getErrorString(event.getEventCode());

        if (params == null) {
            dto.setMessage(message);
        } else {
            List<String> parameters = new ArrayList<String>();
            parameters.addAll(params);
            dto.setMessageParams(parameters);
            // MessageFormat fills {0}, {1} and so on with params in order, e.g. template "Host {0}
            // down" with ["h1"] gives "Host h1 down".
            MessageFormat formatter = new MessageFormat(message);
            dto.setMessage(formatter.format(params.toArray()));
        }

        return dto;
    }

    public SystemEvent toDo(SystemEventDto dto) {
        return toDo(dto, new SystemEvent());
    }

    /**
     * Event id and message are not copied back, so the model keeps whatever the passed instance
     * already holds; a null or non-numeric timestamp makes Long.parseLong throw.
     */
    public <T extends SystemEvent> T toDo(SystemEventDto dto, T model) {
        model.setTimeOfOccurrence(new Date(Long.parseLong(dto.getTimestamp())));
        model.setSeverity(dto.getSeverity());
        model.setSourceName(dto.getEventSource());
        model.setEventCode(dto.getEventCode());
        // The model's display name is filled from the DTO display name.
        model.setDisplayName(dto.getDisplayName());
        model.setComponent(dto.getModule());
        model.setObjectId(dto.getObjectId());
        model.setSourceType(dto.getSourceType());
        model.setReporterName(dto.getReporterName());
        model.setReporterType(dto.getReporterType());
        // Metadata and params go straight to the setters, without the copy fromDo makes.
        model.setEventMetadata(dto.getEventMetadata());
        model.setMessageParams(dto.getMessageParams());
        model.setResourceUniversal(dto.isResourceUniversal());

        if (dto.getEventSourceInfo() != null && dto.getEventSourceInfo().size() > 0) {
            model.setEventSourceInfo(toDoEventSourceInfo(dto.getEventSourceInfo()));
        }
        return model;
    }

    /**
     * Throws OperationNotSupportedException for a name not in mapToDo.
     */
    public String toDoSortColumn(String sortBy) {
        return toDoColumnName(sortBy);
    }

    /**
     * Returns null for an unknown model name, unlike the other direction, which throws.
     */
    public String fromDoSortColumn(String sortBy) {
        return mapFromDo.get(sortBy);
    }

    /**
     * Order is kept; the first unknown name throws and no partial result is returned.
     */
    public Collection<String> toDoFilterColumns(Collection<String> columnNames) {
        Collection<String> retVal = new ArrayList<String>();
        for (String columnName : columnNames) {
            retVal.add(toDoColumnName(columnName));
        }

        return retVal;
    }

    private String toDoColumnName(String columnName) {
        String retVal = mapToDo.get(columnName);

        if (retVal == null) {
            throw new OperationNotSupportedException();
        }

        return retVal;
    }

    private List<EventSourceInfo> toDoEventSourceInfo(List<EventSourceInfoDto> dtos) {
        List<EventSourceInfo> info = new ArrayList<EventSourceInfo>();
        for (EventSourceInfoDto dto : dtos) {
            info.add(new EventSourceInfo(dto.getEventSourceId(), EventSourceType.getName(dto.getEventSourceType()), dto.getEventSourceIP()));
        }
        return info;
    }

    private List<EventSourceInfoDto> fromDoEventSourceInfo(List<EventSourceInfo> infos) {
        List<EventSourceInfoDto> dtos = new ArrayList<EventSourceInfoDto>();
        for (EventSourceInfo info : infos) {
            dtos.add(new EventSourceInfoDto(info.getEventSourceId(), info.getEventSourceType().getValue(), info.getEventSourceIP()));
        }
        return dtos;
    }
}
