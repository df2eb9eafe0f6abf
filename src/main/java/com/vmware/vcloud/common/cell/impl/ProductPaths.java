package com.vmware.vcloud.common.cell.impl;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Files of the cell's installation, under the cell's home directory (system property cell.home,
 * by default target/cell).
 */
public enum ProductPaths {
   GLOBAL_PROPERTIES("etc", "global.properties"),
   TRUST_STORE("etc", "truststore"),
   VCLOUD_LOG_DIR("logs");

   private final Path path;

   ProductPaths(final String first, final String... more) {
      path = Paths.get(System.getProperty("cell.home", "target/cell"), first).resolve(Paths.get("", more));
   }

   public File toFile() {
      return path.toFile();
   }

   public Path toAbsolutePath() {
      return path.toAbsolutePath();
   }
}
