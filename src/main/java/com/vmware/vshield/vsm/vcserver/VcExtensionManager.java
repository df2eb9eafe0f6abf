/*
 * Registers up to three UI plugin extensions with a VC server over a given connection, sets a
 * certificate on each one, and pushes event resource definitions to VC.
 * registerExtensionIfNotRegistered loads a client certificate from a keystore file, builds the
 * plugin download URLs, and builds the Extension objects through createExtensions and
 * createExtension. For each key, configureExtension then asks getExtensionStatus whether VC
 * already holds a matching copy and, based on the answer, registers it, re-registers it, or leaves
 * it alone. Hooks held in a copy-on-write set run before each configure step and once after all of
 * them, and each outcome is reported through the event service. createHttpConfiguration separately
 * builds an HTTP client configuration from the same keystore files.
 */
package com.vmware.vshield.vsm.vcserver;

import com.vmware.nsx.logging.Logger;
import com.vmware.vcext.vim.SslVerifier;
import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.ExtensionManager;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.vmomi.client.http.impl.HttpConfigurationImpl;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.eventing.service.EventService;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.eventing.utils.ViPluginUtils;
import com.vmware.vshield.vsm.trustmgmt.AddedTrustManager;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;
import com.vmware.vshield.vsm.utils.IoUtil;
import com.vmware.vshield.vsm.utils.IpAddressUtil;
import com.vmware.vshield.vsm.utils.Utils;
import com.vmware.vshield.vsm.utils.VsmUuid;
import com.vmware.vshield.vsm.vcconfig.service.VcConfigMgmtAPI;
import com.vmware.vshield.vsm.viplugin.PluginConstants;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.apache.commons.codec.binary.Base64;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.core.task.TaskExecutor;
import org.springframework.stereotype.Service;

/**
 * 1 Registers VSM_VC_EXTENSION_KEY with VC. 2 Sets the Certificate on
 * VC for the registered extension.
 *
 */

@Service
public class VcExtensionManager{

    /*
     * Enum for the internal states of the extension.
     */
    private static enum ExtensionStatus {
        /**
         * REGISTERED means VC holds a copy that matches this plugin and VC, UPDATE means VC holds
         * a stale or mismatched copy that must be replaced, and NOT_REGISTERED means VC has no
         * extension under the key.
         */
        NOT_REGISTERED, REGISTERED, UPDATE;
    };

    private static final Logger logger = Logger.getLogger();
    /**
     * Key of the main extension; it is always configured, and its resource list is merged with the
     * event resources pushed to VC.
     */
    static final String VSM_VC_EXTENSION_KEY = "com.vmware.vShieldManager";
    private static final String SDDC_UI_EXTENSION_KEY = "com.vmware.nsx.ui.simplified";
    private static final String VSM_H5_VC_EXTENSION_KEY = "com.vmware.nsx.ui.h5";
    /**
     * Read only by isLogosExtensionRegistered; no extension is ever built or registered under this
     * key here.
     */
    private static final String LOGOS_VSM_VC_EXTENSION_KEY = "com.vmware.vshield.vsm.vShieldManager";

    /**
     * Keystore file holding the client certificate; registerExtension and createHttpConfiguration
     * both read it together with the properties file below.
     */
    private static final String VSM_VC_CERT = "/home/lorsario/lorsario/.store/vsm_vc.cert";
    /**
     * Properties file that must supply "keystore.type" and "keystore.password" for loading the
     * certificate keystore.
     */
    private static final String VSM_VC_CERT_PROPS = "/home/lorsario/lorsario/.store/cert.properties";
    /**
     * Port put into plugin download URLs unless the stored download configuration supplies its
     * own.
     */
    private static final int DEFAULT_PLUGIN_PORT = 443;

    /**
     * Client type written into every ClientInfo built by createExtension.
     */
    private static final String NGC_EXTENSION_INFO_TYPE = "vsphere-client-serenity";

