package com.vmware.vcloud.diagnostics.tools.dataexport;

/**
 * Generates SQL Server queries used to read table metadata: one row from a given table,
 * and the list of base tables from information_schema.
 */
public class SQLServerDBMetaQueryGenerator implements DBMetaQueryGenerator {

	@Override
	public String generateMetaDataQuery(String tableName) {
		// TOP 1 reads at most one row from the table, which is enough to read its metadata.
		return "select TOP 1 * from "+ tableName;
	}

	/**
	 * Query to get all the base TABLE_NAMES from information_schema.
	 */
	@Override
	public String getSchemaMetaDataQuery() {
		return "SELECT * FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_TYPE='BASE TABLE'";
	}

}
