/*
 * Holds one IPsec VPN site's settings as a bean that XStream reads and writes as a site element,
 * with Swagger annotations describing each field for the API. Bean Validation and the custom
 * constraint annotations check field contents. Because the nested SubnetsDto and
 * VirtualTunnelInterfaceDto fields carry @Valid, their own constraints are checked in turn.
 * SiteConfigsDto gathers instances into a list. The two overrides at the end tie the class to its
 * base and interface: clearSensitiveData drops the pre-shared key, and obtainEquivalenceKey keys
 * the site by its peer ID.
 */
package com.vmware.vshield.edge.ipsec.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.constraints.ValidateAsHostName;
import com.vmware.vshield.edge.constraints.ValidateIPAddress;
import com.vmware.vshield.edge.constraints.ValidateString;
import com.vmware.vshield.edge.dto.ClearSensitiveData;
import com.vmware.vshield.edge.dto.IDiffImpl;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.Valid;
import javax.validation.constraints.Size;

@ApiModel(value = "ipsecSite", description = "NSX Edge IPsec Site configuration details.")
@XStreamAlias("site")
@XStreamAliasNamespace("edgeTrinity")
public class SiteConfigDto extends IDiffImpl<SiteConfigDto> implements Serializable, ClearSensitiveData {

    /**
     * Fixed at 1, so Java serialization does not derive a version from the class shape; it stays 1
     * when fields are added or removed.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boolean rather than boolean, so a site sent without this field stays null instead of
     * becoming false; this class applies no default.
     */
    @ApiModelProperty(value = "Enable/disable IPsec Site.")
    private Boolean enabled;

    @ApiModelProperty(value = "Name of the IPsec Site.")
    @Size(max = 255)
    private String name;

    @ApiModelProperty(value = "Description of the IPsec Site.")
    @Size(max = 8192)
    private String description;

    /**
     * Only the length is checked here, and nothing in this class copies localIp into this field
     * when it is absent.
     */
    @ApiModelProperty(value = "Local ID of the IPsec Site. Defaults to the local IP.")
    @Size(max = 255)
    private String localId;


    /**
     * Validated as an IP address, not as a host name.
     */
    @ApiModelProperty(value = "Local IP of the IPsec Site. Should be one of the IP addresses" +
            " configured on the uplink interfaces of the NSX Edge. Required.")
    @Size(max = 255)
    @ValidateIPAddress(acceptNull = false, message = "IPSEC_INVALID_LOCAL_IP_ADDRESS")
    private String localIp;

    /**
     * This value is the equivalence key returned by obtainEquivalenceKey, so two sites with the
     * same peer ID produce the same key; only its length is checked here.
     */
    @ApiModelProperty(value = "Peer ID. Must be unique for all IPsec sites configured for " +
            "an NSX Edge.")
    @Size(max = 255)
    private String peerId;

    /*
     * Let this be 'any' or an ip or an fqdn
     */
    @ApiModelProperty(value = "IP (IPv4) address or FQDN of the Peer. Can also be specified as 'any'. Required.")
    @Size(max = 255)
    @ValidateAsHostName(acceptNull = false, ignoreIpv6Address = true, message = "IPSEC_INVALID_PEER_IP_ADDRESS")
    private String peerIp;

    /**
     * acceptNull = true lets a request leave the session type out and still pass the enum check.
     */
    @ApiModelProperty(value = "IPsec session type, values are policyBasedSession and routeBasedSession." +
            " Default is policyBasedSession.")
    @ValidateString(acceptNull = true,
            enumClass = "com.vmware.vshield.edge.ipsec.enums.IpsecSessionType",
            message = "INVALID_SESSION_TYPE")
    private String ipsecSessionType;

    @ApiModelProperty(value = "VTI tunnel interface details including label, IP address and MTU for " +
            "routeBasedSession IPsec VPN.")
    @Valid
    private VirtualTunnelInterfaceDto tunnelInterface;

    /**
     * The value is checked against the named enum class and reports the given message key when it
     * fails.
     */
    @ApiModelProperty(value = "IPsec encryption algorithm with default as aes256." +
            " Valid values are 'aes', 'aes256', '3des', 'aes-gcm'.")
    @ValidateString(
            enumClass = "com.vmware.vshield.edge.ipsec.enums.IpsecEncryptionAlgorithm",
            message = "IPSEC_INVALID_ENCRYPTION_ALGORITHM")
    private String encryptionAlgorithm;