    /**
     * Type, provider, password and path of the keystore that getTomcatCertificate searches for the
     * "tomcat" alias, whose thumbprint goes into the shared ServerInfo.
     */
    private static final String STORE_TYPE = "JKS";
    private static final String STORE_PROVIDER = "SUN";
    private static final String KEYSTOREPASS = "lorsario-em";  // lorsario-em is keystore password as it is
    private static final String KEYSTORELOC = "/home/lorsario/lorsario/.store";
    private static final String KEYSTOREPATH = KEYSTORELOC + "/.weltaren_keystore";
    private static final String ENCODING_SCHEME = "UTF-8";
    static final String VC_TUNNEL_URL = "https://sdkTunnel:8089/sdk/vimService";

    @Autowired
    @Qualifier("alarmRegistrationExecutor")
    private TaskExecutor taskExecutor;
    /**
     * A copy-on-write set lets hooks be added or removed while a registration pass iterates over
     * them; adding the same hook twice keeps one entry.
     */
    private final Set<VcExtensionManagerHooks> vcExtensionManagerHooks = new CopyOnWriteArraySet<VcExtensionManagerHooks>();

    @Autowired
    private VcConfigMgmtAPI vcCfgMgmtApi;

    @Autowired
    private ViPluginUtils viPluginUtils;

    @Autowired
    private PluginConstants pluginConstants;

    @Autowired
    private EventService eventService;

    /**
     * Fixed reporter and source values that raiseSystemEvent passes with every event it records.
     */
    private static final String REPORTER_NAME = "VSM";
    private static final int REPORTER_TYPE = 1;
    private static final String EVENT_SRC = "Extension Manager";
    private static final int EVENT_SRC_TYPE = 1;
    private static final String EVENT_COMPONENT = "Extension Manager";

    private VcExtensionManager () {
    }

    /**
     * Registers the extension if it is not already registered with VC. The
     * environment with <code>VcConnection</code> specifies the VC.
     *
     * @param conn
     * @throws Exception
     */
    void registerExtensionIfNotRegistered(VcConnection conn) throws Exception {
        // Always runs a full pass; the skipping of extensions already present happens per key in
        // configureExtension, based on getExtensionStatus.
        registerExtension(conn);
    }

