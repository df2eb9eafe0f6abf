package com.vmware.vshield.vsm.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.scope.ScopeRegistry;

import java.util.List;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;

@Component
public class DomainObjectDBUtils {

    private static final Logger logger = Logger.getLogger();

    @Autowired
    private ScopeRegistry scopeRegistry;

    private static final String appendToPath = "/";
    
    /** TABLE NAMES */
    private static final String domainObjInfoTableName = "DOMAIN_OBJECT_INFO";
    
    /** QUERY STRINGS */
    private static final String updateDomainObjInfoQuery = "update "+domainObjInfoTableName+" SET OBJECTPATH = ? where OBJECTID = ?";
    private static final String insertDomainObjInfoQuery = "insert into "+domainObjInfoTableName+"(OBJECTID, OBJECTPATH) VALUES (?, ?)";

    private JdbcTemplate jdbcTemplate;

    @Autowired
    private void setDataSource(DataSource dataSource) {
        jdbcTemplate = new JdbcTemplate(dataSource);
    }

    /**
     * Function to save domain object information in database
     */
    public void saveDomainObjectInfo(DomainObject domainObj) {

        String objectId = domainObj.getObjectId();
        // Null when the id is empty or no scope is found, and the row is still written with a null
        // path.
        String path = getDomainObjPath(objectId);

        // save domain object information in table DOMAIN_OBJECT_INFO.
        logger.debug("Recording domain object info for audit logs - Object Id:'{}', Path:'{}'",objectId, path);
        
        //First try to update, if there is no such row, insert it.
        int rowsAffected = jdbcTemplate.update(updateDomainObjInfoQuery, new Object[] {path, objectId});
        if(rowsAffected<=0) {
            jdbcTemplate.update(insertDomainObjInfoQuery, new Object[] { objectId, path });
        }
       
    }

    /**
     * Function to get domain object path hierarchy
     */
    private String getDomainObjPath(String objectId) {
        // If objectId is null or empty, return null
        if (objectId == null || objectId.length() == 0) {
            return null;
        }
        
        List<DomainObject> listDomainObj = null;
        try {
            // Any failure here is logged and turned into a null path, so saving still goes ahead.
            listDomainObj = scopeRegistry.getScopes(objectId);
        } catch (Exception e) {
            logger.error(e, "Exception occurred while getting scope for object id {}", objectId);
        }
        
        // If listDomainObj is null or empty return null.
        if (listDomainObj == null || listDomainObj.isEmpty()) {
            return null;
        }

        // String builder object to hold domain object path
        DomainObject domainObj = listDomainObj.get(0);
        // The result always ends with "/": a path "a/b" becomes "a/b/", and a null path becomes
        // "null/".
        return new StringBuilder(String.valueOf(domainObj.getPath())).append(appendToPath).toString();
    }
}
