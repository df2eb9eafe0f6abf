package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ForceMountedInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A data object that contains ForceMount specific information.
 * Implementation of vim.host.ForceMountedInfo
 */
public class ForceMountedInfoImpl extends DynamicDataImpl implements ForceMountedInfo {

    /**
    * vim.host.ForceMountedInfo.serialVersionUID
    */
    private static final long serialVersionUID = 1L;

    /**
     * Primitive flags: the no-argument constructor leaves both false, and false cannot be told
     * apart from never set. There is no null state, unlike the Boolean flags in DefaultPolicyImpl.
     */
    private boolean persist;
    private boolean mounted;

    /**
     * Constructor for deserialization.
     */
    public ForceMountedInfoImpl() {
    }

    /**
     * Constructor for ForceMountedInfoImpl.
     * @param persist A flag to indicate whether this mount operation has to be persisted.
     * @param mounted A flag to indicate whether the volume is mounted.
     */
    public ForceMountedInfoImpl(final boolean persist,
        final boolean mounted) {
        // persist and mounted are independent; nothing here ties one to the other.
        this.persist = persist;
        this.mounted = mounted;
    }

    /**
     * @return A flag to indicate whether this mount operation has to be persisted.
     */
    public boolean isPersist() {
        return this.persist;
    }

    /**
     * @param persist A flag to indicate whether this mount operation has to be persisted.
     */
    public void setPersist(final boolean persist) {
        this.persist = persist;
    }

    /**
     * @return A flag to indicate whether the volume is mounted.
     */
    public boolean isMounted() {
        return this.mounted;
    }

    /**
     * @param mounted A flag to indicate whether the volume is mounted.
     */
    public void setMounted(final boolean mounted) {
        this.mounted = mounted;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.host.ForceMountedInfo) {\n   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n   ");
        objString.append("persist = ");
        // Always prints true or false.
        objString.append(isPersist());
        objString.append(",\n   ");
        objString.append("mounted = ");
        objString.append(isMounted());
        objString.append("\n}");
        return objString.toString();
    }
}
