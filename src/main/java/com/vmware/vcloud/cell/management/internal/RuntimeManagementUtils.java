/*
 * Installs the cell management tool into a running OSGi runtime over JMX and checks whether it is
 * already there. getToolJARLocation finds the file this class was loaded from. installJARInRuntime
 * installs that location through the framework MBean, starts the bundle and waits a fixed time.
 * isJARInstalledInRuntime scans the bundle-state MBean for the tool's symbolic name. The MBean
 * names are constants, so a malformed-name error is turned into an AssertionError instead of being
 * passed to callers.
 */
package com.vmware.vcloud.cell.management.internal;

import com.vmware.vcloud.cell.management.CellJMXConnection;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URISyntaxException;

import javax.management.MalformedObjectNameException;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.TabularData;

import org.apache.aries.jmx.codec.BundleData;
import org.osgi.jmx.framework.BundleStateMBean;
import org.osgi.jmx.framework.FrameworkMBean;

/**
 * Provides utility methods that are specific to the runtime.
 */
public final class RuntimeManagementUtils {
    /**
     * The logger is named after CellCommand, so messages from here appear under that logger's
     * name.
     */
    private static final Logger log = LoggerHelper.getLogger(CellCommand.class.getName());

    public static final String CELL_MANAGEMENT_TOOL_SYMBOLIC_NAME = "cell-management-tool";
    public static final String SPRING_CONTEXT_PROPERTY_NAME = "org.springframework.context.service.name";
    public static final String SPRING_CONTEXT_SYMBOLIC_NAME = "com.vmware.vcloud." + CELL_MANAGEMENT_TOOL_SYMBOLIC_NAME;
    public static final String FRAMEWORK_JMX_MBEAN_NAME = "osgi.core:type=framework,version=1.5";
    public static final String SERVICE_STATE_JMX_MBEAN_NAME = "osgi.core:type=serviceState,version=1.5";
    public static final String BUNDLE_STATE_JMX_MBEAN_NAME = "osgi.core:type=bundleState,version=1.5";

    public static File getToolJARLocation() {
        try {
            // Turns the code-source URL into a URI and then a file path, so percent-encoded
            // characters such as %20 become spaces; a URL that is not a valid URI becomes an
            // AssertionError.
            return new File(RuntimeManagementUtils.class.getProtectionDomain().getCodeSource().getLocation().toURI().getPath());
        } catch (URISyntaxException e) {
            throw new AssertionError(e);
        }
    }

    public static void installJARInRuntime(CellJMXConnection cellJmxConnection, PrintWriter printWriter) throws IOException {
        try {
            FrameworkMBean frameworkMBean = cellJmxConnection.getMBean(FRAMEWORK_JMX_MBEAN_NAME,FrameworkMBean.class);


            File toolJARLocation = getToolJARLocation();
            log.debug("Install JAR at location: {0}", toolJARLocation.getAbsolutePath());

            // The tool's location is passed as a file URI string, and the returned bundle id is
            // what startBundle needs next.
            long bundleId = frameworkMBean.installBundle(toolJARLocation.toURI().toString());
            log.debug("Installed JAR bundleId: {0}",  bundleId);

            frameworkMBean.startBundle(bundleId);

            // Give the product runtime time to become ready
            printWriter.print("Waiting for product runtime..");
            // Five passes of two seconds give a wait of about ten seconds and print one dot each.
            // An interrupt is logged at trace level and only cuts short the current sleep; the
            // loop still runs all five passes.
            int maxSleepCount = 5;
            while (maxSleepCount > 0) {
                printWriter.print(".");
                maxSleepCount--;
                try {
                    Thread.sleep(2 * 1000);
                } catch (InterruptedException e) {
                    log.trace(e, "Interrupted");
                }
            }
            printWriter.println(". System is ready.");
        } catch (MalformedObjectNameException e) {
            throw new AssertionError(e);
        }
    }



    public boolean isJARInstalledInRuntime(CellJMXConnection cellJmxConnection, PrintWriter printWriter) throws IOException {
        try {
            BundleStateMBean bundleStateMBean =
                cellJmxConnection.getMBean(RuntimeManagementUtils.BUNDLE_STATE_JMX_MBEAN_NAME, BundleStateMBean.class);

            printWriter.println("Please wait. Scanning product environment.");
            // Every bundle row is fetched in one call, so the messages around it bracket what may
            // be the slow part.
            TabularData bundles = bundleStateMBean.listBundles();
            printWriter.println("Product environment scan complete");
            // Each row is decoded into BundleData, and bundles without a symbolic name are
            // skipped; the first exact match ends the scan with true.
            for (Object bundleEntry : bundles.values()) {
                CompositeData compositeData = (CompositeData) bundleEntry;
                BundleData bundle = BundleData.from(compositeData);
                if (bundle.getSymbolicName() != null && bundle.getSymbolicName().equals(CELL_MANAGEMENT_TOOL_SYMBOLIC_NAME)) {
                    return true;
                }
            }
        } catch (MalformedObjectNameException e) {
            throw new AssertionError(e);
        }
        // Reached when no bundle carries the tool's symbolic name, including when the runtime
        // lists no bundles.
        return false;
    }
}
