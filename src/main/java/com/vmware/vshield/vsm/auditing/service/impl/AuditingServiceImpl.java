/*
 * Records audit entries and serves paged audit queries. addLogs loops over addLog, and each entry
 * passes through the private save method. save fills in a missing resource name and id from the
 * entry's domain object. It then stamps the current user, time, VC-user flag, the fixed "SYSTEM"
 * access interface and any operation tags, stores the entry through the DAO and writes a one-line
 * summary to the application log. Paged reads go straight to the DAO and are marked as needing
 * read permission on the audit logs feature.
 */
package com.vmware.vshield.vsm.auditing.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.VsmFeatureSecured;
import com.vmware.vshield.vsm.auditing.dao.AuditLogDao;
import com.vmware.vshield.vsm.auditing.model.AuditLog;
import com.vmware.vshield.vsm.auditing.model.AuditLogPageModel;
import com.vmware.vshield.vsm.auditing.service.AuditingService;
import com.vmware.vshield.vsm.common.FilterOperators;
import com.vmware.vshield.vsm.common.UserContext;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.dto.PagingInfo;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.utils.DateUtil;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service
public class AuditingServiceImpl implements AuditingService {

    @Autowired
    private UserContext userContext;

    @Autowired
    private AuditLogDao auditLogDao;
    
    @Autowired
    private LifecycleManager lifeCycleManager;

    /**
     * Written as the access interface of every entry that save stores.
     */
    private final String accessInterface = "SYSTEM";
    private static final Logger logger = Logger.getLogger();

    AuditingServiceImpl() {

    }

    @VsmFeatureSecured(featurename = "administration.audit_logs", permission = Permission.READ)
    @Override
    public AuditLogPageModel getPagedAuditLogs(PagingInfo pagingInfo,
            Collection<String > columnNames, String filterValue,
            FilterOperators operator) {
        // Paging, columns, filter value and operator are handed to the DAO unchanged; no filtering
        // happens here.
        return auditLogDao
                .retrieveAuditLogs(pagingInfo, columnNames, filterValue, operator);
    }

    @Override
    @Transactional
    public void addLog(AuditLog auditLog) {
        save(auditLog);
    }
    
    @Override
    @Transactional
    public void addLogs(List<AuditLog> auditLogs) {
        // Each entry is stamped and logged on its own. An empty list saves nothing. Calling addLog
        // from inside this class does not pass through the Spring proxy, so all entries share the
        // transaction of addLogs.
        for (AuditLog auditLog : auditLogs) {
            addLog(auditLog);
        }
    }

    private void save(AuditLog auditLog) {
        String username = userContext.getUserName();
        DomainObject domainObj = auditLog.getDomainObject();
        String resourceName = auditLog.getResource();
        String resourceId = auditLog.getResourceId();

        // Only a missing or empty resource name is derived; a name already set on the entry is
        // kept.
        if (!StringUtils.hasLength(resourceName)) {
            // dynamically get the current object name in case it get udpated.
            resourceName = domainObj != null ? domainObj.getName() : auditLog
                    .getObjectId();

            // Deployment unit names are "<clusterId>_<serviceId>"; resolve both ids to readable names
            if (domainObj != null && domainObj.getObjectType().getName().equals("DeploymentUnit")) {
                // A name such as "c1_s2" splits into "c1" and "s2". Each part is looked up as an
                // object and the two names are joined as "clusterName_serviceName". Only the first
                // two parts are used, and the name must contain an underscore.
                String[] clusterid_serviceid = domainObj.getName().split("_");
                DomainObject obj = lifeCycleManager.findByIdentifier(clusterid_serviceid[0]);
                String clusterName = obj.getName();
                obj = lifeCycleManager.findByIdentifier(clusterid_serviceid[1]);
                String serviceName = obj.getName();
                resourceName = clusterName + "_" + serviceName;
            }
        }
        
        // The id falls back to the domain object's id, or else to the entry's own object id.
        if (!StringUtils.hasLength(resourceId)) {
            resourceId = domainObj != null ? domainObj.getObjectId() : auditLog.getObjectId();
        }
        // One timestamp serves both the stored entry and the log line, so the two match.
        long timestamp = Calendar.getInstance().getTimeInMillis();

        // Without a domain object, the entry keeps whatever universal flag it already had.
        if (domainObj != null) {
            auditLog.setResourceUniversal(domainObj.isUniversal());
        }
        auditLog.setUserName(username);
        auditLog.setTimestamp(timestamp);
        auditLog.setResource(resourceName);
        auditLog.setResourceId(resourceId);
        auditLog.setIsVcUser(userContext.isVcUser());
        auditLog.setAccessinterface(accessInterface);
        String operationTags = Utils.getOperationTags();
        // Tags are set only when present, so empty tags never overwrite existing ones.
        if (StringUtils.hasLength(operationTags)) {
            auditLog.setOperationTags(operationTags);
        }

        // The entry is stored before the log line is built, so a failing save produces no log
        // line.
        auditLogDao.save(auditLog);

        Date timeForLogging = new Date(timestamp);
        // audit record written to the application log
        StringBuilder msgBuff = new StringBuilder("");
        msgBuff.append("[AuditLog]").append(" UserName:'").append(username);
        msgBuff.append("', ModuleName:'").append(auditLog.getModule());
        msgBuff.append("', Operation:'").append(auditLog.getOperation());
        msgBuff.append("', Resource:'").append(resourceName);
        msgBuff.append("', Time:'").append(DateUtil.toStringWithMs(timeForLogging));
        msgBuff.append("', Status:'").append(auditLog.getStatus());
        msgBuff.append("', Universal Object:'").append(auditLog.isResourceUniversal());
        String oldValueToLog = auditLog.getOldValueToLog();
        // hasText skips values that are only whitespace, not just empty ones.
        if (StringUtils.hasText(oldValueToLog)) {
            msgBuff.append("', Old Value :'").append(oldValueToLog);
        }
        String newValueToLog = auditLog.getNewValueToLog();
        if (StringUtils.hasText(newValueToLog)) {
            msgBuff.append("', New Value:'").append(newValueToLog);
        }
        msgBuff.append("'");
        logger.info(msgBuff.toString());
    }

}
