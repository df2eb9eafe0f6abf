/*
 * Copies every row of each table from a source database into a PostgreSQL target after deleting
 * the target's existing rows. The constructor connects both session factories, runs the preparer
 * and builds one table order from the target's foreign keys. migrate walks that order head-first
 * to delete and tail-first to insert, so referenced rows exist before the rows that point at them.
 * Each table is read through a forward-only scroll and written with batched JDBC inserts whose
 * columns come from the target schema. Afterwards owned sequences are restarted past the migrated
 * keys, and shared counters decide the boolean result.
 */
package com.vmware.vcloud.dbmigration;

import com.vmware.cell.ExitReason;
import com.vmware.vcloud.common.configuration.DatabaseType;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.persistence.HibernateUtils;
import com.vmware.vcloud.logging.LogLevel;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.io.PrintWriter;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Collections;
import java.util.Deque;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javax.persistence.PersistenceException;

import org.hibernate.HibernateException;
import org.hibernate.SQLQuery;
import org.hibernate.ScrollMode;
import org.hibernate.ScrollableResults;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.StatelessSession;
import org.hibernate.type.IntegerType;
import org.hibernate.type.StringType;
import org.jgrapht.graph.DefaultDirectedGraph;
import org.jgrapht.graph.DefaultEdge;
import org.jgrapht.traverse.TopologicalOrderIterator;

/**
 * Transfers all data from a source database to a target database. Ensures that
 * data is always written in the correct order to avoid foreign key constraint
 * violations. Wipes all existing data from the target database.
 */
public class DbMigrator {

   /**
    * Alias of the COUNT(*) column in SQL_SELECT_COUNT_FROM. getTableRowCount binds the scalar by
    * this name, so the two must match.
    */
   private static final String SQL_COUNT_FIELD = "count";
   static final String SQL_SELECT_COUNT_FROM = "SELECT COUNT(*) AS count FROM %s";
   /**
    * Text form a source boolean must have to be written as true; anything else, including null,
    * becomes false.
    */
   static final String SQL_TRUE_BIT = "1";
   /**
    * Yields one (table, referenced table) row per foreign key, plus (table, NULL) for each public
    * base table with no foreign key, so tables without dependencies still become graph vertices.
    */
   private static final String SQL_DEPENDENCY_TREE = "SELECT tc.table_name, ccu.table_name AS references_table"
         + " FROM information_schema.table_constraints AS tc"
         + " JOIN information_schema.key_column_usage AS kcu"
         + " ON tc.constraint_name = kcu.constraint_name"
         + " JOIN information_schema.constraint_column_usage AS ccu"
         + " ON ccu.constraint_name = tc.constraint_name"
         + " WHERE constraint_type = 'FOREIGN KEY'"
         + " UNION"
         + " SELECT table_name, NULL"
         + " FROM information_schema.tables"
         + " WHERE (table_name) NOT IN (SELECT table_name FROM information_schema.table_constraints WHERE constraint_type = 'FOREIGN KEY')"
         + " AND table_type = 'BASE TABLE' AND table_schema = 'public'";
   private static final String SQL_SELECT_COLUMN_NAMES = "SELECT column_name, data_type FROM information_schema.columns WHERE table_name = '%s'";
   private static final String SQL_SELECT_FROM = "SELECT %s FROM %s";
   /**
    * Finds a foreign key whose table references itself and returns the constraint name and its
    * is_deferrable flag.
    */
   private static final String SQL_SELECT_RECURSIVE_FIELD = "SELECT tc.constraint_name, tc.is_deferrable"
         + " FROM information_schema.table_constraints AS tc"
         + " JOIN information_schema.key_column_usage AS kcu"
         + " ON tc.constraint_name = kcu.constraint_name"
         + " JOIN information_schema.constraint_column_usage AS ccu"
         + " ON ccu.constraint_name = tc.constraint_name"
         + " WHERE constraint_type = 'FOREIGN KEY'"
         + " AND ccu.table_name = tc.table_name"
         + " AND tc.table_name='%s'";
   /**
    * Lists each public-schema sequence with the table and column it is tied to through pg_depend;
    * updateSequences uses these to compute restart values.
    */
   private static final String SQL_SELECT_SEQUENCES = "SELECT t.relname as related_table, a.attname as related_column, s.relname as sequence_name"
         + " FROM pg_class s"
         + " JOIN pg_depend d ON d.objid = s.oid"
         + " JOIN pg_class t ON d.objid = s.oid AND d.refobjid = t.oid"
         + " JOIN pg_attribute a ON (d.refobjid, d.refobjsubid) = (a.attrelid, a.attnum)"
         + " JOIN pg_namespace n ON n.oid = s.relnamespace"
         + " WHERE s.relkind = 'S' AND n.nspname = 'public'";
   private static final String SQL_RESTART_SEQUENCE = "ALTER SEQUENCE %s RESTART WITH %d";
   /**
    * The +1 makes the result the next free value. On an empty table MAX is null, so the result is
    * null too.
    */
   private static final String SQL_SELECT_MAX_FROM = "SELECT MAX(%s) + 1 FROM %s";
   private static final String SQL_INSERT_INTO_STUB = "INSERT INTO %s (%s) VALUES (%s) ";
   private static final String SQL_DELETE_FROM = "DELETE FROM %s";
   /**
    * Deferring the check to commit lets a row reference another row of the same table that is
    * inserted later in the same transaction.
    */
   private static final String SQL_ALTER_TABLE_CONSTRAINT_DEFERRABLE = "ALTER TABLE %s ALTER CONSTRAINT %s DEFERRABLE INITIALLY DEFERRED";
   private static final String SQL_ALTER_TABLE_CONSTRAINT_NONDEFERRABLE = "ALTER TABLE %s ALTER CONSTRAINT %s";
   private static final String SQL_TEXT_TYPE = "text";
   private static final String SQL_BOOLEAN_TYPE = "boolean";
   private static final String SQL_UUID_TYPE = "uuid";
   private static final String SQL_BYTEA_TYPE = "bytea";
   private static final String SQL_PARAMETER_PLACEHOLDER = "?";
   private static final String SQL_PARAMETER_DELIMETER = ",";


