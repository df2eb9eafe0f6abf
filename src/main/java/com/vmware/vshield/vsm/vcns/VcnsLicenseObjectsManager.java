/*
 * Supplies the NSX product's license objects to the license assignment helper: a list of licensing
 * assets and a list of license description specs loaded from classpath resources. After Spring
 * injects the helper, init builds the asset list and reads each named resource into a spec. Only
 * then does it register this object as a callback with the helper. Both lists are filled once at
 * startup and afterwards handed out as they are through getDlf and getEntities. The public asset
 * and feature constants give the asset id and feature keys that other licensing code can refer to.
 */
package com.vmware.vshield.vsm.vcns;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.cis.license.management.SerialKeyLicenseDescriptionAddSpec;
import com.vmware.vim.binding.impl.cis.license.management.SerialKeyLicenseDescriptionAddSpecImpl;
import com.vmware.vshield.vsm.license.AssetFeature;
import com.vmware.vshield.vsm.license.IVcLicenseObjectsManager;
import com.vmware.vshield.vsm.license.LicenseAssignmentManagerHelper;
import com.vmware.vshield.vsm.license.LicensingAsset;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class VcnsLicenseObjectsManager implements IVcLicenseObjectsManager {
    private static final Logger logger = Logger.getLogger();

    /**
     * These are the resource names read by init, each resolved relative to this class's package. A
     * name whose resource is absent or empty is skipped, so dlfList can end up with fewer specs
     * than the 32 names here.
     */
    private static final String[] DLF_NAMES = { "license-nsx-60-dval-c2-201307",
            "license-nsx-60-d1-2-c1-201307",
            "license-nsx-60-d1-2-c2-201307",
            "license-nsx-60-d1-c3-201307",
            "license-nsx-60-d2-c2-201307",
            "license-nsx-60-d3-c1-201307",
            "license-nsx-60-d3-c2-201307",
            "license-nsx-60-d3-c3-201307",
            "license-nsx-60-d4-c1-201307",
            "license-nsx-60-d4-c2-201307",
            "license-nsx-60-d4-c3-201307",
            "license-nsx-60-d5-c1-201307",
            "license-nsx-60-d10-c2-201307",
            "license-nsx-60-d11-c1-201307",
            "license-nsx-60-d11-c2-201307",
            "license-nsx-60-d11-c3-201307",
            "license-nsx-60-d12-c1-201307",
            "license-nsx-60-d12-c2-201307",
            "license-nsx-60-d12-c3-201307",
            "license-nsx-60-d13-c1-201307",
            "license-nsx-60-d14-c1-201307",
            "license-nsx-60-d14-c2-201307",
            "license-nsx-60-d14-c3-201307",
            "license-nsx-60-d15-eval-c1-201307",
            "license-nsx-60-d15-eval-c2-201307",
            "license-nsx-60-d15-eval-c3-201307",
            "license-nsx-60-d9-c2-201307",
            "license-nsx-60-d10-c4-201307",
            "license-nsx-60-d11-c4-201307",
            "license-nsx-60-d12-c4-201307",
            "license-nsx-60-d15-eval-c4-201307",
            "license-nsx-60-d9-c4-201307" };

    public static final String NSX_ASSET_ID = "nsx-netsec";
    /**
     * This is an alias of NSX_ASSET_ID, so every AssetFeature constant below is keyed by the asset
     * id nsx-netsec.
     */
    public static final String VCNS_ASSET_ID = NSX_ASSET_ID;
    /**
     * Asset id that init registers as a bare entry next to the NSX asset.
     */
    public static final String OLD_VCNS_ASSET_ID = "vcloud-netsec";
    public static final String OLD_VCNS_VERSION = "5.0";

    public static final String VCNS_APPFW_FEAT = "appfw";
    public static final String VCNS_ROUTING_FEAT = "routing";
    public static final String VCNS_EDGEFW_FEAT = "edgefw";
    public static final String VCNS_NAT_FEAT = "nat";
    public static final String VCNS_DHCP_FEAT = "dhcp";
    public static final String VCNS_VPN_FEAT = "vpn";
    public static final String VCNS_VXLAN_FEAT = "vxlan";
    public static final String VCNS_SI_FEAT = "si";
    public static final String VCNS_LB_FEAT = "lb";
    public static final String VCNS_HAFW_FEAT = "hafw";
    public static final String VCNS_IDENT_FEAT = "ident";

    /**
     * Each constant ties a feature key to the NSX asset id; for example, VCNS_LB_AF pairs
     * nsx-netsec with lb.
     */
    public static final AssetFeature VCNS_APPFW_AF = new AssetFeature(VCNS_ASSET_ID, VCNS_APPFW_FEAT);
    public static final AssetFeature VCNS_ROUTING_AF = new AssetFeature(VCNS_ASSET_ID, VCNS_ROUTING_FEAT);
    public static final AssetFeature VCNS_EDGEFW_AF = new AssetFeature(VCNS_ASSET_ID, VCNS_EDGEFW_FEAT);
    public static final AssetFeature VCNS_NAT_AF = new AssetFeature(VCNS_ASSET_ID, VCNS_NAT_FEAT);
    public static final AssetFeature VCNS_DHCP_AF = new AssetFeature(VCNS_ASSET_ID, VCNS_DHCP_FEAT);
    public static final AssetFeature VCNS_VPN_AF = new AssetFeature(VCNS_ASSET_ID, VCNS_VPN_FEAT);
    public static final AssetFeature VCNS_VXLAN_AF = new AssetFeature(VCNS_ASSET_ID, VCNS_VXLAN_FEAT);
    public static final AssetFeature VCNS_SI_AF = new AssetFeature(VCNS_ASSET_ID, VCNS_SI_FEAT);
    public static final AssetFeature VCNS_LB_AF = new AssetFeature(VCNS_ASSET_ID, VCNS_LB_FEAT);
    public static final AssetFeature VCNS_HAFW_AF = new AssetFeature(VCNS_ASSET_ID, VCNS_HAFW_FEAT);
    public static final AssetFeature VCNS_IDENT_AF = new AssetFeature(VCNS_ASSET_ID, VCNS_IDENT_FEAT);

    private static final String NSX_ASSET_DISPLAY_NAME = "NSX for vSphere";
    private static final String PRODUCT_ID = NSX_ASSET_DISPLAY_NAME; // same
    private static final String PRODUCT_VERSION = "6.0";
    private static final String ENDPOINT_KEY = "XXXXX-XXXXX-XXXXX-XXXXX-XXXXX";

    @Autowired
    LicenseAssignmentManagerHelper licenseAssignmentManagerHelper;

    /**
     * Both lists are filled only inside init and are returned directly by the getters, so callers
     * receive these same instances.
     */
    private final List<SerialKeyLicenseDescriptionAddSpec> dlfList = new ArrayList<SerialKeyLicenseDescriptionAddSpec>();
    private final List<LicensingAsset> assetList = new ArrayList<LicensingAsset>();

    VcnsLicenseObjectsManager() {
    }

    @PostConstruct
    private void init() {
        // The main asset is the only entry given a display name, product id, version and license
        // key; the four added after it carry an id alone.
        LicensingAsset asset = new LicensingAsset();
        asset.setAssetId(NSX_ASSET_ID);
        asset.setDisplayName(NSX_ASSET_DISPLAY_NAME);
        asset.setProductId(PRODUCT_ID);
        asset.setProductVersion(PRODUCT_VERSION);
        asset.setLicensekey(ENDPOINT_KEY);

        assetList.add(asset);

        // Older vCNS / vShield assets, registered by id only
        asset = new LicensingAsset();
        asset.setAssetId(OLD_VCNS_ASSET_ID);
        assetList.add(asset);

        asset = new LicensingAsset();
        asset.setAssetId("vshield-app");
        assetList.add(asset);

        asset = new LicensingAsset();
        asset.setAssetId("vshield-edge");
        assetList.add(asset);

        asset = new LicensingAsset();
        asset.setAssetId("vshield-endpoint");
        assetList.add(asset);

        // Names are read in array order, so dlfList keeps that order, minus any names that were
        // skipped.
        for (String name : DLF_NAMES) {
            readDlf(name);
        }

        // Registration comes last, after both lists are filled, so the helper only gets a
        // reference to this object once its contents are complete.
        licenseAssignmentManagerHelper.registerVcLicenseObjectsManagerCallback(this);
    }

    // Returns null when the stream is missing, empty or unreadable
    private String getStreamAsString(InputStream is) {
        BufferedWriter bw = null;
        try {
            if (is != null) {
                // ISO-8859-1 maps every byte to one character, so decoding never fails on any byte
                // value and the content keeps each byte.
                InputStreamReader isr = new InputStreamReader(is, StandardCharsets.ISO_8859_1);
                BufferedReader br = new BufferedReader(isr);
                String inputLine;
                int lines = 0;
                StringWriter sw = new StringWriter();
                bw = new BufferedWriter(sw);
                // readLine drops each line terminator and newLine writes the platform separator. A
                // resource with CRLF endings therefore comes back with the platform's ending after
                // every line, including the last.
                while ((inputLine = br.readLine()) != null) {
                    bw.write(inputLine);
                    bw.newLine();
                    lines++;
                }
                // A stream with no lines leaves the count at zero and falls through to return
                // null, which readDlf treats the same as a missing resource.
                if (lines > 0) {
                    bw.flush();
                    return sw.toString();
                }
            }
        } catch (IOException e) {
            // On a read error the partial text is discarded and the method ends at the final
            // return null.
            logger.error(e, "");
        } finally {
            if (bw != null) {
                try {
                    bw.close();
                } catch (IOException e1) {
                    logger.warn(e1.getMessage());
                }
            }
        }
        return null;
    }

    /**
     * getResourceAsStream returns null when the resource is not found, and getStreamAsString
     * returns null for that input. The finally block closes the stream only when one was actually
     * opened.
     */
    private String readResource(String name) {
        InputStream is = null;
        try {
            is = getClass().getResourceAsStream(name);
            return getStreamAsString(is);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    logger.warn(e.getMessage());
                }
            }
        }
    }

    /**
     * Wraps a resource's text in a spec named after the resource, and adds nothing when the text
     * is null.
     */
    private void readDlf(String name) {
        String content = readResource(name);
        if (content == null) {
            return;
        }
        SerialKeyLicenseDescriptionAddSpec dlf = new SerialKeyLicenseDescriptionAddSpecImpl();
        dlf.setName(name);
        dlf.setContent(content);
        dlfList.add(dlf);
    }

    @Override
    public Collection<SerialKeyLicenseDescriptionAddSpec> getDlf() {
        // Returns the live list rather than a copy, so any change a caller makes affects what
        // later calls see.
        return dlfList;
    }

    @Override
    public Collection<LicensingAsset> getEntities() {
        return assetList;
    }

    @Override
    public void licensesUpdated() {
    }
}