    private void  registerExtension(VcConnection conn) throws Exception {
        KeyStore ks = null;
        String url = conn.getVcUriString();
        // A null or empty VC URI is rejected before any keystore file is opened.
        if (Utils.isNullOrEmpty(url)) {
            throw new IllegalArgumentException("Invalid VC API Endpoint URL specified.");
        }
        InputStream certStream = new FileInputStream(VSM_VC_CERT);
        InputStream propsStream = new FileInputStream(VSM_VC_CERT_PROPS);
        try {
            // Load cert and properties for keystore
            Properties props = new Properties();
            props.load(propsStream);
            // Both properties must be present; the keystore type and password come from the
            // properties file, not from the constants above.
            ks = KeyStore.getInstance(props.getProperty("keystore.type"));
            ks.load(certStream, props.getProperty("keystore.password").toCharArray());
        } finally {
            if (certStream != null) {
                certStream.close();
            }
            if (propsStream != null) {
                propsStream.close();
            }
        }
        // All three URLs share the scheme of the VC URI and the same host and port, and differ
        // only in the plugin zip file they point to.
        String extUrlNgc = generatePluginURLforVI(conn.getVcUriString(), pluginConstants.getNgcPluginZipFile());
        String sddcUrl = generatePluginURLforVI(conn.getVcUriString(), pluginConstants.getSDDCPluginZipFile());
        String extUrlNgcH5 = generatePluginURLforVI(conn.getVcUriString(), pluginConstants.getNGCH5PluginZipFile());
        // Only the certificate under the first alias is used; it supplies the subject name of
        // every extension and is the certificate later set on VC for each key.
        X509Certificate cert = (X509Certificate) ks.getCertificate(ks.aliases().nextElement());
        // The map holds the H5 entry only when VC is at least version 6.5, the same test applied
        // below before that entry is configured.
        Map<String, Extension> extensionsMap = createExtensions(conn, cert, extUrlNgc, sddcUrl, extUrlNgcH5);

        // Configuring the Web Client Plugin Extension.
        Extension extension = extensionsMap.get(VSM_VC_EXTENSION_KEY);
        // The main extension is configured on every pass, regardless of the simplified UI flag or
        // the VC version.
        configureExtension(VSM_VC_EXTENSION_KEY, conn, extUrlNgc, extension, cert);
        List<Extension.ResourceInfo> existingResourceInfos = new ArrayList<Extension.ResourceInfo>();
        if (extension.getResourceList() != null) {
            existingResourceInfos.addAll(Arrays.asList(extension.getResourceList()));
        }
        // Entries that share a locale and module are folded together: the later entry gets the
        // earlier entry's data appended and replaces it. For example, an existing "en::x" with [a]
        // followed by an event entry "en::x" with [b] leaves one entry holding [b, a].
        existingResourceInfos.addAll(VCEvents.getEventResourceInfo());
        Map<String, Extension.ResourceInfo> merger = new HashMap<String, Extension.ResourceInfo>();
        for (Extension.ResourceInfo resourceInfo : existingResourceInfos) {
            // String.valueOf turns a null locale into the text "null", so such entries still get a
            // key instead of throwing.
            String key = new StringBuilder(String.valueOf(resourceInfo.getLocale())).append("::").append(resourceInfo.getModule()).toString();
            List<KeyValue> newInfo = new ArrayList<KeyValue>(Arrays.asList(resourceInfo.getData()));

            if (merger.containsKey(key)) {
                KeyValue[] oldInfo = merger.get(key).getData();
                if (oldInfo != null) {
                    newInfo.addAll(Arrays.asList(oldInfo));
                }
            }
            // The data is written back into the ResourceInfo object itself, so the objects in the
            // extension's resource list are changed in place.
            resourceInfo.setData(newInfo.toArray(new KeyValue[0]));
            merger.put(key, resourceInfo);
        }

        viPluginUtils.registerEventsToVc(merger.values().toArray(new Extension.ResourceInfo[0]));
        // When the simplified UI flag is off, the SDDC extension is neither configured nor
        // unregistered; whatever VC already holds for it stays as it is.
        if(isSimplifiedUIRegistered()) {
            // Only configured when simplified UI is enabled
            configureExtension(SDDC_UI_EXTENSION_KEY, conn, sddcUrl, extensionsMap.get(SDDC_UI_EXTENSION_KEY), cert);
        }

        String vcVersion = conn.getVcVersion();
        // For example, "6.7.0" gives 6.7, so the H5 extension is configured, while "6.0" gives 6.0
        // and skips it.
        float vcMajorMinorVersion = getVCMajorMinorVersion(vcVersion);
        logger.info("Major minor version is " + vcMajorMinorVersion);
        if (vcMajorMinorVersion >= 6.5) {
            Extension ngcH5Extension = extensionsMap.get(VSM_H5_VC_EXTENSION_KEY);
            logger.debug("Calling configure H5 extension");
            configureExtension(VSM_H5_VC_EXTENSION_KEY, conn, extUrlNgcH5, ngcH5Extension, cert);
            // The H5 extension gets the same event resource merge as the main extension, and the
            // result is pushed to VC a second time.
            registerEventsForExtension (ngcH5Extension);
        }
        /*
         * Call the post registration hooks.
         */
        if (vcExtensionManagerHooks.size() > 0) {
            for (VcExtensionManagerHooks hook : vcExtensionManagerHooks) {
                try {
                    hook.postRegisterHook();
                } catch (Throwable e) {
                      logger.error(e,"VC Post-Registration Hook Exception");
                }
            }
        }
    }

    /**
     * Strips every character except digits and dots, then keeps the first two dot-separated parts.
     * For example, "6.5.0 build-123" becomes "6.5.0123", then "6.5", which parses to 6.5. A single
     * part such as "7" gives 7.0, an empty string gives 0.0 through ".0", and a string of only
     * dots falls through to 0.0.
     */
    private float getVCMajorMinorVersion(String vcVersion) {
        logger.info("Got vc version "+vcVersion+" for float conversion");
        //Allow only digits and decimal points in version string, replace all other characters with empty string
        vcVersion = vcVersion.replaceAll("[^\\d.]", "");
        logger.info("VC version after string replacement "+vcVersion);
        if(vcVersion != null) {
            String[] versionArr = vcVersion.split("[.]");
            if(versionArr.length >=2) {
                String majorMinorVer = versionArr[0] + "." + versionArr[1];
                logger.info("Converting {0} to float ",majorMinorVer);
                return Float.parseFloat(majorMinorVer);
            } else if(versionArr.length==1) {
                logger.info("Converting {0} to float ",versionArr[0]);
                return Float.parseFloat(versionArr[0]+".0");
            }
        }
        return 0.0f;
    }

