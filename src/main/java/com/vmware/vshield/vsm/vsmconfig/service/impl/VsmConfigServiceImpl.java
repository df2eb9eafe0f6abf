/*
 * Spring service that stores and applies the manager's global settings. Registering a VC server
 * runs in a fixed order: certificate thumbprint check, version check, persistence through
 * VcConfigMgmtAPI, then updates to the connection manager and the default connection. DNS servers
 * go to DnsService and are also written into /etc/resolv.conf, the NTP server goes through the
 * global options API, and the logon banner, plugin download address and VC tunnel port live in
 * DatabaseKeyValueStore. The regex patterns compiled in init are shared static state that
 * setDateTimeInfo needs, and the tunnel port is cached in a volatile field that the store backs.
 */
package com.vmware.vshield.vsm.vsmconfig.service.impl;

import com.lorsario.em.userprefs.GlobalOptionsMgmtAPIImpl;
import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.auditing.VsmAuditable;
import com.vmware.vshield.vsm.aspects.security.VsmFeatureSecured;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.ErrorId;
import com.vmware.vshield.vsm.common.VspherePropertiesProvider;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.exceptions.VcConfigurationFailedException;
import com.vmware.vshield.vsm.exceptions.VseErrorsInRequestException;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.security.service.VsmPermissionEvaluator;
import com.vmware.vshield.vsm.trustmgmt.InstallCert;
import com.vmware.vshield.vsm.trustmgmt.ThumbprintAlgorithm;
import com.vmware.vshield.vsm.trustmgmt.UntrustedCertificateException;
import com.vmware.vshield.vsm.usermgmt.exceptions.UserNotFoundException;
import com.vmware.vshield.vsm.usermgmt.model.AccessControlEntry;
import com.vmware.vshield.vsm.usermgmt.model.UserInfo;
import com.vmware.vshield.vsm.usermgmt.service.UserMgmtService;
import com.vmware.vshield.vsm.utils.DatabaseKeyValueStore;
import com.vmware.vshield.vsm.utils.IpAddressUtil;
import com.vmware.vshield.vsm.utils.VsmUuid;
import com.vmware.vshield.vsm.vcconfig.dto.VcConfigDto;
import com.vmware.vshield.vsm.vcconfig.model.VcConfig;
import com.vmware.vshield.vsm.vcconfig.service.VcConfigMgmtAPI;
import com.vmware.vshield.vsm.vcserver.DefaultVcConnection;
import com.vmware.vshield.vsm.vcserver.UnknownVcServerException;
import com.vmware.vshield.vsm.vcserver.UnknownVcVersionException;
import com.vmware.vshield.vsm.vcserver.UnsupportedVcVersionException;
import com.vmware.vshield.vsm.vcserver.VcConnection;
import com.vmware.vshield.vsm.vcserver.VcConnectionManager;
import com.vmware.vshield.vsm.vcserver.VcConnectionNotAvailableException;
import com.vmware.vshield.vsm.vsmconfig.dto.DateTimeDto;
import com.vmware.vshield.vsm.vsmconfig.model.DnsServers;
import com.vmware.vshield.vsm.vsmconfig.service.DnsService;
import com.vmware.vshield.vsm.vsmconfig.service.VsmConfigService;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.util.regex.Pattern;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Spring registers this bean under the name VsmConfigService; each public setter carries the audit
 * and READ_WRITE security annotations, and each getter carries READ.
 */
@Service("VsmConfigService")
public class VsmConfigServiceImpl implements VsmConfigService {
    /**
     * Read only by getVcUuid to reach the current connection and its instance UUID.
     */
    @Autowired
    private DefaultVcConnection vcConn;

    // Internal properties for Dns part
    @Autowired
    private DnsService dnsService;
    
    /**
     * Persists the VC address, credentials and certificate in setVcInfo and reads them back in
     * getVcConfigService.
     */
    @Autowired
    private VcConfigMgmtAPI      vcConfigService;