   /**
    * The is_deferrable value meaning the constraint was not deferrable before migration, so
    * migrateTable must set it back.
    */
   private static final String NOT_DEFERRABLE = "NO";
   private static final String PROGRESS_INDICATOR = ".";
   /**
    * Used both as the source fetch size and as the number of inserts sent per JDBC batch.
    */
   private static final int BATCH_SIZE = 1024;
   /**
    * A progress line or a dot is printed after every this many rows.
    */
   private static final int PROGRESS_ROW_OUTPUT_SIZE = 100000;
   private static final String UNABLE_TO_MIGRATE_TABLE_ERROR = "Unable to migrate table [{0}] to target database.";
   /**
    * Tables with a self-referencing foreign key. generateMigrationOrder fills it and migrateTable
    * reads it. Being static, it is shared by all instances in the JVM.
    */
   private static final Set<String> RECURSIVE_TABLES = new HashSet<>();


   private static final Logger log = LoggerHelper.getLogger(DbMigrator.class);
   private final PrintWriter printWriter = new PrintWriter(System.out, true);
   private final SessionFactory sourceFactory;
   private final SessionFactory targetFactory;
   /**
    * successCounter counts migrated tables. failCounter counts every logged error, including
    * failed deletions and sequence restarts. Together with skipCounter, these feed
    * checkMigrationSuccess.
    */
   private final AtomicInteger successCounter = new AtomicInteger(0);
   private final AtomicInteger failCounter = new AtomicInteger(0);
   private final AtomicInteger skipCounter = new AtomicInteger(0);
   /**
    * Referencing tables sit nearer the head and referenced tables nearer the tail; the order is
    * read in both directions.
    */
   private final Deque<String> tableMigrationOrder;
   private final boolean verbose;
   /**
    * Reassigned twice: generateMigrationOrder opens and closes one for the dependency query, and
    * migrate opens the one used for clearing, column lookups and sequences.
    */
   private Session targetSession;