    /**
     * Applies the same locale::module merge as registerExtension to the given extension's resource
     * list and the event resources, then pushes the merged set to VC.
     */
    private void registerEventsForExtension (Extension extension) throws Exception {
        List<Extension.ResourceInfo> existingResourceInfos = new ArrayList<Extension.ResourceInfo>();
        if (extension.getResourceList() != null) {
            existingResourceInfos.addAll(Arrays.asList(extension.getResourceList()));
        }
        existingResourceInfos.addAll(VCEvents.getEventResourceInfo());
        Map<String, Extension.ResourceInfo> merger = new HashMap<String, Extension.ResourceInfo>();
        for (Extension.ResourceInfo resourceInfo : existingResourceInfos) {
            String key = new StringBuilder(String.valueOf(resourceInfo.getLocale())).append("::").append(resourceInfo.getModule()).toString();
            List<KeyValue> newInfo = new ArrayList<KeyValue>(Arrays.asList(resourceInfo.getData()));

            if (merger.containsKey(key)) {
                KeyValue[] oldInfo = merger.get(key).getData();
                if (oldInfo != null) {
                    newInfo.addAll(Arrays.asList(oldInfo));
                }
            }
            resourceInfo.setData(newInfo.toArray(new KeyValue[0]));
            merger.put(key, resourceInfo);
        }

        viPluginUtils.registerEventsToVc(merger.values().toArray(new Extension.ResourceInfo[0]));
    }

    /**
     * Runs the pre hooks, picks the status check that matches the key, and acts on the result. A
     * key with no matching case leaves the status null, and then nothing is registered and no
     * certificate is set. A REGISTERED status also skips setting the certificate.
     */
    private void configureExtension(String extensionKey, VcConnection conn, String extensionUrl, Extension extension, Certificate cert) throws Exception {
        logger.debug(String.format("ExtensionKey %s", extensionKey));
        ExtensionManager em = conn.getExtensionManager();
        /*
         * Call the pre registration hooks for Advanced Networking & Security UI.
         */
        if (vcExtensionManagerHooks.size() > 0) {
            for (VcExtensionManagerHooks hook : vcExtensionManagerHooks) {
                try {
                    // A hook that throws is only logged, so registration of this extension goes
                    // on.
                    hook.preRegisterHook(extension, conn);
                } catch (Throwable e) {
                      logger.error(e,"VC Pre-Registration Hook Exception for Advanced UI");
                }
            }
        }
        ExtensionStatus extensionStatus = null;
        switch (extensionKey) {
        case SDDC_UI_EXTENSION_KEY:
            extensionStatus = getSimplifiedUIExtensionStatus(conn);
            break;
        case VSM_VC_EXTENSION_KEY:
            extensionStatus = getExtensionStatus(conn);
            break;
        case VSM_H5_VC_EXTENSION_KEY:
            extensionStatus = getNgcH5ExtensionStatus(conn);
            break;
        }
        if (extensionStatus != null && extensionStatus == ExtensionStatus.REGISTERED) {
            logger.info("Extension {} is already registered with VC", extensionKey);
        }else if (extensionStatus != null && (extensionStatus == ExtensionStatus.UPDATE || extensionStatus == ExtensionStatus.NOT_REGISTERED)) {
            if (extensionStatus == ExtensionStatus.UPDATE) {

                logger.info("Updating the existing extension: {}", extensionKey);
                try {

                    // The old entry is removed before the new object is registered under the same
                    // key. If the unregister call succeeds and the register call fails, VC is left
                    // with no extension under the key and a failure event is raised.
                    em.unregisterExtension(extensionKey);
                    em.registerExtension(extension);
                    raiseSystemEvent(extensionUrl, ExtensionRegistrationEventCodes.EXTENSION_UPDATED, true);

                } catch (Exception e) {
                      // Failures are logged and reported as critical events, not rethrown, so the
                      // certificate is still set on the next step.
                      logger.error(e,"Failed to update extension: {}", extensionKey);
                    raiseSystemEvent(extensionUrl, ExtensionRegistrationEventCodes.EXTENSION_UPDATE_FAIL, false);
                }
            }else if (extensionStatus == ExtensionStatus.NOT_REGISTERED) {

                logger.info("Registering the extension: {}", extensionKey);
                try {

                    em.registerExtension(extension);
                    raiseSystemEvent(extensionUrl, ExtensionRegistrationEventCodes.EXTENSION_REGISTERED, true);

                } catch (Exception e) {
                      logger.error(e,"Failed to register extension: {}", extensionKey);
                    raiseSystemEvent(extensionUrl, ExtensionRegistrationEventCodes.EXTENSION_REGISTER_FAIL, false);
                }
            }
            // Runs after both the update and the register paths, even when they failed; an
            // exception here is not caught and aborts the rest of registerExtension.
            em.setCertificate(extensionKey, pemEncode(cert));

        }
    }

