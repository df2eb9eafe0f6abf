/*
 * Maps one row of the app_guid_info table to a JPA entity holding an integer key, a required name,
 * a default port and a supported-protocols string. It also implements Identifiable: the identifier
 * is built from the key's string form and the entity's object type, and the revision is a
 * constant.
 */
package com.vmware.vshield.vsm.appguid.model;

import com.vmware.vshield.vsm.model.Identifiable;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.validation.constraints.NotNull;

@Entity
@Table(name = "app_guid_info")
public class AppGuidInfo implements Identifiable {
    private static final long serialVersionUID = 1L;

    /**
     * The key is supplied by callers: no generation strategy is declared, so it must be set before
     * the entity is persisted.
     */
    @Id
    @Column(name = "appguid_key")
    private Integer appguidKey;

    /**
     * Marked non-null for bean validation; the setter itself accepts null.
     */
    @NotNull
    @Column(name = "appguid_name")
    private String appguidName;

    @Column(name = "default_port")
    private String defaultPort;

    @Column(name = "supported_protocols")
    private String supportedProtocols;

    /**
     * @return the appguidKey
     */
    public Integer getAppguidKey() {
        return appguidKey;
    }

    /**
     * @param appguidKey
     *            the appguidKey to set
     */
    public void setAppguidKey(Integer appguidKey) {
        this.appguidKey = appguidKey;
    }

    /**
     * @return the appguidName
     */
    public String getAppguidName() {
        return appguidName;
    }

    /**
     * @param appguidName
     *            the appguidName to set
     */
    public void setAppguidName(String appguidName) {
        this.appguidName = appguidName;
    }

    /**
     * @return the defaultPort
     */
    public String getDefaultPort() {
        return defaultPort;
    }

    /**
     * @param defaultPort
     *            the defaultPort to set
     */
    public void setDefaultPort(String defaultPort) {
        this.defaultPort = defaultPort;
    }

    /**
     * @return the supportedProtocols
     */
    public String getSupportedProtocols() {
        return supportedProtocols;
    }

    /**
     * @param supportedProtocols
     *            the supportedProtocols to set
     */
    public void setSupportedProtocols(String supportedProtocols) {
        this.supportedProtocols = supportedProtocols;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Fields are printed in the order key, name, protocols, port, and unset fields appear as
        // the text null.
        return sb.append("appguidKey : ").append(appguidKey).append(" appguidName : ").append(appguidName)
                .append(" supportedProtocols : ").append(supportedProtocols).append(" defaultPort + :")
                .append(defaultPort).toString();
    }

    @Override
    public Identifier getIdentifier() {
        // String.valueOf on an unset key gives "null", so an unsaved entity still returns an
        // identifier instead of failing.
        return Identifier.getInstance(String.valueOf(appguidKey), ObjectType.getType(AppGuidInfo.class));
    }

    @Override
    public long getRevision() {
        // Every instance reports the same fixed revision of -2, whatever its state.
        return -2;
    }
}
