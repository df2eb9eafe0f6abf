/*
 * Describes one client installation package profile: its name, the gateways the client connects
 * to, a set of install and runtime option flags, and a description. Validation annotations require
 * a non-empty name and gateway list and bound the string lengths, and @Valid carries validation
 * into each gateway entry. obtainEquivalenceKey returns objectId, so instances report identity by
 * that field alone. The option flags are boxed Booleans with no defaults, so an unset option is
 * null.
 */
package com.vmware.vshield.edge.sslvpn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.constraints.ValidateString;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotEmpty;

@XStreamAlias("clientInstallPackage")
public class ClientInstallPackageDto extends IDiffImpl<ClientInstallPackageDto> implements Serializable{
    
    private static final long serialVersionUID = 1L;    
    /**
     * Has no validation rule; it is the value obtainEquivalenceKey returns.
     */
    private String objectId;
    /**
     * Three rules apply together: the name must not be null or empty, must be at most 64
     * characters, and is checked against the punctuation listed as rejectCharacters for
     * ValidateString. For example "my.profile" contains a listed character, while "my-profile"
     * does not, because '-' and '_' are not in the list.
     */
    @NotEmpty(message = "CLIENT_INSTALL_PACKAGE_EMPTY_NAME")
    @Length(max=64, message="CLIENT_INSTALL_PACKAGE_NAME_LENGHT_EXCEEDED_MAX_LIMIT")
    @ValidateString(rejectCharacters = { '~', '`', '!', '@', '#', '$',
            '%', '^', '&', '*', '(', ')', '+', '=', '#', '{', '}', '\\',
            '/', '\'', '"', '?', '>', '<', ',', '.', ':', ';', '|', '[', ']' }, message = "DISALLOWED_SPECIAL_CHARACTERS_IN_PROFILE_NAME")
    private String profileName;
    
    @NotEmpty(message = "CLIENT_INSTALL_PACKAGE_EMPTY_GATEWAYLIST")
    @Valid    
    private List<IpAndPortDto> gatewayList;
    private Boolean createLinuxClient;
    private Boolean createMacClient;
    private Boolean startClientOnLogon;
    private Boolean hideSystrayIcon;
    private Boolean rememberPassword;
    private Boolean silentModeOperation;
    private Boolean silentModeInstallation;
    private Boolean hideNetworkAdaptor;
    private Boolean createDesktopIcon;
    private Boolean enforceServerSecurityCertValidation;
    
    /**
     * Optional: null passes, and only text over 255 characters fails.
     */
    @Length(max=255, message ="DESCRIPTION_EXCEEDED_MAXLIMIT")
    private String description;
    
    /**
     * Boxed like the option flags above, so enabled may be null as well as true or false.
     */
    private Boolean enabled;
    private Boolean disconnectOnCertValidationFailure;
    
    public String getObjectId() {
        return objectId;
    }
    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }
    public String getProfileName() {
        return profileName;
    }
    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }
    /**
     * Returns the stored list itself, so a caller that modifies it changes this object's gateways.
     */
    public List<IpAndPortDto> getGatewayList() {
        return gatewayList;
    }
    public void setGatewayList(List<IpAndPortDto> gatewayList) {
        this.gatewayList = gatewayList;
    }
    public Boolean getCreateLinuxClient() {
        return createLinuxClient;
    }
    public void setCreateLinuxClient(Boolean createLinuxClient) {
        this.createLinuxClient = createLinuxClient;
    }
    public Boolean getCreateMacClient() {
        return createMacClient;
    }
    public void setCreateMacClient(Boolean createMacClient) {
        this.createMacClient = createMacClient;
    }
    public Boolean getStartClientOnLogon() {
        return startClientOnLogon;
    }
    public void setStartClientOnLogon(Boolean startClientOnLogon) {
        this.startClientOnLogon = startClientOnLogon;
    }
    public Boolean getHideSystrayIcon() {
        return hideSystrayIcon;
    }
    public void setHideSystrayIcon(Boolean hideSystrayIcon) {
        this.hideSystrayIcon = hideSystrayIcon;
    }
    public Boolean getRememberPassword() {
        return rememberPassword;
    }
    public void setRememberPassword(Boolean rememberPassword) {
        this.rememberPassword = rememberPassword;
    }
    public Boolean getSilentModeOperation() {
        return silentModeOperation;
    }
    public void setSilentModeOperation(Boolean silentModeOperation) {
        this.silentModeOperation = silentModeOperation;
    }
    public Boolean getSilentModeInstallation() {
        return silentModeInstallation;
    }
    public void setSilentModeInstallation(Boolean silentModeInstallation) {
        this.silentModeInstallation = silentModeInstallation;
    }
    public Boolean getHideNetworkAdaptor() {
        return hideNetworkAdaptor;
    }
    public void setHideNetworkAdaptor(Boolean hideNetworkAdaptor) {
        this.hideNetworkAdaptor = hideNetworkAdaptor;
    }
    public Boolean getCreateDesktopIcon() {
        return createDesktopIcon;
    }
    public void setCreateDesktopIcon(Boolean createDesktopIcon) {
        this.createDesktopIcon = createDesktopIcon;
    }
    public Boolean getEnforceServerSecurityCertValidation() {
        return enforceServerSecurityCertValidation;
    }
    public void setEnforceServerSecurityCertValidation(
            Boolean enforceServerSecurityCertValidation) {
        this.enforceServerSecurityCertValidation = enforceServerSecurityCertValidation;
    } 
    public Boolean getEnabled() {
        return enabled;
    }
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    
    /**
     * Returns objectId unchanged, so two packages with the same objectId give the same key, and a
     * null objectId gives a null key.
     */
    @Override
    public String obtainEquivalenceKey() {
        return objectId;
    }
    public Boolean getDisconnectOnCertValidationFailure() {
        return disconnectOnCertValidationFailure;
    }
    public void setDisconnectOnCertValidationFailure(
            Boolean disconnectOnCertValidationFailure) {
        this.disconnectOnCertValidationFailure = disconnectOnCertValidationFailure;
    }
}