    /**
     * No range constraint applies here, unlike the tunnel interface MTU, which is bounded to
     * 152–8916.
     */
    @ApiModelProperty(value = "MTU for the IPsec site." +
            " Defaults to the mtu of the NSX Edge vnic " +
            "specified by the localIp. Optional.")
    private Integer mtu;

    /**
     * Left null when absent; the default described for the API is not set in this class.
     */
    @ApiModelProperty(value = "Enable/disable Perfect Forward Secrecy. Default is true.")
    private Boolean enablePfs;

    /**
     * Only membership in the named enum class is checked here; the FIPS rules in the description
     * are not enforced by this class.
     */
    @ApiModelProperty(value = "Diffie-Hellman algorithm group." +
            " Defaults to DH14 for FIPS enabled NSX Edge. " +
            "DH2 and DH5 are not supported when FIPS is enabled on NSX Edge. " +
            "Valid values are DH2, DH5, DH14, DH15, DH16.")
    @ValidateString(
            enumClass = "com.vmware.vshield.edge.ipsec.enums.IpsecDhGroup",
            message = "IPSEC_INVALID_DH_GROUP")
    private String dhGroup;

    /*
     * just network addresses in CIDR form (or 'any').
     */
    @ApiModelProperty(value = "Local subnets for which IPsec VPN is configured.")
    @Valid
    @XStreamAlias("localSubnets")
    private SubnetsDto localSubnets;

    /*
     * just network addresses in CIDR form (or 'any').
     */
    @ApiModelProperty(value = "Peer subnets for which IPsec VPN is configured.")
    @Valid
    @XStreamAlias("peerSubnets")
    private SubnetsDto peerSubnets;

    /**
     * This is the only field that clearSensitiveData clears. Beyond the 128-character cap, the
     * custom constraint rejects any value containing a double-quote character.
     */
    @ApiModelProperty(value = "Pre Shared Key for the IPsec Site. Required if Site peerIp is not 'any'. " +
            "Global PSK is used when Authentication mode is PSK and Site peerIp is 'any'.")
    @Size(max = 128)
    @ValidateString(rejectCharacters = '"',
            message = "IPSEC_SPECIAL_CHARACTERS_IN_SITE_PSK")
    private String psk;

    /**
     * Only the length is checked, and clearSensitiveData leaves this field in place.
     */
    @Size(max = 255)
    private String certificate;

    /**
     * The mode string is checked against the named enum class; nothing here ties it to whether psk
     * or certificate is filled.
     */
    @ApiModelProperty(value = "Authentication mode for the IPsec Site. " +
            "Valid values are psk and x.509, with psk as default.")
    @ValidateString(enumClass = "com.vmware.vshield.edge.ipsec.enums.AuthenticationMode",
            message = "IPSEC_CONFIG_INVALID_AUTHENTICATION_MODE")
    private String authenticationMode;

    /**
     * The only check is the 1024-character cap.
     */
    @Size(max = 1024)
    private String extension;

    /**
     * Carries no constraints, so any string or null is accepted.
     */
    @ApiModelProperty(value = "ID of the IPsec Site configuration provided by NSX Manager.")
    private String siteId;

    /**
     * The IKE option is checked against the named enum class and reports the given message key
     * when it fails.
     */
    @ApiModelProperty(value = "IKE version for the IPsec site. " +
            "Valid values are ikev1, ikev2 and ike-flex. " +
            "If ike-flex is specified, NSX Edge IPsec site responds to IKEv1 and IKEv2 requests, " +
            "but initiates only IKEv2 requests.")
    @ValidateString(
            enumClass = "com.vmware.vshield.edge.ipsec.enums.IkeOption",
            message = "IPSEC_CONFIG_INVALID_IKEOPTION")
    private String ikeOption;

    @ApiModelProperty(value = "Hash algorithm used to authenticate packet data and verify data integrity. " +
            "Valid values are sha1 and sha-256.")
    @ValidateString(
            enumClass = "com.vmware.vshield.edge.ipsec.enums.IpsecDigestAlgorithm",
            message = "IPSEC_INVALID_DIGEST_ALGORITHM")
    private String digestAlgorithm;

