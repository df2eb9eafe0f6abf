/*
 * Stands in for the care package constants of the cloud cell's installation (outside code): where
 * the cell extracts care packages, under the cell's home directory (system property cell.home).
 */
package com.vmware.vcloud.carepackage;

import java.nio.file.Path;
import java.nio.file.Paths;

public class CarePackageConstants {

    public static final Path CARE_PACKAGES_ROOT =
        Paths.get(System.getProperty("cell.home", "target/cell"), "data", "carePackages");
}
