/*
 * Holds the settings of one KMIP cluster: a provider id, its server list, default-use flags,
 * management type, entity references, backup and TPM flags, and a key id. Values come in through
 * the eight-argument constructor or the setters and go out through the getters unchanged. The
 * arrays are stored and returned by reference, not copied. toString prints the inherited dynamic
 * values and then each field in declaration order, listing the two arrays element by element.
 */
package com.vmware.vim.binding.impl.vim.encryption;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.encryption.KeyProviderId;
import com.vmware.vim.binding.vim.encryption.KmipClusterInfo;
import com.vmware.vim.binding.vim.encryption.KmipServerInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class KmipClusterInfoImpl extends DynamicDataImpl implements KmipClusterInfo {
    private static final long serialVersionUID = 1L;

    /**
     * A KeyProviderId; toString embeds its own multi-line text as an indented block.
     */
    private KeyProviderId clusterId;

    private KmipServerInfo[] servers;

    /**
     * A primitive boolean, so it is never null: it defaults to false after the no-argument
     * constructor and always prints true or false.
     */
    private boolean useAsDefault;

    private String managementType;

    /**
     * References to managed entities, kept as a separate array from the plain useAsDefault flag.
     */
    private ManagedObjectReference[] useAsEntityDefault;

    /**
     * Boxed, so null is possible and is distinct from false.
     */
    private Boolean hasBackup;

    /**
     * Boxed like hasBackup; it stays null unless it is set.
     */
    private Boolean tpmRequired;

    private String keyId;


    public KmipClusterInfoImpl() {
    }

    /**
     * The array arguments are assigned directly, so later changes to the caller's servers or
     * useAsEntityDefault arrays show up in this object.
     */
    public KmipClusterInfoImpl(KeyProviderId clusterId, KmipServerInfo[] servers, boolean useAsDefault, String managementType, ManagedObjectReference[] useAsEntityDefault, Boolean hasBackup, Boolean tpmRequired, String keyId) {
        this.clusterId = clusterId;
        this.servers = servers;
        this.useAsDefault = useAsDefault;
        this.managementType = managementType;
        this.useAsEntityDefault = useAsEntityDefault;
        this.hasBackup = hasBackup;
        this.tpmRequired = tpmRequired;
        this.keyId = keyId;
    }


    public KeyProviderId getClusterId() {
        return this.clusterId;
    }

    public void setClusterId(KeyProviderId clusterId) {
        this.clusterId = clusterId;
    }

    /**
     * Returns the stored array itself, so writing to its elements changes this object's state.
     */
    public KmipServerInfo[] getServers() {
        return this.servers;
    }

    public void setServers(KmipServerInfo[] servers) {
        this.servers = servers;
    }

    public boolean isUseAsDefault() {
        return this.useAsDefault;
    }

    public void setUseAsDefault(boolean useAsDefault) {
        this.useAsDefault = useAsDefault;
    }

    public String getManagementType() {
        return this.managementType;
    }

    public void setManagementType(String managementType) {
        this.managementType = managementType;
    }

    public ManagedObjectReference[] getUseAsEntityDefault() {
        return this.useAsEntityDefault;
    }

    public void setUseAsEntityDefault(ManagedObjectReference[] useAsEntityDefault) {
        this.useAsEntityDefault = useAsEntityDefault;
    }

    /**
     * Returns the same field as getHasBackup, and either may be null.
     */
    public Boolean isHasBackup() {
        return this.hasBackup;
    }

    public Boolean getHasBackup() {
        return this.hasBackup;
    }

    public void setHasBackup(Boolean hasBackup) {
        this.hasBackup = hasBackup;
    }

    /**
     * Returns the same field as getTpmRequired, and either may be null.
     */
    public Boolean isTpmRequired() {
        return this.tpmRequired;
    }

    public Boolean getTpmRequired() {
        return this.tpmRequired;
    }

    public void setTpmRequired(Boolean tpmRequired) {
        this.tpmRequired = tpmRequired;
    }

    public String getKeyId() {
        return this.keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    /**
     * Every entry ends with a comma except the last, keyId. The two arrays print one element per
     * line inside brackets, each under its own type label. Example: with servers null,
     * useAsDefault false and the rest unset, the lines read servers = null, useAsDefault = false,
     * managementType = null, and so on down to keyId = null.
     */
    public String toString() {
        StringBuilder objString = new StringBuilder(400);
        objString.append("(vim.encryption.KmipClusterInfo) {\n");

        objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");

        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        }
        else {
            objString.append("(vmodl.DynamicProperty) [\n");

            // The comma goes after each element except the last, and each element is indented with
            // the flag true.
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));

                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }

                objString.append("\n");
            }

            objString.append("   ").append("]");
        }

        objString.append(",\n");

        objString.append("   ").append("clusterId = ");
        if (this.getClusterId() == null) {
            objString.append("null");
        }
        else {
            // The cluster id is non-null here, and its text is indented with the flag false.
            objString.append(StringUtil.indent("" + this.getClusterId(), false));
        }

        objString.append(",\n");

        objString.append("   ").append("servers = ");
        if (this.getServers() == null) {
            objString.append("null");
        }
        else {
            objString.append("(vim.encryption.KmipServerInfo) [\n");

            // The same separator rule applies as for the dynamic properties: for three servers,
            // commas follow the first two and the third stands alone on its line.
            for (int i = 0; i < this.getServers().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + this.getServers()[i], true));

                if (i < this.getServers().length - 1) {
                    objString.append(",");
                }

                objString.append("\n");
            }

            objString.append("   ").append("]");
        }

        objString.append(",\n");

        objString.append("   ").append("useAsDefault = ").append(this.isUseAsDefault()).append(",\n");

        // managementType is printed as given with no null check, so a null value appears as the
        // text null.
        objString.append("   ").append("managementType = ").append(this.getManagementType()).append(",\n");

        objString.append("   ").append("useAsEntityDefault = ");
        if (this.getUseAsEntityDefault() == null) {
            objString.append("null");
        }
        else {
            // The label shown for this array is the managed entity type, while its elements are
            // the stored references.
            objString.append("(vim.ManagedEntity) [\n");

            // Each reference is indented and comma-separated in the same way, with no comma after
            // the last one.
            for (int i = 0; i < this.getUseAsEntityDefault().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + this.getUseAsEntityDefault()[i], true));

                if (i < this.getUseAsEntityDefault().length - 1) {
                    objString.append(",");
                }

                objString.append("\n");
            }

            objString.append("   ").append("]");
        }

        objString.append(",\n");

        // The boxed flags are appended as they are, so an unset flag prints as null, while a set
        // one prints true or false.
        objString.append("   ").append("hasBackup = ").append(this.isHasBackup()).append(",\n");

        objString.append("   ").append("tpmRequired = ").append(this.isTpmRequired()).append(",\n");

        // keyId is the last field, so it ends with a bare newline and no comma before the closing
        // brace.
        objString.append("   ").append("keyId = ").append(this.getKeyId()).append("\n");

        objString.append("}");

        return objString.toString();
    }
}