    /**
     * Gives setVcInfo its write check on the administration.configuration feature before anything
     * is changed.
     */
    @Autowired
    private VsmPermissionEvaluator vsmPermissionEvaluator;
    
    /**
     * Queries the VC version, receives the new credentials and URL, and hands out the fresh
     * connection used by the connectivity check.
     */
    @Autowired
    private VcConnectionManager  vcConnectionManager;
    
    /**
     * Resolves user names to identifiers and user records for role assignment and the local-user
     * check.
     */
    @Autowired
    private UserMgmtService userMgmtService;

    /**
     * The four version fields are injected from versionProperties and joined by getVsmVersion; the
     * empty initializers only hold until injection replaces them.
     */
    @Value("#{ versionProperties['em.marketingMajorVersion']}")
    private String                  majorVersion                     = "";
    
    @Value("#{ versionProperties['em.marketingMinorVersion']}")
    private String                  minorVersion                     = "";
    
    @Value("#{ versionProperties['em.marketingPatchVersion']}")
    private String                  patchVersion                     = "";
    
    @Value("#{ versionProperties['em.buildNumber']}")
    private String                  buildNumber                      = "";
    
    @Autowired
    private DefaultVcConnection     defaultVcConnection;
    
    @Autowired
    private VspherePropertiesProvider propsProvider;
    
    /**
     * Reads and writes the NTP server setting for getNtpServer and setNtpServer.
     */
    @Autowired
    private GlobalOptionsMgmtAPIImpl globalOptionsMgmt;
    
    /**
     * Rewritten in full by updateEtcResolvContent on every DNS update.
     */
    private final static String ETC_RESOLV_CONF = "/etc/resolv.conf";
    /**
     * Prefix used both to drop existing resolver entries and to build new ones.
     */
    private final static String NAMESERVER      = "nameserver";
    /**
     * Module and operation names passed to the audit annotations of the setters.
     */
    private static final String MODULE_NAME = "VSM_GLOBAL_CONFIG";
    private static final String SAVE = "SAVE";
    /**
     * Both patterns are static and stay null until init runs, so setDateTimeInfo must not be
     * called before the bean is constructed.
     */
    private static Pattern IP_PATTERN;
    private static Pattern DOMAIN_PATTERN;

    // Values stored in DB
    private static final String VC_TUNNEL_PORT         = "VC_TUNNEL_PORT";
    /**
     * Store context and key under which the tunnel port is saved and loaded.
     */
    private static final String VC_TUNNEL_PORT_CONTEXT = "VsmConfigServiceImpl";
    /**
     * -1 means not yet loaded from the store; volatile so that a port set by setVCTunnelPort is
     * seen by getVCTunnelPort on other threads.
     */
    private volatile int tunnelPort = -1;
    /**
     * Port used when the store holds no tunnel port.
     */
    private static final int DEFAULT_VC_TUNNEL_PORT    = 8089;
    /**
     * Together with the minor default this gives a minimum supported VC version of 5.5 when the
     * properties provider has no value.
     */
    private static final int DEFAULT_VC_MAJOR_VERSION  = 5;
    private static final int DEFAULT_VC_MINOR_VERSION  = 5;
    private static final String PROP_MAJOR_VERSION = "vc.support.major.version";
    private static final String PROP_MINOR_VERSION = "vc.support.minor.version";

    /**
     * Only action accepted by checkVcenterConnectivityAndUpdate, compared ignoring case.
     */
    private static final String ACTION_UPDATE = "update";

    private final static Logger  logger = Logger.getLogger();

    /**
     * Runs once after injection and fills the static patterns that setDateTimeInfo checks NTP
     * values against.
     */
    @PostConstruct
    private void init() {
        // Accepts four dot-separated groups of one to three digits, such as 10.0.0.1.
        IP_PATTERN = Pattern.compile("^(\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3})$");
        // a domain label: alphanumeric at both ends, hyphens allowed inside
        String domainPart = "\\p{Alnum}(?:[\\p{Alnum}-]*\\p{Alnum})?";
        // One or more labels joined by single dots: "pool.ntp.org" matches, while "-a.org",
        // "a..org" and "a.org." fail.
        StringBuilder sb = new StringBuilder("^(?:").append(domainPart).append(")(\\.").append(domainPart).append(")*$");
        DOMAIN_PATTERN = Pattern.compile(sb.toString());
    }
    