   public DbMigrator(String sourceJdbcUrl, String sourceUser, String sourcePassword, String targetJdbcUrl,
         String targetUser, String targetPassword, boolean printOption) throws DbMigrationException {
      this.verbose = printOption;
      MigrationPreparer migrationPreparer = new MigrationPreparer(printWriter);
      DatabaseType targetDbType = DatabaseType.getDatabaseType(targetJdbcUrl);
      // Fails before any connection is made, because the SQL below uses PostgreSQL catalogs and
      // syntax.
      if (!targetDbType.equals(DatabaseType.POSTGRES)) {
         log("The target database type must be PostgreSQL. Found {0}", LogLevel.ERROR, true, targetDbType.name());
         throw new DbMigrationException(ExitReason.OTHER);
      }
      // Any failure while building either factory ends construction with IO_ERROR and wraps the
      // cause.
      try {
         sourceFactory = HibernateUtils.buildJdbcSessionFactory(sourceJdbcUrl, sourceUser, sourcePassword);
         targetFactory = HibernateUtils.buildJdbcSessionFactory(targetJdbcUrl, targetUser, targetPassword);
      } catch (Exception e) {
         logThrowable("Unable to connect to the database. Verify parameters are specified and valid.", e);
         throw new DbMigrationException(ExitReason.IO_ERROR, e);
      }
      // The preparer runs on the target before the dependency graph is read from it, and the table
      // filter is applied while the order is built.
      migrationPreparer.prepare(targetJdbcUrl, targetUser, targetPassword, sourceFactory, targetFactory);
      ValidTableFilter validTables = ValidTableFilter.from(targetFactory.openSession(), sourceFactory.openSession(), printWriter);
      this.tableMigrationOrder = generateMigrationOrder(validTables);
      log("Successfully connected to source DB {0} and target DB {1}.", LogLevel.DEBUG, printOption,
            sourceJdbcUrl, targetJdbcUrl);
   }

   /**
    * Steps must run in this order: rows are deleted before inserting, and sequences are restarted
    * only after data exists so that MAX reflects migrated keys. Failures inside each step are
    * logged and counted rather than thrown, so the result comes from checkMigrationSuccess.
    */
   public boolean migrate() {
      log("Beginning database migration.", LogLevel.DEBUG, this.verbose);
      this.targetSession = targetFactory.openSession();
      clearDb();
      migrateDb();
      updateSequences();
      this.targetSession.close();
      return checkMigrationSuccess();
   }

   /**
    * Restart all sequences to the maximum migrated value plus one.
    */
   private void updateSequences() {
      @SuppressWarnings("unchecked")
      List<Object[]> sequences = targetSession.createSQLQuery(SQL_SELECT_SEQUENCES).list();
      for (Object[] sequence : sequences) {
         String relatedTable = (String) sequence[0];
         String relatedColumn = (String) sequence[1];
         String sequenceName = (String) sequence[2];
         // Example: if the column's largest migrated value is 41, the sequence restarts at 42. A
         // null max from an empty table leaves the sequence untouched.
         Object max = targetSession.createSQLQuery(String.format(SQL_SELECT_MAX_FROM, relatedColumn, relatedTable)).uniqueResult();
         if (max != null) {
            try {
               targetSession.beginTransaction();
               targetSession.createSQLQuery(String.format(SQL_RESTART_SEQUENCE, sequenceName, max)).executeUpdate();
               targetSession.getTransaction().commit();
               log("Successfully restarted sequence {0} for table {1}.{2} at value {3}", LogLevel.DEBUG, this.verbose, sequenceName, relatedTable, relatedColumn, max);
            } catch (PersistenceException e) {
               logThrowable("Unable to restart sequence {0} for table {1}.{2} value {3}.", e, sequenceName, relatedTable, relatedColumn, max);
               targetSession.getTransaction().rollback();
               targetSession.clear();
            }
         }
      }
   }

