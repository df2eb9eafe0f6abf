package com.vmware.vcloud.common.install.cmt;

import com.vmware.cell.ExitReason;
import com.vmware.vcloud.common.crypto.EncryptionManager;
import com.vmware.vcloud.common.install.EnvironmentUtils;
import com.vmware.vcloud.configure.CellParameters;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;

/**
 * Points the cells of the server group at another database. The connection settings of the
 * installation's shared settings (global.properties: database.jdbcUrl, database.username and the
 * encrypted database.password) are rewritten on this cell, and the file is copied with scp, as
 * root with the given private key, to every other active cell in that database's table of cells.
 */
public class ReconfigureDatabaseCommand {

   /**
    * The command that reconfigures one cell, to be run on each cell.
    */
   public static final String COMMAND_ABSOLUTE_PATH =
         new File(EnvironmentUtils.getVCloudHome(), "bin/cell-management-tool").getAbsolutePath() + " reconfigure-database";

   private static final String SELECT_OTHER_CELLS = "SELECT primary_ip FROM cells WHERE is_active = ? AND primary_ip <> ?";

   /**
    * @param params the settings of the database the cells are to use
    * @param privateKeyPath the private key whose public key the other cells authorize for root
    * @param localCellIp the primary address of this cell
    * @return SUCCESS when every cell was reconfigured, else OTHER
    */
   public ExitReason reconfigureDatabase(CellParameters params, PrintWriter printWriter, String privateKeyPath,
         String localCellIp) throws ConfigurationException, SQLException, IOException, InterruptedException {
      File settingsFile = EnvironmentUtils.getGlobalPropertiesFile();
      PropertiesConfiguration settings = EnvironmentUtils.getGlobalProperties();
      settings.setProperty("database.jdbcUrl", params.getJdbcUrl());
      settings.setProperty("database.username", params.getDbUser());
      settings.setProperty("database.password", EncryptionManager.getDefaultEncrypter().Encrypt(params.getDbPassword()));
      settings.save();
      printWriter.println("This cell now uses the database at " + params.getJdbcUrl());

      ExitReason result = ExitReason.SUCCESS;
      for (String cellIp : otherCells(params, localCellIp)) {
         Process copy = new ProcessBuilder("scp", "-q", "-i", privateKeyPath, "-o", "BatchMode=yes",
               settingsFile.getAbsolutePath(), "root@" + cellIp + ":" + settingsFile.getAbsolutePath())
               .inheritIO().start();
         if (copy.waitFor() == 0) {
            printWriter.println("Cell " + cellIp + " now uses the database at " + params.getJdbcUrl());
         } else {
            printWriter.println("Unable to reconfigure cell " + cellIp + ": run " + COMMAND_ABSOLUTE_PATH + " on it");
            result = ExitReason.OTHER;
         }
      }
      return result;
   }

   private static List<String> otherCells(CellParameters params, String localCellIp) throws SQLException {
      List<String> cells = new ArrayList<>();
      try (Connection connection = DriverManager.getConnection(params.getJdbcUrl(), params.getDbUser(), params.getDbPassword());
            PreparedStatement select = connection.prepareStatement(SELECT_OTHER_CELLS)) {
         select.setBoolean(1, true);
         select.setString(2, String.valueOf(localCellIp));
         try (ResultSet rs = select.executeQuery()) {
            while (rs.next()) {
               cells.add(rs.getString(1));
            }
         }
      }
      return cells;
   }
}