    /**
     * Sets the vCenter Server address, user name and password after
     * verifying its certificate and version.
     *
     * @param config
     *                      {@link VcConfigDto} containing the information
     *                      about vCenter Server.
     * @throws VcConfigurationFailedException
     *                      if vCenter registration fails.
     */
    @Override
    @VsmAuditable(modulename = MODULE_NAME, operation = SAVE)
    @VsmSecured(objectid = "globalroot-0", featurename = "administration.configuration", permission = Permission.READ_WRITE )
    public void setVcInfo(VcConfigDto config) {
        logger.debug(String.format("VCConfigDto simplifiedUI: %s", config.isSimplifiedUIEnabled()));
        // Order matters: the server is stored only after its certificate and version pass, and the
        // connection manager and default connection are updated only after the store has
        // succeeded.
        try {
            // check permission for vc management before making any changes
            vsmPermissionEvaluator.hasFeaturePermission("administration.configuration", "write");

            // if configured IP is an IPv6 address, we need to add delimiters
            // around it for DNS name resolution to work.
            String delimitedIpAddress = IpAddressUtil.addIPv6Delimiters(config.getIpAddress());

            // The returned certificate is reused for the version query and is stored as DER bytes;
            // when it is null, null bytes are stored.
            X509Certificate serverCert = InstallCert.verifyCert(delimitedIpAddress,
                    config.getCertificateThumbprint(), null, ThumbprintAlgorithm.SHA256);

            // Check the vCenter version is supported.
            checkVCVersion(vcConnectionManager.getVcVersion(formVCUrl(config), serverCert));

            // Thumbprint verified using SHA-256
            byte[] certBytes = (serverCert != null) ? serverCert.getEncoded() : null;
            // The raw address is stored, while the URL built by formVCUrl carries IPv6 delimiters.
            vcConfigService.setVMwareVirtualCenterconfig(config.getIpAddress(), config.getUserName(),
                    config.getPassword(), certBytes, config.isSimplifiedUIEnabled());

            vcConnectionManager.setVcInfoFromAnt(config.getUserName(), config.getPassword(), formVCUrl(config), serverCert, true);

            // Called after the stored config and the connection manager both hold the new
            // settings.
            defaultVcConnection.handleVcConfigChange();

            // A node ID is created only when none exists, so registering the server again keeps
            // the existing ID.
            if (VsmUuid.getNodeId().isEmpty())
                VsmUuid.createNodeId(true);
        } catch (VseErrorsInRequestException vee) {
            // The request errors are rethrown carrying only their error code.
            throw new VseErrorsInRequestException(vee.getErrorCode());

        } catch (VcConfigurationFailedException vcfe) {
            // vCenter Registration failed
            // throw exception again with only its error code and message
            throw new VcConfigurationFailedException(vcfe.getErrorCode(), vcfe.getMessage());

        } catch (UntrustedCertificateException | UnknownVcVersionException | UnsupportedVcVersionException ue) {
            // Certificate or version errors are passed on unchanged
            throw ue;
        } catch (UnknownHostException uhe) {
            // vCenter IP address not resolved.
            throw new UnknownVcServerException();

        } catch (Exception e) {
            // Other exceptions.
            throw new BaseException((ErrorId) ErrorCode.UNKNOWN_EXCEPTION, e.getMessage(), (String) null,
                    new Object[] { e.getMessage() });
        }
    }
    
