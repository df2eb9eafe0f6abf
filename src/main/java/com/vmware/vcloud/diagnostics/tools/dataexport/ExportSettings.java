/*
 * Reads per-table export options from an INI-style configuration in which each section is a table
 * name holding rowlimit and orderby keys. Lookups use the "section.key" form, so a [vm] section
 * with rowlimit=100 gives getRowLimit("vm") = 100.
 */
package com.vmware.vcloud.diagnostics.tools.dataexport;

import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.configuration.HierarchicalINIConfiguration;

/**
 * Per-table export settings (row limit and order by) read from the
 * export settings file.
 */

public final class ExportSettings {

    private static final String ROW_LIMIT_KEY = "rowlimit";
   
    private static final String ORDER_BY_KEY = "orderby";
    
    private final HierarchicalINIConfiguration props;
    
    private static final Logger log = LoggerHelper.getLogger(ExportSettings.class.getName());
    
    public ExportSettings(HierarchicalINIConfiguration props) {
        if (props == null) {
            throw new IllegalArgumentException("props cannot be null");
        }
        this.props = props;
    }
    
    public Integer getRowLimit(String tableName) {
        // A missing rowlimit gives 0; a non-numeric value makes getInteger throw a
        // ConversionException.
        return props.getInteger(tableName+"."+ROW_LIMIT_KEY, 0);
    }

    public String getOrderBy(String tableName) {
        // Returns null when the table's section has no orderby entry.
        return props.getString(tableName+"."+ORDER_BY_KEY);
    }
    
    @Override
    public String toString() {
        // Builds a flat map of both keys for every section, with null for unset keys; HashMap
        // gives the entries no fixed order.
        Map <String, String> localMap = new HashMap<String, String>();
        Set<String> tables = props.getSections();
        for(String table : tables) {
            String key1 = table+"."+ROW_LIMIT_KEY;
            String val1 = props.getString(key1);
            localMap.put(key1, val1);    
            
            String key2 = table+"."+ORDER_BY_KEY;
            String val2 = props.getString(key2);
            localMap.put(key2, val2);
        }
        return localMap.toString();
    }
}