   /**
    * Wipe the target database.
    */
   private void clearDb() {
      log("Starting table clearing process.", LogLevel.DEBUG, this.verbose);
      // The head-first walk deletes referencing tables before the tables they reference, so no
      // delete trips a foreign key. Each table is its own transaction; a failure is counted and
      // the loop continues.
      Iterator<String> deletionIterator = this.tableMigrationOrder.iterator();
      while (deletionIterator.hasNext()) {
         clearTable(deletionIterator.next());
      }
      log("Finished clearing tables for migration. Beginning database migration.", LogLevel.DEBUG, true);
   }

   /**
    * Migrate records to target database.
    */
   private void migrateDb() {
      // The tail-first walk inserts referenced tables before referencing ones, the reverse of
      // clearing.
      Iterator<String> migrationIterator = this.tableMigrationOrder.descendingIterator();
      while (migrationIterator.hasNext()) {
         String tableToMigrate = migrationIterator.next();
         log("Migrating table [{0}].", LogLevel.DEBUG, this.verbose, tableToMigrate);
         migrateTable(tableToMigrate);
         // Without verbose output, each finished table prints one dot.
         if (!this.verbose) {
            printNonVerboseProgress();
         }
      }
      // Ends the line of progress dots.
      printWriter.println();
   }

   /**
    * Delete all from a table.
    */
   private void clearTable(String tableName) {
      this.targetSession.beginTransaction();
      try {
         this.targetSession.createSQLQuery(String.format(SQL_DELETE_FROM, tableName)).executeUpdate();
         this.targetSession.getTransaction().commit();
         log("Successfully cleared table [{0}].", LogLevel.DEBUG, this.verbose, tableName);
      } catch (HibernateException e) {
         logThrowable("Unable to clear table [{0}].", e, tableName);
         // Rolling back and clearing keeps the shared targetSession usable for the remaining
         // tables.
         this.targetSession.getTransaction().rollback();
         this.targetSession.clear();

      }
   }

   /**
    * Copies all entities from the source database to a target. Defers the
    * self-referencing constraint in case of recursive table.
    */
   private void migrateTable(String tableName) {
      // Column names and types come from the target schema through the open targetSession. The
      // same map drives both the SELECT on the source and the INSERT on the target, so columns
      // line up by position.
      Map<String, String> columns = generateColumns(tableName);
      StatelessSession sourceStateless = sourceFactory.openStatelessSession();
      ScrollableResults results = getEntities(tableName, sourceStateless, columns);
      // getEntities has already logged and counted the failure.
      if (results == null) {
         return;
      }
      StatelessSession targetStateless = targetFactory.openStatelessSession();
      targetStateless.beginTransaction();
      try {
         // Only tables marked recursive while building the order are queried for their
         // self-referencing constraint. Element [0] is its name and [1] its is_deferrable flag.
         Object[] recursiveColumn = RECURSIVE_TABLES.contains(tableName) ? (Object[]) targetStateless
               .createSQLQuery(String.format(SQL_SELECT_RECURSIVE_FIELD, tableName)).uniqueResult() : null;
         if (recursiveColumn != null) {
            targetStateless.createSQLQuery(String.format(SQL_ALTER_TABLE_CONSTRAINT_DEFERRABLE, tableName, recursiveColumn[0])).executeUpdate();
         }

         int totalMigrated = migrateEntities(results, columns, targetStateless, tableName);

         // A constraint that was deferrable before migration stays deferred; only one that was
         // originally not deferrable is restored.
         if (recursiveColumn != null && recursiveColumn[1].equals(NOT_DEFERRABLE)) {
            targetStateless.createSQLQuery(String.format(SQL_ALTER_TABLE_CONSTRAINT_NONDEFERRABLE, tableName, recursiveColumn[0])).executeUpdate();
         }
         // The table counts as a success only when the inserts and constraint changes finish
         // without an exception.
         logAndCount(successCounter, "Successfully migrated table [{0}] : ({1})", LogLevel.DEBUG, this.verbose, tableName, totalMigrated);
      } catch (HibernateException e) {
         logThrowable(UNABLE_TO_MIGRATE_TABLE_ERROR, e, tableName);
      } catch (SQLException e) {
         logThrowable(UNABLE_TO_MIGRATE_TABLE_ERROR, e, tableName);
         // JDBC batch failures can chain further causes through getNextException. Each link is
         // logged, and each adds to failCounter.
         SQLException chainedException = e.getNextException();
         while (chainedException != null) {
            logThrowable("Chained exception on table [{0}]", chainedException, tableName);
            chainedException = chainedException.getNextException();
         }
      } finally {
         // Both stateless sessions are closed whether or not the table migrated.
         targetStateless.close();
         sourceStateless.close();
      }
   }

