package com.vmware.vcloud.diagnostics.tools.dataexport;

import java.io.File;
import java.util.ArrayList;

/**
 * Imports the dump file of one table into a database of one type.
 */
public interface DBImporter {

   /**
    * Empties the table named by the file and inserts the file's rows.
    *
    * @param constraintList receives the statements that enable again the constraints disabled
    *        for the import
    * @return false if the table was not imported
    */
   boolean importTable(File fileToImport, ArrayList<String> constraintList);

   /**
    * Runs the statements of {@link #importTable}.
    *
    * @param tryAgainList receives the statements that failed, or null to only report them
    */
   void enableTableConstraints(ArrayList<String> constraints, ArrayList<String> tryAgainList);

   /**
    * @return the number of tables of which some rows could not be inserted
    */
   int getPartialImportedCount();

   /**
    * @return the names of those tables
    */
   String getPartialImportedTables();
}