    /**
     * Check the vCenter server version is supported or not
     * @param versionString
     */
    private void checkVCVersion(String versionString) {
        // Gets the minimum version from properties, defaulting to 5.5. A null version is accepted
        // with a warning. Only the first two dot-separated parts are compared: "6.7.0" becomes 6
        // and 7, while "6" or "x.1" make the check log a warning and pass.
        int supportedMajorVersion = propsProvider.getInt(PROP_MAJOR_VERSION, DEFAULT_VC_MAJOR_VERSION);
        int supportedMinorVersion = propsProvider.getInt(PROP_MINOR_VERSION, DEFAULT_VC_MINOR_VERSION);
        String supportedMinVersion = new StringBuilder(String.valueOf(supportedMajorVersion)).append(".")
                .append(supportedMinorVersion).toString();
        
        // If no version detected, print a warning and continue.
        if (versionString == null) {
            logger.warn(new StringBuilder("No vCenter version found, assuming it to be ")
                    .append(supportedMinVersion).toString());
            return;
        }
        
        // parse the version string
        int majorVersion = 0, minorVersion = 0;
        try {
            String[] version = versionString.split("\\.");
            majorVersion = Integer.parseInt(version[0]);
            minorVersion = Integer.parseInt(version[1]);
        } catch (NumberFormatException | IndexOutOfBoundsException e) {
            logger.warn(new StringBuilder("Detected invalid vCenter version ").append(versionString)
                    .append(", skipping version check.").toString());
            return;
        }

        // Worked cases against a 5.5 minimum: 4.9 fails on the major part, 5.1 fails on the minor
        // part, and 5.5 and 6.0 pass.
        if (majorVersion < supportedMajorVersion) {
            throw new UnsupportedVcVersionException(new Object[] { versionString, supportedMinVersion });
                } else if (majorVersion == supportedMajorVersion) {
            if (minorVersion < supportedMinorVersion) {
                throw new UnsupportedVcVersionException(new Object[] { versionString, supportedMinVersion });
                }
        }
    }	
	
    private static String formVCUrl(VcConfigDto vmwareVCconfig) {
        String vcUrl = vmwareVCconfig.getIpAddress();
        if (IpAddressUtil.isIPv6Address(vcUrl)) {
            vcUrl = IpAddressUtil.addIPv6Delimiters(vcUrl);
        }

        vcUrl = "https://" + vcUrl + "/sdk/vimService";
        
        return vcUrl;
        }
        