   /**
    * Returns the number of rows read from the scroll and inserted. Uses the stateless session's
    * raw JDBC connection inside its open transaction, and commits that transaction itself once all
    * batches are sent.
    */
   private int migrateEntities(ScrollableResults results, Map<String, String> columns, StatelessSession targetStateless, String tableName) throws SQLException {
      Connection connection = targetStateless.connection();
      // One placeholder per column, in the map's key order, matching the SELECT column order; for
      // example, three columns give "?,?,?".
      String[] parameters = Collections.nCopies(columns.size(), SQL_PARAMETER_PLACEHOLDER).toArray(new String[] {});
      PreparedStatement preparedStatement = connection.prepareStatement(
         String.format(SQL_INSERT_INTO_STUB, tableName, String.join(SQL_PARAMETER_DELIMETER, columns.keySet()), String.join(SQL_PARAMETER_DELIMETER, parameters)));

      int totalMigrated = 0;
      // Source row count, used only for the percentage in verbose progress.
      int totalRowCount = getTableRowCount(tableName);
      while (results.next()) {
         Object[] fields = results.get();
         hydratePreparedStatement(preparedStatement, fields, columns);
         preparedStatement.addBatch();
         ++totalMigrated;
         // Example: 2500 rows send batches at 1024 and 2048, and the remaining 452 go after the
         // loop.
         if (totalMigrated % BATCH_SIZE == 0) {
            preparedStatement.executeBatch();
         }
         if (totalMigrated % PROGRESS_ROW_OUTPUT_SIZE == 0) {
            if (this.verbose) {
               // Example: 200000 rows migrated out of 800000 gives 25%.
               log("[{0}] - {1}% migrated.", LogLevel.DEBUG, this.verbose, tableName, (totalMigrated * 100) / totalRowCount);
            } else {
               printNonVerboseProgress();
            }
         }
      }
      // Skips the extra call when nothing is pending, such as for an empty table or a row count
      // that is an exact multiple of BATCH_SIZE.
      if (totalMigrated > 0 && totalMigrated % BATCH_SIZE != 0) {
         preparedStatement.executeBatch();
      }
      targetStateless.getTransaction().commit();
      preparedStatement.close();
      return totalMigrated;
   }

