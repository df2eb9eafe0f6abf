/*
 * Supplies the product-level side of the upgrade coordinator. It stores the serialized upgrade
 * plan as text in one fixed file and reads it back, lists the component types in the order they
 * are upgraded, and builds the current version from three injected property values. persistPlan
 * overwrites the file that getPlan later reads, so a plan must be persisted before it can be
 * recovered, and both methods reach the file through getUpgradePlanFile.
 */
package com.vmware.nsx.management.upgrade.product;

import com.vmware.nsx.logging.Logger;
import com.vmware.nsx.management.upgrade.exceptions.ErrorCode;
import com.vmware.nsx.management.upgrade.exceptions.UpgradeStatusPersistenceFailedException;
import com.vmware.nsx.management.upgrade.pluginframework.UCProductInterface;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.util.NoSuchElementException;
import java.util.Scanner;

import org.springframework.beans.factory.annotation.Value;

/**
 * NSX Product Plugin Implementation
 */

public class NSXProductPlugin implements UCProductInterface {

    private final Logger logger = Logger.getLogger();
    private String ucVersion;
    
    /**
     * Spring injects the three marketing version parts from properties, and only
     * getCurrentSystemVersion joins them.
     */
    @Value("${em.marketingMajorVersion}")
    String majorVersion;

    @Value("${em.marketingMinorVersion}")
    String minorVersion;

    @Value("${em.marketingPatchVersion}")
    String patchVersion;

    /**
     * Order in which the components are upgraded.
     */
    private final String[] UPGRADE_ORDER = {
        UpgradeComponentType.CONTROLLER.getType(),
        UpgradeComponentType.CLUSTER.getType(),
        UpgradeComponentType.UNIVERSAL_ROUTERS.getType(),
        UpgradeComponentType.EDGE.getType(),
        UpgradeComponentType.GI.getType()};

    public NSXProductPlugin() {

    }

    @Override
    public void persistPlan(String upgradePlan) {

        logger.debug("Upgrade Plan for Persistance : {}", upgradePlan);

        // Opening a PrintWriter on the file creates it or truncates it, so each call replaces the
        // previous plan; try-with-resources closes the writer on both the success and the error
        // path.
        try (PrintWriter out = new PrintWriter(getUpgradePlanFile())) {
            out.println(upgradePlan);
            out.flush();
        } catch (FileNotFoundException | SecurityException e) {
            logger.error(
                    ErrorCode.UPGRADE_STATUS_PERSISTENCE_FAILED.getId(),
                    e,
                    "Error while persisting upgrade plan. ");
            // The file error is logged with its cause and then rethrown as the persistence
            // exception, so the caller cannot go on as if the plan were saved.
            throw new UpgradeStatusPersistenceFailedException();
        }

    }
    
    @Override
    public String getPlan() {

        String upgradePlanJson = "";

        try (Scanner in = new Scanner(getUpgradePlanFile())) {
            // With the end-of-input delimiter, next() returns the whole file as one token. A
            // missing or empty file lands in the catch, which only logs the error, so the initial
            // value is returned.
            in.useDelimiter("\\Z");
            upgradePlanJson = in.next();
        } catch (FileNotFoundException | SecurityException
                | NoSuchElementException e) {
            logger.error(ErrorCode.UPGRADE_STATUS_PERSISTENCE_FAILED.getId(),
                    "Error while reading upgrade plan.");
        }

        logger.debug("Recovered Upgrade Plan : {}", upgradePlanJson);
        return upgradePlanJson;
    }

    /**
     * Provides the component types in upgrade order.
     * 
     * @return component types in the order they are upgraded.
     */
    @Override
    public String[] getComponentTypes() {
        return UPGRADE_ORDER;
    }

    /**
     * Provides the current product version string.
     * 
     * @return The NSX product version string in the <major>.<minor>.<patch>
     * format
     */
    @Override
    public String getCurrentSystemVersion() {
        // For example, major 2, minor 1 and patch 0 give 2.1.0.
        return new StringBuilder(majorVersion)
            .append('.')
            .append(minorVersion)
            .append('.')
            .append(patchVersion)
            .toString();
    }

    @Override
    public String[] getNubKeys() {
        return null;
    }

    @Override
    public String getVersionKey() {
       return "NSX_VERSION";
    }

    private File getUpgradePlanFile() {
        return new File("/common/em/upgrade/upgrade_plan.json");
    }

}
