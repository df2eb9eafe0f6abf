package com.vmware.vcloud.common.cell.configuration;

/**
 * Where a setting is kept: for this cell only, or for every cell of the installation.
 */
public enum ConfigurationScope {
   LOCAL,
   GLOBAL
}
