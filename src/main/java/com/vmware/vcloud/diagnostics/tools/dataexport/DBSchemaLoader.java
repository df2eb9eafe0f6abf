package com.vmware.vcloud.diagnostics.tools.dataexport;

import com.vmware.vcloud.common.install.BaseDatabaseContext;

import java.util.Map;
import java.util.Set;

/**
 * Reads the tables of a database of one type and the columns that may be exported.
 */
public interface DBSchemaLoader {

   /**
    * @return the exportable columns by table, or null if the schema could not be read
    */
   Map<String, Set<String>> loadSchema(BaseDatabaseContext databaseContext) throws Exception;
}
