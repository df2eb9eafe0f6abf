package com.vmware.vcloud.common.db;

import java.util.Objects;

/**
 * The version of the cell's database schema, e.g. "1.0": the one a database holds, or the one
 * this build of the cell needs. Two versions are equal when their text is.
 */
public final class DatabaseSchemaVersion {

   private final String version;

   public DatabaseSchemaVersion(String version) {
      this.version = Objects.requireNonNull(version, "version").trim();
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof DatabaseSchemaVersion && version.equals(((DatabaseSchemaVersion) other).version);
   }

   @Override
   public int hashCode() {
      return version.hashCode();
   }

   @Override
   public String toString() {
      return version;
   }
}