    /**
     * Checks if the plugin is registered in the DB
     *
     * @return True - If key exists in DB, False - Otherwise
     */
    private boolean isPluginRegisteredInDB() throws Exception {
        // Reads the plugin registration flag from the VC configuration store; a false value makes
        // getExtensionStatus report UPDATE for any extension VC holds.
        return vcCfgMgmtApi.isVMwareVirtualCenterPluginRegistered();
    }

    /**
     * Checks if Simplified UI is enabled
     * @return True - If simplifiedUIEnabled flag  is set to true in DB, False - Otherwise
     * @throws Exception
     */
    private boolean isSimplifiedUIRegistered() throws Exception {
        return vcCfgMgmtApi.isSimplifiedUIEnabled();
    }


    private String generatePluginURLforVI(String url, String filename) throws UnsupportedEncodingException {
        String[] vals = url.split("/");
        String ip = Utils.getUrlReadySystemIpAddress();
        int port = DEFAULT_PLUGIN_PORT;
        String value = null;
        if ((value = DatabaseKeyValueStore.getProperty("VsmPluginConfiguration", "vsmPluginDownloadConfig")) != null
                && !value.isEmpty()) {
            String[] temp = IpAddressUtil.extractHostPort(value);
            ip = temp[0];
            if (temp.length == 2) {
                // A port that is not numeric throws NumberFormatException from here.
                port = Integer.parseInt(temp[1]);
            }
        }
        ip = IpAddressUtil.addIPv6Delimiters(ip);
        // vals[0] is the scheme with its colon, such as "https:", so appending "//" rebuilds the
        // scheme prefix.
        String retVal = new StringBuilder(String.valueOf(vals[0])).append("//").append(ip)
                        .append(":").append(port).append("/")
                        .append(filename).append("?uuid=")
                        .append(URLEncoder.encode(VsmUuid.getVsmUuId(), ENCODING_SCHEME)).toString();
        logger.debug("URL for plugin download is: {}", retVal);
        return retVal;
    }

