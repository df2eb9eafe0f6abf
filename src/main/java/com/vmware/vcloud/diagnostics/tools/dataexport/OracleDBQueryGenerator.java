package com.vmware.vcloud.diagnostics.tools.dataexport;

import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * This query generator is responsible for generating DB query for oracle DBs
 */
class OracleDBQueryGenerator extends AbstractBaseDBQueryGenerator implements DBQueryGenerator
{
   private static final Logger log =
      LoggerHelper.getLogger(OracleDBQueryGenerator.class.getName());

   public OracleDBQueryGenerator(Map<String, Set<String>> dataToExport,
      ExportSettings exportSettings)
   {
      super(dataToExport, exportSettings);
   }

   @SuppressWarnings("boxing")
   @Override
   public String generateSelectQuery(String tableName)
   {

      StringBuilder query = new StringBuilder("select ");

      Set<String> columnsToExport = dataToExport.get(tableName);
      //validate. do not export if no columns are configured for the table
      if (columnsToExport == null)
      {
         throw new IllegalStateException("no columns to be exported");
      }
      // For the columns {A, B} this gives "A,B". The set's iteration order decides the column
      // order.
      String columns = StringUtils.join(columnsToExport, ",");
      query.append(columns);
      query.append(" from " + tableName);

      // append row number constraint
      Integer rowNum = exportSettings.getRowLimit(tableName);
      //append order by clause
      String orderby = exportSettings.getOrderBy(tableName);
      if (orderby != null)
      {
         query.append(" order by " + orderby);
      }
      // Oracle applies rownum before order by, so the sorted query is wrapped and the limit is
      // applied to its rows. A null limit, or one of 0 or less, exports all rows.
      if (rowNum != null && rowNum > 0)
      {
         // For example, "select * from (select A,B from T order by A) where rownum <= 100".
         query.insert(0, "select * from (").append(") where rownum <= " + rowNum);
      }
      log.debug("Query generated for data extraction is {0}", new Object[] { query
         .toString() });
      return query.toString();
   }
}
