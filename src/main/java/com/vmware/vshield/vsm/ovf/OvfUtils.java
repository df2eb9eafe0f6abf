/*
 * Reads facts out of OVF descriptors by passing the descriptor text to the OVF manager from the
 * default VC connection and reading fields of the parse result. Each string-based method parses
 * the descriptor on every call and then delegates to a matching method that works on an already
 * parsed result, so callers holding a parse result can avoid parsing again. The parse-result
 * methods reject a null result with IllegalArgumentException and log and rethrow runtime
 * exceptions. Failure to obtain the OVF manager is wrapped in OvfManagerInternalErrorException,
 * and descriptor text can be loaded from a file first.
 */
package com.vmware.vshield.vsm.ovf;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.vim.OvfManager;
import com.vmware.vim.binding.vim.vApp.PropertyInfo;
import com.vmware.vshield.vsm.inventory.vcoperations.OvfManagerInternalErrorException;
import com.vmware.vshield.vsm.utils.FileUtils;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;
import com.vmware.vshield.vsm.vcserver.VcConnection;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OvfUtils {
    @Autowired
    private DefaultVcConnection defaultVcConnection;

    private static final Logger logger = Logger.getLogger();

    /**
     * Package-private no-argument constructor; the connection field is filled by injection after
     * construction.
     */
    OvfUtils() {
    }

    /**
     * Parses the descriptor and returns only the build part of the product version; parse failures
     * are logged here and rethrown.
     */
    public String getBuildNumberFromOvfDescriptor(String ovfDescriptor) {
        try {
            OvfManager.ParseDescriptorResult parseDescriptorResult = getOvfManager().parseOvfDescriptor(ovfDescriptor);
            return getBuildNumberFromOvfDescriptorParseResult(parseDescriptorResult);
        } catch (RuntimeException e) {
            logger.error(e, "Failed to get build number from OVF descriptor.");
            throw e;
        }
    }

    /**
     * Unlike the build-number method, this returns the full version string without splitting it.
     */
    public String getVersionFromOvfDescriptor(String ovfDescriptor) {
        try {
            OvfManager.ParseDescriptorResult parseDescriptorResult = getOvfManager().parseOvfDescriptor(ovfDescriptor);
            return getVersionFromOvfDescriptorParseResult(parseDescriptorResult);
        } catch (RuntimeException e) {
            logger.error(e, "Failed to get version-buildNumber from OVF descriptor.");
            throw e;
        }
    }

    /**
     * Keys each property by its id, so when two properties share an id the later one replaces the
     * earlier.
     */
    public Map<String, PropertyInfo> getPropertyInfoMapFromOvfDescriptor(String ovfDescriptor) {

        PropertyInfo[] pinfo = getPropertyInfoFromOvfDescriptor(ovfDescriptor);
        Map<String, PropertyInfo> map = new HashMap<String, PropertyInfo>();
        for(PropertyInfo p : pinfo) {
            map.put(p.getId(), p);
        }
        return map;
    }

    /**
     * Has no try block, so parse failures propagate without being logged here.
     */
    public PropertyInfo[] getPropertyInfoFromOvfDescriptor(String ovfDescriptor) {
        OvfManager.ParseDescriptorResult parseDescriptorResult = getOvfManager().parseOvfDescriptor(ovfDescriptor);
        return getPropertyInfoFromOvfDescriptorParseResult(parseDescriptorResult);
    }

    public PropertyInfo[] getPropertyInfoFromOvfDescriptorParseResult(
            OvfManager.ParseDescriptorResult ovfDescriptorParseResult) {

        if (ovfDescriptorParseResult == null) {
            throw new IllegalArgumentException("ovfDescriptorParseResult must be specified.");
        }

        try {
            // Returns the parse result's property array as it is, without filtering.
            PropertyInfo[] propertyInfo = ovfDescriptorParseResult.getProperty();
            return propertyInfo;
        } catch (RuntimeException e) {
            logger.error(e, "Failed to get build number from OVF descriptor parse result.");
            throw e;
        }
    }

    public String getVersionFromOvfDescriptorParseResult(OvfManager.ParseDescriptorResult ovfDescriptorParseResult) {

        if (ovfDescriptorParseResult == null) {
            throw new IllegalArgumentException("ovfDescriptorParseResult must be specified.");
        }

        try {
            // For a version such as 1.0-42 this returns 1.0-42 unchanged; a missing product info
            // raises a runtime exception that is logged and rethrown.
            final String version = ovfDescriptorParseResult.getProductInfo().getVersion();
            return version;
        } catch (RuntimeException e) {
            logger.error(e, "Failed to get version + build number from OVF descriptor parse result.");
            throw e;
        }
    }

    public String getBuildNumberFromOvfDescriptorParseResult(OvfManager.ParseDescriptorResult ovfDescriptorParseResult) {

        if (ovfDescriptorParseResult == null) {
            throw new IllegalArgumentException("ovfDescriptorParseResult must be specified.");
        }

        try {
            final String version = ovfDescriptorParseResult.getProductInfo().getVersion();
            // Splitting 1.0-42 gives the pieces 1.0 and 42, and index 1 returns 42; for 1.0-42-7
            // only 42 is returned, and a version with no hyphen throws
            // ArrayIndexOutOfBoundsException, which is logged and rethrown.
            String[] versionArray = version.split("-");
            return versionArray[1];
        } catch (RuntimeException e) {
            logger.error(e, "Failed to get build number from OVF descriptor parse result.");
            throw e;
        }
    }

    public String[] getNetworksFromOvfDescriptor(String ovfDescriptor) {
        try {
            OvfManager.ParseDescriptorResult parseDescriptorResult = getOvfManager().parseOvfDescriptor(ovfDescriptor);
            return getNetworksFromOvfDescriptorParseResult(parseDescriptorResult);
        } catch (RuntimeException e) {
            logger.error(e, "Failed to get networks from OVF descriptor.");
            throw e;
        }
    }

    public String[] getNetworksFromOvfDescriptorParseResult(OvfManager.ParseDescriptorResult ovfDescriptorParseResult) {

        if (ovfDescriptorParseResult == null) {
            throw new IllegalArgumentException("ovfDescriptorParseResult must be specified.");
        }

        try {
            final OvfManager.NetworkInfo[] networkInfoArr = ovfDescriptorParseResult.getNetwork();
            final List<String> networks = new ArrayList<String>();

            // Names keep the order of the parse result's network entries, and an empty network
            // array yields an empty result.
            for (final OvfManager.NetworkInfo netInfo : networkInfoArr) {
                networks.add(netInfo.getName());
            }

            return networks.toArray(new String[0]);
        } catch (RuntimeException e) {
            logger.error(e, "Failed to get networks from OVF descriptor parse result.");
            throw e;
        }
    }

    /**
     * Get Vc provided OVF Manager object.
     */
    public com.vmware.vshield.vsm.inventory.vcoperations.OvfManager getOvfManager() {
        // Every exception, checked or not, from the connection lookup or the manager lookup is
        // logged and wrapped, so callers see a single exception type.
        try {
            VcConnection vcConnection = defaultVcConnection.getVcConnection();
            return vcConnection.getOvfManager();
        } catch (Exception ex) {
            logger.error(ex, "Failed to get OVF Manager.");
            throw new OvfManagerInternalErrorException(ex);
        }
    }

    /**
     * Get the OVF descriptor.
     *
     * @param ovfFile
     *            the OVF file to read the descriptor from.
     * @return the OVF descriptor as a string.
     */
    public String getOvfDescriptor(File ovfFile) {

        // A null file is rejected before any read is attempted.
        if (ovfFile == null) {
            throw new IllegalArgumentException("ovfFile must be specified.");
        }
        FileUtils fileUtils = new FileUtils();
        // Uses a new FileUtils instance on each call and returns the whole file content as the
        // descriptor text.
        return fileUtils.readFileContents(ovfFile);

    }

}