   /**
    * Binds fields by position: fields[i] belongs to the i-th key of columns, and JDBC parameters
    * start at 1, so the first column binds to position 1.
    */
   private void hydratePreparedStatement(PreparedStatement preparedStatement, Object[] fields, Map<String, String> columns) throws SQLException {
      int i = 0;
      for (String columnName : columns.keySet()) {
         Object field = fields[i];
         int paramPosition = i + 1;
         String columnType = columns.get(columnName);
         ++i;
         switch (columnType) {
            case SQL_UUID_TYPE:
               hydrateUuidParameter(preparedStatement, field, paramPosition);
               break;
            case SQL_BYTEA_TYPE:
               hydrateByteaParameter(preparedStatement, field, paramPosition);
               break;
            case SQL_BOOLEAN_TYPE:
               // True only when the value's text is "1"; null and any other value bind false.
               boolean isTrue = field != null && field.toString().equals(SQL_TRUE_BIT);
               preparedStatement.setBoolean(paramPosition, isTrue);
               break;
            default:
               // Binding with Types.OTHER leaves the conversion to the target column's type to the
               // driver and database rather than to a fixed JDBC type.
               preparedStatement.setObject(paramPosition, field, Types.OTHER);
         }
      }
   }

   /**
    * Blob positions start at 1, so getBytes(1, length) reads the whole value. The length is cast
    * to int, so the value must fit in an int.
    */
   private void hydrateByteaParameter(PreparedStatement preparedStatement, Object field, int paramPosition) throws SQLException {
      if (field instanceof Blob) {
         Blob blob = (Blob) field;
         preparedStatement.setBytes(paramPosition, blob.getBytes(1, (int) blob.length()));
      } else if (field instanceof byte[]) {
         preparedStatement.setBytes(paramPosition, (byte[]) field);
      } else {
         preparedStatement.setObject(paramPosition, field, Types.OTHER);
      }
   }

   /**
    * Byte-array UUIDs are converted through BaseObjectId before binding; other values are bound
    * unchanged.
    */
   private void hydrateUuidParameter(PreparedStatement preparedStatement, Object field, int paramPosition) throws SQLException {
      if (field instanceof byte[]) {
         byte[] bytes = (byte[]) field;
         preparedStatement.setObject(paramPosition, BaseObjectId.from(bytes).getId());
      } else {
         preparedStatement.setObject(paramPosition, field, Types.OTHER);
      }
   }

   /**
    * Opens a short-lived source session for the count and closes it afterward.
    */
   private int getTableRowCount(String tableName) {
      Session session = sourceFactory.openSession();
      String countQuery = String.format(SQL_SELECT_COUNT_FROM, tableName);
      int rowCount = (Integer) session.createSQLQuery(countQuery).addScalar(SQL_COUNT_FIELD, new IntegerType()).uniqueResult();
      session.close();
      return rowCount;
   }

   private void printNonVerboseProgress() {
      this.printWriter.printf(PROGRESS_INDICATOR);
   }

   /**
    * Returns a forward-only scroll over the requested columns of the source table, or null after
    * logging and counting a HibernateException.
    */
   private ScrollableResults getEntities(String tableName, StatelessSession stateless, Map<String, String> columns) {
      try {
         String sqlSelect = String.format(SQL_SELECT_FROM, String.join(SQL_PARAMETER_DELIMETER, columns.keySet()), tableName);
         SQLQuery query = (SQLQuery) stateless.createSQLQuery(sqlSelect)
               .setReadOnly(true)
               .setFetchSize(BATCH_SIZE)
               .setCacheable(false);

         // Text columns get an explicit string scalar type, while others let Hibernate infer the
         // type from the result set. Scalars are added in map order, so each row array keeps
         // column order.
         columns.forEach((columnName, dataType) -> {
            if (dataType.equals(SQL_TEXT_TYPE)) {
               query.addScalar(columnName, new StringType());
            } else {
               query.addScalar(columnName);
            }
         });
         ScrollableResults results = query.scroll(ScrollMode.FORWARD_ONLY);
         return results;
      } catch (HibernateException e) {
         logThrowable("Unable to retrieve entities from table [{0}] from the source database.", e, tableName);
      }
      return null;
   }

