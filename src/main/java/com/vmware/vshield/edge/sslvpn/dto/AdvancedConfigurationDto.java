/*
 * Groups the optional client-side and session switches of the advanced configuration, plus a
 * nested timeout block, under an advancedConfig element. Every flag is a boxed Boolean, so an
 * unset value stays null rather than false. Only clientNotification and the nested timeout carry
 * validation rules.
 */
package com.vmware.vshield.edge.sslvpn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.edge.dto.IDiffImpl;

import java.io.Serializable;

import javax.validation.Valid;

import org.hibernate.validator.constraints.Length;

@XStreamAlias("advancedConfig")
public class AdvancedConfigurationDto extends IDiffImpl<AdvancedConfigurationDto> implements Serializable {

    private static final long serialVersionUID = 1L;
    private Boolean enableCompression;
    private Boolean forceVirtualKeyboard;
    private Boolean randomizeVirtualkeys;
    private Boolean preventMultipleLogon;
    private Boolean enableLogging;
    @Length(max = 63, message = "CLIENT_NOTIFICATION_LENGTH_EXCEEDED_MAX_LIMIT")
    private String clientNotification;
    private Boolean enablePublicUrlAccess;
    @XStreamAlias("timeout")
    @Valid
    private TimeoutDto timeout;

    public Boolean getEnableCompression() {
        return enableCompression;
    }

    public void setEnableCompression(Boolean enableCompression) {
        this.enableCompression = enableCompression;
    }

    public Boolean getForceVirtualKeyboard() {
        return forceVirtualKeyboard;
    }

    public void setForceVirtualKeyboard(Boolean forceVirtualKeyboard) {
        this.forceVirtualKeyboard = forceVirtualKeyboard;
    }

    public Boolean getRandomizeVirtualkeys() {
        return randomizeVirtualkeys;
    }

    public void setRandomizeVirtualkeys(Boolean randomizeVirtualkeys) {
        this.randomizeVirtualkeys = randomizeVirtualkeys;
    }

    public String getClientNotification() {
        return clientNotification;
    }

    public void setClientNotification(String clientNotification) {
        this.clientNotification = clientNotification;
    }

    public Boolean getEnablePublicUrlAccess() {
        return enablePublicUrlAccess;
    }

    public void setEnablePublicUrlAccess(Boolean enablePublicUrlAccess) {
        this.enablePublicUrlAccess = enablePublicUrlAccess;
    }

    public TimeoutDto getTimeout() {
        return timeout;
    }

    /**
     * Stores the reference as given, so later changes to that TimeoutDto show through this object.
     */
    public void setTimeout(TimeoutDto timeoutConfig) {
        this.timeout = timeoutConfig;
    }

    public Boolean getPreventMultipleLogon() {
        return preventMultipleLogon;
    }

    public void setPreventMultipleLogon(Boolean preventMultipleLogon) {
        this.preventMultipleLogon = preventMultipleLogon;
    }

    public Boolean getEnableLogging() {
        return enableLogging;
    }

    public void setEnableLogging(Boolean enableLogging) {
        this.enableLogging = enableLogging;
    }

}
