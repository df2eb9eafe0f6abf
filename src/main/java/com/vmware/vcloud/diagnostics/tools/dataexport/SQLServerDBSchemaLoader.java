package com.vmware.vcloud.diagnostics.tools.dataexport;

import com.vmware.vcloud.common.configuration.DatabaseType;
import com.vmware.vcloud.common.install.BaseDatabaseContext;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.io.Writer;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Map;
import java.util.Set;

/**
 * Implementation of SQL Server DB schema loader. This class leverages all the implementation of the AbstractBaseDBSchemaLoader and only does the query generation to get the schema.
 */
public class SQLServerDBSchemaLoader extends AbstractBaseDBSchemaLoader implements DBSchemaLoader {

	private static final Logger log = LoggerHelper.getLogger(SQLServerDBSchemaLoader.class.getName());

	/**
	 * Load the schema from the metadata tables in SQL Server. Returns null if the schema of a table could not be written.
	 */
	@Override
	public Map<String, Set<String>> loadSchema(
			BaseDatabaseContext databaseContext) throws Exception {
		Connection conn = databaseContext.getConnection();
		assert conn != null : "Database connection cannot be null";
		DBMetaQueryGenerator metaQueryGenerator = DBQueryGeneratorFactory
				.createMetaDBQueryGenerator(DatabaseType.MS_SQL);
		String query = metaQueryGenerator.getSchemaMetaDataQuery();
		Statement stmt = null;
		ResultSet rs = null;
		Writer writer = getWriter(GENERATED_FILE_NAME);
		int numberOfTables = 0;
		try {
			stmt = conn.createStatement();
			// Each row is one base table, and its name is read from the TABLE_NAME column.
			rs = stmt.executeQuery(query);
			while (rs.next()) {
				String table = rs
						.getString("TABLE_NAME");
				numberOfTables++;
				String metaQuery = metaQueryGenerator
						.generateMetaDataQuery(table);
				// The load stops at the first table whose schema cannot be written and returns
				// null, not a partial map.
				if (!writeSchema(conn, table, writer, metaQuery)) {
					return null;
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
			numberOfTables--;
			throw e;
		} finally {
			// The connection is closed on every exit, including the null return and a rethrown
			// SQLException. A failed close is only logged.
			try {
				conn.close();
			} catch (SQLException e) {
				log.error(e, "Could not close the database connection.");
			}
		}
		log.debug("Number of tables in schema is: {0}",numberOfTables);
		// This runs only after every table was written and the connection closed. A false result
		// ends the load with an exception.
		if (!loadDataToExportFromGeneratedFile()) {
			throw new Exception();
		}
		return schemaMap;
	}

}