   /**
    * Retrieve column name/data type pairs for constructing a dynamic SQL query.
    */
   @SuppressWarnings("unchecked")
   private LinkedHashMap<String, String> generateColumns(String tableName) {
      // get column names
      List<Object[]> columns = targetSession.createSQLQuery(String.format(SQL_SELECT_COLUMN_NAMES, tableName)).list();
      // LinkedHashMap keeps the query's row order, which both the SELECT and INSERT column lists
      // rely on.
      LinkedHashMap<String, String> result = new LinkedHashMap<>();
      for (Object[] row : columns) {
         result.put((String) row[0], (String) row[1]);
      }
      return result;
   }

   /**
    * Queries the database for a list of foreign key constraints and builds a
    * dependency graph using the JGraphT library. Produces the table order for
    * table clearing and migration tasks.
    */
   @SuppressWarnings("unchecked")
   private Deque<String> generateMigrationOrder(ValidTableFilter validTables) {
      targetSession = targetFactory.openSession();
      List<Object[]> rows = targetSession.createSQLQuery(SQL_DEPENDENCY_TREE).list();
      targetSession.close();

      DefaultDirectedGraph<String, DefaultEdge> graph = new DefaultDirectedGraph<>(DefaultEdge.class);

      // Each row adds the referencing table as a vertex, then an edge from the referenced table to
      // it. A NULL reference adds only the vertex.
      rows.forEach(row -> {
         String parentTable = (String) row[0];
         String leafTable = (String) row[1];
         graph.addVertex(parentTable);
         if (leafTable == null) {
            return;
         }
         graph.addVertex(leafTable);
         // A self-reference gets no edge, because a loop would keep the graph from being acyclic,
         // which the topological sort requires. The table is recorded as recursive instead.
         if (!leafTable.equals(parentTable)) {
            graph.addEdge(leafTable, parentTable);
         } else {
            RECURSIVE_TABLES.add(leafTable);
         }
      });

      // The iterator yields referenced tables before referencing ones, and push puts each at the
      // head, reversing that order. Example: with vm referencing org, the iterator gives org then
      // vm, and the deque becomes [vm, org].
      TopologicalOrderIterator iterator = new TopologicalOrderIterator(graph);
      Deque<String> result = new LinkedList<>();
      while (iterator.hasNext()) {
         result.push((String) iterator.next());
      }
      // Tables the filter rejects are dropped, and the reversed order is kept.
      return result.stream().filter(validTables).collect(Collectors.toCollection(LinkedList::new));
   }

   /**
    * Counts a failure and prints the formatted message, then logs the throwable separately with an
    * empty message.
    */
   private void logThrowable(String message, Throwable e, Object... args) {
      logAndCount(this.failCounter, message, LogLevel.ERROR, true, args);
      log.error(e, "", new Object[] {});
   }

   /**
    * With print true, the message goes to both the logger and standard output; otherwise it goes
    * only to the logger.
    */
   private void log(String message, LogLevel logLevel, boolean print, Object... args) {
      if (print) {
         LoggerHelper.logAndAlwaysPrintln(this.printWriter, log, logLevel, message, args);
      } else {
         log.log(logLevel, message, args);
      }
   }

   private void logAndCount(AtomicInteger counter, String message, LogLevel logLevel, boolean print, Object... args) {
      log(message, logLevel, print, args);
      counter.getAndIncrement();
   }

   /**
    * Any logged error fails the run, including a failed delete or sequence restart, even if every
    * table copied.
    */
   private boolean checkMigrationSuccess() {
      if (this.failCounter.get() > 0) {
         log("Database migration exited with table failures.\nSUCCESS:{0}\nFAILED:{1}\nSKIPPED:{2}", LogLevel.DEBUG, true,
            this.successCounter.get(), this.failCounter.get(), this.skipCounter.get());
         return false;
      }
      log("Database migration succeeded.\nSUCCESS:{0}\nFAILED:{1}\nSKIPPED:{2}", LogLevel.DEBUG, true, this.successCounter.get(),
         this.failCounter.get(), this.skipCounter.get());
      return true;
   }

   public SessionFactory getTargetSessionFactory() {
      return targetFactory;
   }

}
