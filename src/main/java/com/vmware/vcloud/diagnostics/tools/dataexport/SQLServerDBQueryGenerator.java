package com.vmware.vcloud.diagnostics.tools.dataexport;

import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * Implementation for query generator for SQL server. The row limit is applied with TOP
 * instead of LIMIT.
 * 
 */
class SQLServerDBQueryGenerator extends AbstractBaseDBQueryGenerator implements DBQueryGenerator {

	private static final Logger log = LoggerHelper.getLogger(SQLServerDBQueryGenerator.class.getName());
	
	/**
	 * Constructor with map having information about all columns belonging to a TABLE_NAME that will be exported and ExportSettings for the data export process.
	 * @param dataToExport
	 * @param exportSettings
	 */
	public SQLServerDBQueryGenerator(Map<String, Set<String>> dataToExport, ExportSettings exportSettings) {
		super(dataToExport, exportSettings);
	}

	 /**
     * This method generates the SELECT query for SQL SERVER using the map having information about columns to be exported and export settings for filtering.
     * @param tableName Name of the table for which a query will be generated.
     * @return String containing query for the TABLE_NAME.
     */
	@Override
	public String generateSelectQuery(String tableName) {
		StringBuilder query = new StringBuilder("select ");
		// A table missing from the map is an error. Only null is rejected here, not an empty
		// column set.
		Set<String> columnsToExport = this.dataToExport.get(tableName);
		if(columnsToExport == null)
		{
			throw new IllegalStateException("No columns to be exported");
		}
		// A null or non-positive limit adds no TOP clause, so all rows are selected. TOP must
		// precede the column list, e.g. limit 100, columns a,b, table t gives "select  TOP 100 a,b
		// from t".
		Integer rowNum = this.exportSettings.getRowLimit(tableName);
		if(rowNum != null && rowNum > 0){
			query.append(" TOP "+ rowNum+" ");
		}
		String orderby = this.exportSettings.getOrderBy(tableName);
		String columns = StringUtils.join(columnsToExport, ",");
		query.append(columns);
		query.append(" from " + tableName);
		// Ordering is optional and comes after the FROM clause.
		if(orderby != null){
			query.append(" order by "+ orderby);
		}
		log.debug("Query generated for data extraction is {0}",query.toString());
		return query.toString();
	}
}