    private Map<String, Extension> createExtensions(VcConnection conn, X509Certificate cert,
            String extUrlNgc, String sddcUrlNgc, String extUrlNgcH5) throws NoSuchAlgorithmException, CertificateEncodingException,
            IOException, KeyStoreException, CertificateException, NoSuchProviderException {
        // Builds all extensions from one shared ServerInfo. Its URL is the VC URI string, which
        // getExtensionStatus later compares against, and its thumbprint comes from the "tomcat"
        // certificate rather than from the certificate passed in.
        Map<String, Extension> extensionMap = new HashMap<String, Extension>();

        String url = conn.getVcUriString();
        /*
         * Description is from highest level to lowest level of context.
         * e.g. VSM > Manage
         */
        Description descriptionExt = new com.vmware.vim.binding.impl.vim.DescriptionImpl();
        descriptionExt.setLabel(pluginConstants.getPluginName());
        descriptionExt.setSummary(pluginConstants.getPluginDescription());
        logger.info("Vsm Key+Uuid set on Extension object: {}", VSM_VC_EXTENSION_KEY);

        Description descriptionSolMgr = new com.vmware.vim.binding.impl.vim.DescriptionImpl();
        descriptionSolMgr.setLabel(pluginConstants.getPluginNameSolMgr());
        descriptionSolMgr.setSummary(pluginConstants.getPluginDescription());

        Description descriptionUi = new com.vmware.vim.binding.impl.vim.DescriptionImpl();
        descriptionUi.setLabel(pluginConstants.getPluginNameUi());
        descriptionUi.setSummary(pluginConstants.getPluginDescription());

        Extension.ServerInfo serverInfo = new com.vmware.vim.binding.impl.vim.ExtensionImpl.ServerInfoImpl();
        serverInfo.setUrl(url);
        serverInfo.setCompany(pluginConstants.getCompanyName());
        // The server type is set to an empty string.
        serverInfo.setType("");
        serverInfo.setAdminEmail(new String[] { pluginConstants.getAdminEmail() });
        serverInfo.setDescription(descriptionSolMgr);
        X509Certificate cer = getTomcatCertificate();
        serverInfo.setServerThumbprint(getThumbprint(cer));

        Extension ngcUIExtension = createExtension(descriptionExt, VSM_VC_EXTENSION_KEY,
                descriptionUi, extUrlNgc, serverInfo, cert);
        extensionMap.put(VSM_VC_EXTENSION_KEY, ngcUIExtension);

        Extension sddcClientExtension = createExtension(descriptionSolMgr, SDDC_UI_EXTENSION_KEY,
                descriptionUi, sddcUrlNgc, serverInfo, cert);
        extensionMap.put(SDDC_UI_EXTENSION_KEY, sddcClientExtension);

        String vcVersion = conn.getVcVersion();
        float vcMajorMinorVersion = getVCMajorMinorVersion(vcVersion);
        logger.info("Major minor version is " + vcMajorMinorVersion);
        // Uses the same 6.5 threshold as registerExtension, so the H5 entry exists exactly when
        // that step looks it up.
        if (vcMajorMinorVersion >= 6.5) {
            Extension vsmh5ClientExtension = createExtension(descriptionUi, VSM_H5_VC_EXTENSION_KEY,
                    descriptionUi, extUrlNgcH5, serverInfo, cert);
            extensionMap.put(VSM_H5_VC_EXTENSION_KEY, vsmh5ClientExtension);
        }
        return extensionMap;
    }

    /**
     * Fills in one Extension with the plugin version, company, the current time as heartbeat, and
     * the certificate subject in RFC 2253 form. It gets exactly one ClientInfo, pointing at the
     * given download URL, and the shared ServerInfo. The extension is hidden from the solution
     * manager.
     */
    private Extension createExtension(Description descriptionExt, String key, Description descriptionUi, String url,
            Extension.ServerInfo serverInfo, X509Certificate cert) {
        Extension extension = new com.vmware.vim.binding.impl.vim.ExtensionImpl();
        extension.setDescription(descriptionExt);
        // getExtensionStatus compares this version with the one VC holds, so changing the plugin
        // version makes an existing registration report UPDATE.
        extension.setVersion(pluginConstants.getVersion());
        extension.setCompany(pluginConstants.getCompanyName());
        extension.setLastHeartbeatTime(new GregorianCalendar());
        extension.setSubjectName(cert.getSubjectX500Principal().getName("RFC2253"));
        extension.setKey(key);

        logger.info("Preparing client extension: {} ", key);
        logger.info("Preparing client extension: {}" , extension.toString());
        extension.setShownInSolutionManager(false);


        Extension.ClientInfo clientInfo = new com.vmware.vim.binding.impl.vim.ExtensionImpl.ClientInfoImpl();
        clientInfo.setDescription(descriptionUi);
        clientInfo.setCompany(pluginConstants.getCompanyName());
        clientInfo.setType(NGC_EXTENSION_INFO_TYPE);
        clientInfo.setVersion(pluginConstants.getVersion());
        clientInfo.setUrl(url);
        extension.setClient(new Extension.ClientInfo[] { clientInfo });
        logger.info("Also added client info object for NGC UI, to extension object. " + clientInfo.toString());
         extension.setServer(new Extension.ServerInfo[] { serverInfo });
        return extension;
    }