    /**
     * @return {@link VcConfig} object containing the information
     *         about vCenter Server.
     */
    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "administration.configuration", permission = Permission.READ )
    public VcConfig getVcInfo() {
        // getVcInfo and getVcInfoNoScope return the same data and differ only in their
        // annotations: an object-scoped check versus a feature-only check.
        return getVcConfigService();
    }

    @VsmFeatureSecured(featurename = "administration.configuration", permission = Permission.READ )
    public VcConfig getVcInfoNoScope() {
        return getVcConfigService();
    }

    /**
     * Any failure from the config service is rethrown as UNKNOWN_EXCEPTION with the original
     * message.
     */
    private VcConfig getVcConfigService() {
        VcConfig cfg = null;
        try {
            cfg = vcConfigService.getVMwareVirtualCenterconfig();
        } catch (Exception e) {
            throw new BaseException(ErrorCode.UNKNOWN_EXCEPTION, e.getMessage());
        }

        return cfg;

    }

    @Override
    @VsmAuditable(modulename = MODULE_NAME, operation = SAVE)
    @VsmSecured(objectid = "globalroot-0", featurename = "administration.configuration", permission = Permission.READ_WRITE )
    public void setDnsServers(DnsServers servers) {
        // The DNS service is updated first, so if the file rewrite then fails, the service already
        // holds the new servers.
        dnsService.updateDnsServers(servers.getPrimaryDnsIp(), servers.getSecondaryDnsIp(), servers.getTertiaryDnsIp());
        updateEtcResolvContent(servers);
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "administration.configuration", permission = Permission.READ )
    public DateTimeDto getDateTimeInfo () {
        // Only the NTP server field is filled.
        DateTimeDto config = new DateTimeDto();
        config.setNtpServer(getNtpServer());
        return config;
    }

    @Override
    @VsmAuditable(modulename = MODULE_NAME, operation = SAVE)
    @VsmSecured(objectid = "globalroot-0", featurename = "administration.configuration", permission = Permission.READ_WRITE )
    public void setDateTimeInfo (DateTimeDto config) {
        String ntpServer = config.getNtpServer();
        logger.debug("NTP Server: {}", ntpServer);
        // A null value becomes empty and surrounding whitespace is removed. An empty, IPv4, domain
        // or IPv6 value is saved, and a value matching none of these is dropped without an error.
        ntpServer = ntpServer == null ? "" : ntpServer.trim();
        if (ntpServer.isEmpty()
                || IP_PATTERN.matcher(ntpServer).matches()
                || DOMAIN_PATTERN.matcher(ntpServer).matches()
                || IpAddressUtil.isIPv6Address(ntpServer)) {
            setNtpServer(ntpServer);
        }
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "administration.configuration", permission = Permission.READ )
    public DnsServers getDnsServers() {
        return dnsService.getDnsServers();
    }

    @Override
    @VsmAuditable(modulename = MODULE_NAME, operation = SAVE)
    @VsmSecured(objectid = "globalroot-0", featurename = "administration.configuration", permission = Permission.READ_WRITE )
    public void setLogonBanner(String banner) {
        // Read back by getLogonBanner from the same context and key.
        DatabaseKeyValueStore.putProperty("VSM_GLOBAL_CONFIGURATION", "LOGON_PARAM", banner);

    }

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "administration.configuration", permission = Permission.READ )
    public String getLogonBanner() {
        String value = DatabaseKeyValueStore.getProperty("VSM_GLOBAL_CONFIGURATION", "LOGON_PARAM");
        // An unset banner is reported as BANNER_NOT_FOUND rather than returned as null.
        if (value == null) {
            throw new InvalidParameterException(ErrorCode.BANNER_NOT_FOUND);
        }
        return value;
    }

    private String getEtcResolvConfEntry(String dnsIp) {
        if (dnsIp == null || dnsIp.length() == 0) {
            return null;
        }
        return new StringBuilder(NAMESERVER).append(" ").append(dnsIp).toString();
    }

    /*
     * Update /etc/resolv.conf with dns servers configured by user in UI
     */
    protected void updateEtcResolvContent(DnsServers dnsInfo) {

        StringBuffer newConfig = new StringBuffer();
        String line;
        try {
            // retrieve exisiting content from /etc/resolv.conf
            BufferedReader currentConfig = new BufferedReader(new InputStreamReader(
                    new FileInputStream(ETC_RESOLV_CONF), StandardCharsets.ISO_8859_1));
            while ((line = currentConfig.readLine()) != null) {
                // indexOf equal to 0 means the trimmed line starts with the prefix, so indented
                // nameserver lines are dropped too; kept lines are copied untrimmed.
                if (line.trim().indexOf(NAMESERVER) != 0) {
                    newConfig.append(line + "\n");
                }
            }
            currentConfig.close();
            line = getEtcResolvConfEntry(dnsInfo.getPrimaryDnsIp());
            if (line != null) {
                newConfig.append(line + "\n");
            }
            line = getEtcResolvConfEntry(dnsInfo.getSecondaryDnsIp());
            if (line != null) {
                newConfig.append(line + "\n");
            }
            line = getEtcResolvConfEntry(dnsInfo.getTertiaryDnsIp());
            if (line != null) {
                newConfig.append(line + "\n");
            }
            // The file is written only after it has been read completely, using the same
            // ISO-8859-1 charset as the read.
            writeFileContent(ETC_RESOLV_CONF, newConfig.toString());

        } catch (IOException ioex) {
            throw new BaseException(ErrorCode.UNKNOWN_EXCEPTION, ioex.getMessage());
        }

    }

    /*
     * Updates the file with new content
     */
    private void writeFileContent(String fileName, String content) {
        // Replaces the whole file content; an IOException becomes UNKNOWN_EXCEPTION.
        try {
            BufferedWriter out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(fileName),
                    StandardCharsets.ISO_8859_1));
            out.write(content);
            out.close();
        } catch (IOException ioex) {
            throw new BaseException(ErrorCode.UNKNOWN_EXCEPTION, ioex.getMessage());
        }

    }

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "administration.configuration", permission = Permission.READ_WRITE )
    public void handleUserRoleAssignment(String userName, boolean assignRoleToUser) {
        // With the flag false, no user is looked up or changed.
        if (!assignRoleToUser) {
            logger.info("Not assigning any role to user");
            return;
        }

        // The only role this method assigns is enterprise_admin.
        AccessControlEntry access = new AccessControlEntry();
        access.setRole("enterprise_admin");
        try {
            // An unknown name throws UserNotFoundException, which the catch below turns into a new
            // VC user with the admin role. A local user is rejected, an existing non-local user is
            // promoted unless already admin, and a null user record leaves everything unchanged.
            String objId = userMgmtService.getIdentifier(userName);
            if (objId == null) {
                logger.info("User '{}' does not exist", userName);
                throw new UserNotFoundException(userName);
            }
            UserInfo user = userMgmtService.getUserInfo(objId);
            if (user != null) {
                // already user is local user
                if (user.isLocal()) {
                    throw new BaseException(ErrorCode.LOCAL_USER_ALREADY_PRESENT, null, new Object[] { userName });
                } else {
                    // if user is present do not update if it is already an
                    // admin
                    if (!user.getAccessControlEntry().getRole().equals("enterprise_admin")) {
                        userMgmtService.updateUserRole(objId, access);
                    }
                }
            }
        } catch (UserNotFoundException e) {
            userMgmtService.addVcUserRole(userName, access);
        }
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "administration.configuration", permission = Permission.READ_WRITE )
    public void persistPlugindownloadInfo(VcConfigDto config) {
        String downloadServer = config.getPluginDownloadServer();
        String downloadPort = config.getPluginDownloadPort();

        String value = "";
        if (downloadServer != null && !downloadServer.isEmpty()) {
            value = downloadServer;
            value = IpAddressUtil.addIPv6Delimiters(value);
            if (downloadPort != null && !downloadPort.isEmpty()) {
                value = value + ":" + downloadPort;
            }
        } else if (downloadPort != null && !downloadPort.isEmpty()) {
            /* User provided a port number but not a server */
            throw new InvalidArgumentException(ErrorCode.INVALID_NATED_CONFIG);
        }

        logger.debug("Saving {} as plugin download configuration.", value);

        DatabaseKeyValueStore.putProperty("VsmPluginConfiguration", "vsmPluginDownloadConfig", value);
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "administration.configuration", permission = Permission.READ )
    public String getPlugindownloadInfo() {
        // Returns the stored string as written by persistPlugindownloadInfo.
        return DatabaseKeyValueStore.getProperty("VsmPluginConfiguration",
                "vsmPluginDownloadConfig");
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "administration.configuration", permission = Permission.READ )
    public boolean isLocalUser(String userName) {
        // Both local and CLI users count as local; an unknown name or a missing record gives
        // false.
        String objId = userMgmtService.getIdentifier(userName);
        if (objId == null) {
            return false;
        }
        UserInfo user = userMgmtService.getUserInfo(objId);
        if (user != null && (user.isLocal() || user.isCli())) {
            return true;
        }
        return false;
    }

    @Override
    public String getVcUuid() {
        // Returns an empty string when there is no connection or any error occurs; errors are
        // logged, not thrown.
        String vcuuid = "";
        try {
            VcConnection connection = vcConn.getVcConnection();
            if (connection != null) {
                vcuuid = connection.getVcInstanceUuid();
            }

        } catch (VcConnectionNotAvailableException e) {
            logger.error("Failed to retrive vcuuid due to VcConnectionNotAvailableException");
        } catch (Exception ex) {
            logger.error(ex, "Failed to retrive vcuuid due to exception");
        }

        return vcuuid;
    }

    @Override
    @VsmSecured(objectid = "globalroot-0", featurename = "administration.configuration", permission = Permission.READ )
    public String getVsmVersion() {
       // For example "6", "4", "0" and "1234" give "6.4.0.1234".
       return String.format("%s.%s.%s.%s", majorVersion, minorVersion, patchVersion, buildNumber);       
    }

    @Override
    public int getVCTunnelPort() {
        // Loaded lazily on first use: a stored value is parsed, and otherwise 8089 is cached. A
        // non-numeric stored value throws NumberFormatException to the caller.
        if (tunnelPort == -1) {
            String portString = DatabaseKeyValueStore.getProperty(VC_TUNNEL_PORT_CONTEXT, VC_TUNNEL_PORT);
            if (portString != null) {
                tunnelPort = Integer.parseInt(portString);
            } else {
                tunnelPort = DEFAULT_VC_TUNNEL_PORT;
    }
        }
        return tunnelPort;
    }

    @Override
    public void setVCTunnelPort(int tunnelPort) {
        // The cache is set before the store so that getVCTunnelPort returns the new port without
        // reading the store.
        this.tunnelPort = tunnelPort;
        DatabaseKeyValueStore.putProperty(VC_TUNNEL_PORT_CONTEXT, VC_TUNNEL_PORT, String.valueOf(tunnelPort));
    }

    @Override
    public boolean checkVcenterConnectivityAndUpdate(String action) {
        // Returns false when no default connection exists or it cannot be obtained. Otherwise it
        // logs in on a fresh connection and returns true on success. The action is only examined
        // when the login fails: "update" disconnects the default connection and returns false, and
        // any other action throws STATUS_INVALID_ACTION.
        boolean connected = true;
        VcConnection conn = null;
        try {
            if (defaultVcConnection.getVcConnection() == null) {
                // We currently don't have a vCenter configured
                return false;
        }
        } catch (Exception ex) {
            // The default vCenter connection could not be obtained
            logger.info(ex, "Failed to login to vCenter");
            return false;
        }

        try {
            conn = vcConnectionManager.getVcConnection();
            conn.login();
        } catch (Exception ex) {
            connected = false;
            // if connection failed on update, disconnect default vc
            // connection
            if (ACTION_UPDATE.equalsIgnoreCase(action)) {
                try {
                    defaultVcConnection.disconnect();
                } catch (Exception ex1) {
                    logger.error(ex1, "Failed to disconnect default vCenter connection");
                }
            } else {
                // any other action is invalid
                throw new InvalidArgumentException(ErrorCode.STATUS_INVALID_ACTION, action);
            }
        } finally {
             // Runs on every path, including before the invalid-action exception propagates, so a
             // fresh connection that was obtained is always closed.
             if(conn != null) {
                 conn.close();
             }
        }
        return connected;
    }
    
    /**
     * Any failure from the global options API is logged and rethrown as UNKNOWN_EXCEPTION.
     */
    private void setNtpServer(String ntpServer)  {
        try {
            globalOptionsMgmt.setNtpServer(ntpServer);
        }
        catch (Exception e) {
            logger.error(ErrorCode.UNKNOWN_EXCEPTION.getId(), e, e.getMessage());
            throw new BaseException((ErrorId) ErrorCode.UNKNOWN_EXCEPTION, e.getMessage(), (String) null,
                    new Object[] { e.getMessage() });
        }
    }

    /**
     * Public but without a security annotation; failures are wrapped the same way as in
     * setNtpServer.
     */
    public String getNtpServer() {
        try {
            return globalOptionsMgmt.getNtpServer();
        }
        catch (Exception e) {
            logger.error(ErrorCode.UNKNOWN_EXCEPTION.getId(), e, e.getMessage());
            throw new BaseException((ErrorId) ErrorCode.UNKNOWN_EXCEPTION, e.getMessage(), (String) null,
                    new Object[] { e.getMessage() });
        }
    }
}
