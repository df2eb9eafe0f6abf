/*
 * Converts paged audit log records into DTO pages and translates column names between caller-side
 * and database-side forms for sorting and filtering. The page conversion copies the paging info
 * and converts each AuditLog in turn through the private per-record converter. Column names go
 * through a forward map filled in the constructor and its inverse. An unknown name in the forward
 * direction raises OperationNotSupportedException, while the reverse lookup just returns null.
 */
package com.vmware.vshield.vsm.auditing.utils;

import com.vmware.vshield.vsm.auditing.dto.AuditLogDto;
import com.vmware.vshield.vsm.auditing.model.AuditLog;
import com.vmware.vshield.vsm.auditing.model.AuditLogPageModel;
import com.vmware.vshield.vsm.dto.DataPage;
import com.vmware.vshield.vsm.exceptions.OperationNotSupportedException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class AuditLogConverter {

    /**
     * Caller-side column name to database column name; every entry maps a name to itself, so
     * forward translation mainly rejects names that are not listed.
     */
    private Map<String, String> mapToDo = new HashMap<String, String>();
    private Map<String, String> mapFromDo;
    // names of columns able to sort by on UI side that have to be converted to
    // names of columns in database
    public static final String[] sortableColumnNames = { "userName", "module", "operation", "resource", "operationTags", "status" };

    private AuditLogConverter() {

        mapToDo.put("id", "id");
        mapToDo.put("userName", "userName");
        mapToDo.put("module", "module");
        mapToDo.put("operation", "operation");
        mapToDo.put("resource", "resource");
        mapToDo.put("resourceId", "resourceId");
        mapToDo.put("status", "status");
        mapToDo.put("notes", "notes");
        mapToDo.put("timestamp", "timestamp");
        mapToDo.put("oldValue", "oldValue");
        mapToDo.put("newValue", "newValue");
        mapToDo.put("operationTags", "operationTags");

        // Built after all forward entries are added so the inverse holds all twelve; values are
        // distinct, so no reverse key is overwritten.
        mapFromDo = new HashMap<String, String>();
        for (Map.Entry<String, String> entry : mapToDo.entrySet()) {
            mapFromDo.put(entry.getValue(), entry.getKey());
        }
    }

    public DataPage<AuditLogDto> fromDo(AuditLogPageModel logs) {

        DataPage<AuditLogDto> dto = new DataPage<AuditLogDto>();
        List<AuditLogDto> list = new ArrayList<AuditLogDto>();

        dto.setPagingInfo(logs.getPagingInfo());
        dto.setData(list);

        for (AuditLog log : logs.getAuditLogs()) {
            list.add(fromDo(log));
        }

        return dto;
    }

    private AuditLogDto fromDo(AuditLog log) {

        AuditLogDto dto = new AuditLogDto();

        dto.setId(log.getId());
        dto.setUserName(log.getUserName());
        dto.setModule(log.getModule());
        dto.setOperation(log.getOperation());
        dto.setResource(log.getResource());
        dto.setResourceId(log.getResourceId());
        dto.setStatus(log.getStatus());
        dto.setNotes(log.getNotes());
        // The timestamp is passed on as its toString() text, so its format follows the timestamp's
        // own type.
        dto.setTimestamp(log.getTimestamp().toString());
        dto.setOldValue(log.getOldValue());
        dto.setNewValue(log.getNewValue());
        dto.setOperationTags(log.getOperationTags());
        dto.setResourceUniversal(log.isResourceUniversal());

        return dto;
    }

    public String toDoSortColumn(String sortBy) {
        return toDoColumnName(sortBy);
    }

    public String fromDoSortColumn(String sortBy) {
        return mapFromDo.get(sortBy);
    }

    public Collection<String> toDoFilterColumns(Collection<String> columnNames) {

        Collection<String> retVal = new ArrayList<String>();

        // Names are translated in input order; one unknown name throws and aborts the whole call,
        // returning no partial result.
        for (String columnName : columnNames) {
            retVal.add(toDoColumnName(columnName));
        }

        return retVal;
    }

    private String toDoColumnName(String columnName) {

        String retVal = mapToDo.get(columnName);

        // For example "foo" has no entry, so the lookup gives null and the request is rejected.
        if (retVal == null) {
            throw new OperationNotSupportedException();
        }

        return retVal;
    }

}