    /**
     * Delegates to AddedTrustManager, so thumbprints match the form used by the trust management
     * code; the same helper supplies the thumbprint for the SSL verifier.
     */
    private static String getThumbprint(X509Certificate cert) throws NoSuchAlgorithmException, CertificateEncodingException {
        String thumbprint = null;
        thumbprint = AddedTrustManager.getThumbprint(cert);
        return thumbprint;
    }
    //This gets the "tomcat" certificate from our keystore.
    private X509Certificate getTomcatCertificate() throws IOException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException {
        KeyStore keystore = KeyStore.getInstance(STORE_TYPE, STORE_PROVIDER);
        FileInputStream fis = new FileInputStream(KEYSTOREPATH);
        String alias = null;
        try {
            keystore.load(fis, KEYSTOREPASS.toCharArray());
            Enumeration<String> aliases = keystore.aliases();
            while (aliases.hasMoreElements()) {
                alias = aliases.nextElement();
                // Null or empty aliases are skipped before the name comparison.
                if (alias != null && alias.length() != 0) {
                    if (alias.equals("tomcat")) {
                        Certificate cer = keystore.getCertificate(alias);
                        X509Certificate xcert = (X509Certificate) cer;
                        return xcert;
                    }
                }
            }
        }
        finally {
            fis.close();
        }
        return null;
    }


    /**
     * encodeBase64 with chunking set breaks the body into lines that each end with a line break,
     * so the END marker starts on its own line. ISO-8859-1 decoding is enough because Base64
     * output contains only ASCII characters.
     */
    private String pemEncode(Certificate cert) throws CertificateEncodingException {
        String base64Cert = new String(
                Base64.encodeBase64(cert.getEncoded(), true), StandardCharsets.ISO_8859_1);
        StringBuilder result = new StringBuilder();
        result.append("-----BEGIN CERTIFICATE-----\n");
        result.append(base64Cert);
        result.append("-----END CERTIFICATE-----\n");
        return result.toString();
    }

    /**
     * Checks the status of the NGC UI extension
     */
    synchronized ExtensionStatus getExtensionStatus(VcConnection conn) throws Exception {
        // The status getters are synchronized on this instance, so status checks on different keys
        // never run at the same time.
        return getExtensionStatus(conn, VSM_VC_EXTENSION_KEY);
    }

    /**
     * Checks the status of the VSM H5 extension
     */
    synchronized ExtensionStatus getNgcH5ExtensionStatus(VcConnection conn) throws Exception {
        return getExtensionStatus(conn, VSM_H5_VC_EXTENSION_KEY);
    }

    /**
     * Checks the status of the Simplified UI extension
     */
    synchronized ExtensionStatus getSimplifiedUIExtensionStatus(VcConnection conn) throws Exception {
        return getExtensionStatus(conn, SDDC_UI_EXTENSION_KEY);
    }

    /**
     * Checks the status of the extension specified by "extKey"
     *
     * @param conn
     * @param extKey
     * @throws Exception
     */
    synchronized private ExtensionStatus getExtensionStatus(VcConnection conn, String extKey)
            throws Exception {
        // Checks run in a fixed order, and the first mismatch returns UPDATE: the DB registration
        // flag is off, the version differs (for example, VC holds "1.0" while the plugin is
        // "1.1"), VC lists other than one server, or that server's URL differs from this
        // connection's URI. No extension under the key gives NOT_REGISTERED, and anything else
        // gives REGISTERED.
        try {
            ExtensionManager em = conn.getExtensionManager();
            Extension ext = em.findExtension(extKey);
            /*
             * Check if the extension is registered with VC or not. If registered, return whether the
             * version of extension registered with VC is same as this plugin version or not.
             */
            if (ext != null) {
                // Plugin registration is not recorded in the DB, so re-register
                if (!isPluginRegisteredInDB()) {
                    return ExtensionStatus.UPDATE;
                }

                if (!ext.getVersion().equals(pluginConstants.getVersion())) {
                    logger.info("Extension is registered on VC but with different version. Version found {}, Version required {}",
                            ext.getVersion(), pluginConstants.getVersion());
                    return ExtensionStatus.UPDATE;
                }
                Extension.ServerInfo svrInfo[] = ext.getServer();
                if (svrInfo.length != 1) {
                    return ExtensionStatus.UPDATE;
                }
                /*
                 * Check if this VC in the extension matches with the VC that we are trying to connect now.
                 */
                String url = conn.getVcUriString();
                if (!svrInfo[0].getUrl().equals(url)) return ExtensionStatus.UPDATE;

                return ExtensionStatus.REGISTERED;
            } else {
                return ExtensionStatus.NOT_REGISTERED;
            }
        } catch (Exception e) {
              logger.error(e, "Error determining whether the extension is registered or not");
            // The exception is logged and rethrown, so a failed lookup aborts configureExtension
            // instead of being treated as NOT_REGISTERED.
            throw e;
        }
    }