    /**
     * Boolean, so an omitted value stays null and is distinct from false.
     */
    @ApiModelProperty(value = "Responder only role: if true, NSX Edge does not initiate IKE requests, " +
            "but can accept IKE requests from a remote endpoint.")
    private Boolean responderOnly;

    /**
     * This is the only constrained field without a Swagger description; its value must match the
     * named enum class.
     */
    @ValidateString(enumClass = "com.vmware.vshield.edge.ipsec.enums.IpsecComplianceSuite",
            message = "IPSEC_INVALID_COMPLIANCE_SUITE")
    private String complianceSuite;

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLocalIp() {
        return localIp;
    }

    public void setLocalIp(String localIp) {
        this.localIp = localIp;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    public String getPeerId() {
        return peerId;
    }

    public void setPeerId(String peerId) {
        this.peerId = peerId;
    }

    public String getPeerIp() {
        return peerIp;
    }

    public void setPeerIp(String peerIp) {
        this.peerIp = peerIp;
    }

    public String getIpsecSessionType() {
        return ipsecSessionType;
    }

    public void setIpsecSessionType(String ipsecSessionType) {
        this.ipsecSessionType = ipsecSessionType;
    }

    public VirtualTunnelInterfaceDto getTunnelInterface() {
        return tunnelInterface;
    }

    public void setTunnelInterface(VirtualTunnelInterfaceDto tunnelInterface) {
        this.tunnelInterface = tunnelInterface;
    }

    public String getEncryptionAlgorithm() {
        return encryptionAlgorithm;
    }

    public void setEncryptionAlgorithm(String encryptionAlgorithm) {
        this.encryptionAlgorithm = encryptionAlgorithm;
    }

    public Integer getMtu() {
        return mtu;
    }

    public void setMtu(Integer mtu) {
        this.mtu = mtu;
    }

    public Boolean getEnablePfs() {
        return enablePfs;
    }

    public void setEnablePfs(Boolean enablePfs) {
        this.enablePfs = enablePfs;
    }

    public String getDhGroup() {
        return dhGroup;
    }

    public void setDhGroup(String dhGroup) {
        this.dhGroup = dhGroup;
    }

    public SubnetsDto getLocalSubnets() {
        return localSubnets;
    }

    public void setLocalSubnets(SubnetsDto localSubnets) {
        this.localSubnets = localSubnets;
    }

    public SubnetsDto getPeerSubnets() {
        return peerSubnets;
    }

    public void setPeerSubnets(SubnetsDto peerSubnets) {
        this.peerSubnets = peerSubnets;
    }

    /**
     * Returns null after clearSensitiveData has run.
     */
    public String getPsk() {
        return this.psk;
    }

    public void setPsk(String psk) {
        this.psk = psk;
    }

    public String getCertificate() {
        return certificate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public String getAuthenticationMode() {
        return authenticationMode;
    }

    public void setAuthenticationMode(String authenticationMode) {
        this.authenticationMode = authenticationMode;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    /**
     * Nulls psk alone; certificate, extension and every other field keep their values, so a
     * cleared object still carries the rest of the site's settings.
     */
    @Override
    public void clearSensitiveData() {
        this.psk = null;
    }

    /**
     * String.valueOf turns a null peerId into the text "null", so two sites that both lack a peer
     * ID share the key "null", while peerId "siteA" yields "siteA".
     */
    @Override
    public String obtainEquivalenceKey() {
        return String.valueOf(this.peerId);
    }


    public String getIkeOption() {
        return ikeOption;
    }

    public void setIkeOption(String ikeOption) {
        this.ikeOption = ikeOption;
    }

    public Boolean getResponderOnly() {
        return responderOnly;
    }

    public void setResponderOnly(Boolean responderOnly) {
        this.responderOnly = responderOnly;
    }

    public String getDigestAlgorithm() {
        return digestAlgorithm;
    }

    public void setDigestAlgorithm(String digestAlgorithm) {
        this.digestAlgorithm = digestAlgorithm;
    }

    public String getComplianceSuite() {
        return complianceSuite;
    }

    public void setComplianceSuite(String complianceSuite) {
        this.complianceSuite = complianceSuite;
    }
}
