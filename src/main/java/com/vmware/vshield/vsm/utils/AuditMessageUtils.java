/*
 * Builds audit log records and passes them to an auditing service through static methods, so code
 * that Spring does not wire can still record audits. The Spring-managed instance's init copies the
 * injected service into a static field and configures a shared Jackson mapper, and the static
 * methods depend on that having run. Callers describe old and new state as maps and serialize them
 * to JSON strings. They then record those strings with a SUCCESS or FAILURE status.
 */
package com.vmware.vshield.vsm.utils;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.auditing.model.AuditLog;
import com.vmware.vshield.vsm.auditing.service.AuditingService;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class AuditMessageUtils {

    static final Logger logger = Logger.getLogger();
    /**
     * All static methods share this mapper, and init sets it to leave out null values when
     * serializing.
     */
    private static final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
    @Autowired
    private AuditingService wiredAuditLogService;

    /**
     * Static copy of the injected service, assigned in init, so the static methods can reach it
     * without an instance.
     */
    private static AuditingService auditLogService;

    /**
     * Call to initialize the mapper. Also here so that it forces spring to
     * autowire at startup. Weirdish but necessary since the addAuditLog methods
     * are static.
     */
    @PostConstruct
    public void init() {
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        auditLogService = wiredAuditLogService;
    }

    /**
     * Writes nothing when bdoInfo is null. Otherwise it fills in the name, id and universal flag
     * from bdoInfo, adds the values and status, and passes one record to the service.
     */
    @Transactional
    private static void addAuditLog(String modulename, String operation, BasicDomainObjectInfo bdoInfo,
            String oldValue, String newValue, String status, String oldValueToLog, String newValueToLog) {
        /* New audit log */
        if (bdoInfo != null) {
            AuditLog auditLog = new AuditLog();
            auditLog.setModule(modulename);
            auditLog.setOperation(operation);
            auditLog.setResource(bdoInfo.getName());
            auditLog.setResourceId(bdoInfo.getObjectId());
            auditLog.setResourceUniversal(bdoInfo.getIsUniversal());
            auditLog.setNewValue(newValue);
            auditLog.setOldValue(oldValue);
            auditLog.setStatus(status);
            auditLog.setOldValueToLog(oldValueToLog);
            auditLog.setNewValueToLog(newValueToLog);
            auditLogService.addLog(auditLog);
        }
    }

    @Transactional
    public static void addAuditLogForSuccess(String modulename, String operation, BasicDomainObjectInfo bdoInfo,
            String oldValue, String newValue) {
        // The values to log default to empty strings.
        addAuditLogForSuccess(modulename, operation, bdoInfo, oldValue, newValue, "", "");
    }

    @Transactional
    public static void addAuditLogForSuccess(String modulename, String operation, BasicDomainObjectInfo bdoInfo,
            String oldValue, String newValue, String oldValueToLog, String newValueToLog) {
        addAuditLog(modulename, operation, bdoInfo, oldValue, newValue, "SUCCESS", oldValueToLog, newValueToLog);
    }

    @Transactional
    public static void addAuditLogForFailure(String modulename, String operation, BasicDomainObjectInfo bdoInfo,
            String oldValue, String newValue) {
        addAuditLogForFailure(modulename, operation, bdoInfo, oldValue, newValue, "", "");
    }

    @Transactional
    public static void addAuditLogForFailure(String modulename, String operation, BasicDomainObjectInfo bdoInfo,
            String oldValue, String newValue, String oldValueToLog, String newValueToLog) {
        addAuditLog(modulename, operation, bdoInfo, oldValue, newValue, "FAILURE", oldValueToLog, newValueToLog);
    }

    public static HashMap<String, Object> getBDOIAuditableMap(BasicDomainObjectInfo bdoInfo) {
        if (bdoInfo != null) {
            // Only the name and the object type name are kept. A null bdoInfo gives a new empty
            // map rather than null.
            HashMap<String, Object> basicAuditableInfo = new HashMap<String, Object>();
            basicAuditableInfo.put("name", bdoInfo.getName());
            basicAuditableInfo.put("type", bdoInfo.getObjectTypeName());
            return basicAuditableInfo;
        }
        return new HashMap<String, Object>();
    }

    public static <E extends BasicDomainObjectInfo> HashMap<String, Object> getBDOIAuditableMap(
            Collection<E> bdoInfoList, String key) {
        if (bdoInfoList != null && !bdoInfoList.isEmpty() && key != null) {
            HashMap<String, Object> bdoInfoMap = new HashMap<String, Object>();
            // Keys are numbered from 1 in iteration order. With key "vm" and two items the result
            // is {vm1: {...}, vm2: {...}}, and each value is a name/type map.
            int index = 1;
            for (BasicDomainObjectInfo bdoInfo : bdoInfoList) {
                HashMap<String, Object> basicAuditableInfo = getBDOIAuditableMap(bdoInfo);
                bdoInfoMap.put(key + index, basicAuditableInfo);
                index++;
            }
            return bdoInfoMap;
        }
        // A null or empty collection, or a null key, gives an empty map.
        return new HashMap<String, Object>();
    }

    public static String getAuditableString(Map<String, ?> auditableMap) {
        try {
            return mapper.writeValueAsString(auditableMap);
        } catch (Exception e) {
            // A serialization failure is logged and turned into an empty string, so callers get ""
            // instead of an exception.
            logger.error(e, "Exception : ");
        }
        return "";
    }

    public static void addAuditLogForSuccess(String moduleName, String operation, BasicDomainObjectInfo bdoInfo,
            HashMap<String, Object> oldMap, HashMap<String, Object> newMap) {
        // A null map leaves its side as an empty string instead of serialized JSON. The values to
        // log default to empty strings through the overload.
        String oldValue = "";
        String newValue = "";

        if (oldMap != null) {
            oldValue = getAuditableString(oldMap);
        }

        if (newMap != null) {
            newValue = getAuditableString(newMap);
        }

        addAuditLogForSuccess(moduleName, operation, bdoInfo, oldValue, newValue);
    }

}