    /**
     * True only when the extension under this key passes every check in getExtensionStatus; a
     * stale copy yields UPDATE and so returns false.
     */
    synchronized boolean isLogosExtensionRegistered(VcConnection conn) throws Exception {
        if (getExtensionStatus(conn, LOGOS_VSM_VC_EXTENSION_KEY) == ExtensionStatus.REGISTERED) {
            return true;
        }
        return false;
    }

    /**
     * Provides the hooks into the vc extension registration.
     *
     * @param hook
     */
    public void addExtensionRegistrationHook(VcExtensionManagerHooks hook) {
        // A null hook is ignored, so iteration over the set never meets null.
        if (hook != null) {
            vcExtensionManagerHooks.add(hook);
        }
    }

    public void removeExtensionRegistrationHook(VcExtensionManagerHooks hook) {
        vcExtensionManagerHooks.remove(hook);
    }

    /**
     * Loads the same certificate keystore and properties as registerExtension, and uses the first
     * alias as the client key and the keystore password as the key password. It routes traffic
     * through an HTTP proxy at the VC host on the given port, and only accepts a server
     * certificate whose thumbprint matches the one computed from cert.
     */
    static HttpConfigurationImpl createHttpConfiguration(URI vcURI, X509Certificate cert, int proxyHttpPort)
            throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {

        FileInputStream propsStream = null;
        FileInputStream certStream = new FileInputStream(VSM_VC_CERT);
        try {
            // Load cert and properties for keystore
            KeyStore ks = null;
            // The properties stream is opened inside try, so when opening it fails,
            // closeIgnoreError receives null in the finally block.
            propsStream = new FileInputStream(VSM_VC_CERT_PROPS);
            Properties props = new Properties();
            props.load(propsStream);
            ks = KeyStore.getInstance(props.getProperty("keystore.type"));
            ks.load(certStream, props.getProperty("keystore.password").toCharArray());
            // Configure HTTP Configuration
            HttpConfigurationImpl httpConfig = new HttpConfigurationImpl();
            httpConfig.setKeyStore(ks);
            httpConfig.getKeyStoreConfig().setKeyAlias(ks.aliases().nextElement());
            httpConfig.setDefaultProxy(vcURI.getHost(), proxyHttpPort, "http");
            httpConfig.getKeyStoreConfig().setKeyPassword(props.getProperty("keystore.password"));
            SslVerifier verifier = new SslVerifier();
            verifier.setRequiredThumbprint(getThumbprint(cert));
            httpConfig.setThumbprintVerifier(verifier);
            return httpConfig;
        } catch (Exception e) {
              // Any failure is logged and rethrown to the caller, and both streams are still
              // closed by the finally block.
              logger.error(e, "Exception while trying to create HTTP Configuration object: ");
            throw e;
        } finally {
            certStream.close();
            IoUtil.closeIgnoreError(propsStream);
        }
    }

    /**
     * Notify the user about the event.
     *
     * @param url
     * @param eventCode
     * @param fSuccess : if true, Information event otherwise critical event
     */
    private void raiseSystemEvent(String url, ExtensionRegistrationEventCodes eventCode, boolean fSuccess) {
        // Records one event whose only parameter is the plugin URL. The event source is this node,
        // typed as the manager and addressed by this system's IP, and the severity is
        // informational on success and critical on failure.
        List<String> params = new ArrayList<String>();
        params.add(url);
        EventSourceInfo info = new EventSourceInfo(VsmUuid.getNodeId(), EventSourceType.NSX_MANAGER, Utils.getUrlReadySystemIpAddress());
        eventService.addEvent(eventCode.getEventId(), REPORTER_NAME, REPORTER_TYPE, EVENT_SRC,
                EVENT_SRC_TYPE, new Date(),
                fSuccess ? EventSeverity.INFORMATIONAL : EventSeverity.CRITICAL, EVENT_COMPONENT, null, null,
                params, null, Arrays.asList(new EventSourceInfo[] { info }));
    }
}
