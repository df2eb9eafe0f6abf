/*
 * Holds seven ManagedObjectReference values. They are set either all at once through the
 * seven-argument constructor or one at a time through the paired setters, and the getters return
 * them unchanged. The no-argument constructor leaves every reference null. toString prints the
 * inherited dynamicType and dynamicProperty followed by the seven references, one entry per line
 * inside braces and indented three spaces, with null shown as null. No method checks or copies
 * what it stores, so callers get back the very objects they passed in.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.InternalConfigManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class InternalConfigManagerImpl
    extends DynamicDataImpl
    implements InternalConfigManager
{
    private static final long serialVersionUID = 1L;

    /**
     * Leaves all seven references null until the setters fill them, so toString prints null for
     * each.
     */
    public InternalConfigManagerImpl() {
    }

    /**
     * Assigns each argument to the like-named field in the listed order with no check, so null
     * arguments are accepted and later print as null.
     */
    public InternalConfigManagerImpl(
        ManagedObjectReference agentManager,
        ManagedObjectReference systemDebugManager,
        ManagedObjectReference vmotionManager,
        ManagedObjectReference llProvisioningManager,
        ManagedObjectReference telemetryManager,
        ManagedObjectReference loadEsxManager,
        ManagedObjectReference sphereletManager)
    {
        this.agentManager = agentManager;
        this.systemDebugManager = systemDebugManager;
        this.vmotionManager = vmotionManager;
        this.llProvisioningManager = llProvisioningManager;
        this.telemetryManager = telemetryManager;
        this.loadEsxManager = loadEsxManager;
        this.sphereletManager = sphereletManager;
    }

    private ManagedObjectReference agentManager;

    @Override
    public
    ManagedObjectReference getAgentManager()
    {
        return this.agentManager;
    }

    /**
     * Replaces the stored reference outright; passing null clears it, and toString then shows
     * agentManager = null.
     */
    @Override
    public
    void setAgentManager(ManagedObjectReference agentManager)
    {
        this.agentManager = agentManager;
    }

    private ManagedObjectReference systemDebugManager;

    @Override
    public
    ManagedObjectReference getSystemDebugManager()
    {
        return this.systemDebugManager;
    }

    @Override
    public
    void setSystemDebugManager(ManagedObjectReference systemDebugManager)
    {
        this.systemDebugManager = systemDebugManager;
    }

    private ManagedObjectReference vmotionManager;

    @Override
    public
    ManagedObjectReference getVmotionManager()
    {
        return this.vmotionManager;
    }

    @Override
    public
    void setVmotionManager(ManagedObjectReference vmotionManager)
    {
        this.vmotionManager = vmotionManager;
    }

    private ManagedObjectReference llProvisioningManager;

    @Override
    public
    ManagedObjectReference getLlProvisioningManager()
    {
        return this.llProvisioningManager;
    }

    @Override
    public
    void setLlProvisioningManager(ManagedObjectReference llProvisioningManager)
    {
        this.llProvisioningManager = llProvisioningManager;
    }

    private ManagedObjectReference telemetryManager;

    @Override
    public
    ManagedObjectReference getTelemetryManager()
    {
        return this.telemetryManager;
    }

    @Override
    public
    void setTelemetryManager(ManagedObjectReference telemetryManager)
    {
        this.telemetryManager = telemetryManager;
    }

    private ManagedObjectReference loadEsxManager;

    @Override
    public
    ManagedObjectReference getLoadEsxManager()
    {
        return this.loadEsxManager;
    }

    @Override
    public
    void setLoadEsxManager(ManagedObjectReference loadEsxManager)
    {
        this.loadEsxManager = loadEsxManager;
    }

    private ManagedObjectReference sphereletManager;

    @Override
    public
    ManagedObjectReference getSphereletManager()
    {
        return this.sphereletManager;
    }

    @Override
    public
    void setSphereletManager(ManagedObjectReference sphereletManager)
    {
        this.sphereletManager = sphereletManager;
    }

    @Override
    public String toString() {
        // 360 is only the builder's starting capacity; longer output grows the builder, so the
        // number does not bound the result.
        StringBuilder objString = new StringBuilder(360);
        objString.append("(vim.host.InternalConfigManager) ");
        objString.append("{\n");
        // dynamicType = 
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",");
        objString.append("\n");
        // dynamicProperty = 
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints the bare word null; otherwise each element goes on its own line
        // between a (vmodl.DynamicProperty) bracket and a closing bracket indented three spaces.
        if(getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vmodl.DynamicProperty) [");
            objString.append("\n");
            // Every element but the last is followed by a comma. For a two-element array, index 0
            // gets one because 0 < 1, and index 1 does not. An empty array leaves only a newline
            // between the brackets.
            for(int i=0; i<getDynamicProperty().length; i++) {
                    objString.append("      ");
                    // Concatenating with the empty string turns a null element into the text null
                    // instead of failing, and that text is passed to StringUtil.indent with the
                    // flag true before it is appended.
                    objString.append(StringUtil.indent
                                                                       ("" + getDynamicProperty()[i],
                                                                        true));
                if(i < getDynamicProperty().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",");
        objString.append("\n");
                // agentManager = 
        objString.append("   ");
        objString.append("agentManager = ");
        // The null test comes first because only the non-null branch hands the reference's text to
        // StringUtil.indent, here with the flag false; a null reference prints as null without
        // that call.
        objString.append(getAgentManager() == null ? "null" : StringUtil.indent
                                                  ("" + getAgentManager(),
                                                   false));
        objString.append(",");
        objString.append("\n");
                // systemDebugManager = 
        objString.append("   ");
        objString.append("systemDebugManager = ");
        objString.append(getSystemDebugManager() == null ? "null" : StringUtil.indent
                                                  ("" + getSystemDebugManager(),
                                                   false));
        objString.append(",");
        objString.append("\n");
                // vmotionManager = 
        objString.append("   ");
        objString.append("vmotionManager = ");
        objString.append(getVmotionManager() == null ? "null" : StringUtil.indent
                                                  ("" + getVmotionManager(),
                                                   false));
        objString.append(",");
        objString.append("\n");
                // llProvisioningManager = 
        objString.append("   ");
        objString.append("llProvisioningManager = ");
        objString.append(getLlProvisioningManager() == null ? "null" : StringUtil.indent
                                                  ("" + getLlProvisioningManager(),
                                                   false));
        objString.append(",");
        objString.append("\n");
                // telemetryManager = 
        objString.append("   ");
        objString.append("telemetryManager = ");
        objString.append(getTelemetryManager() == null ? "null" : StringUtil.indent
                                                  ("" + getTelemetryManager(),
                                                   false));
        objString.append(",");
        objString.append("\n");
                // loadEsxManager = 
        objString.append("   ");
        objString.append("loadEsxManager = ");
        objString.append(getLoadEsxManager() == null ? "null" : StringUtil.indent
                                                  ("" + getLoadEsxManager(),
                                                   false));
        objString.append(",");
        objString.append("\n");
                // sphereletManager = 
        objString.append("   ");
        objString.append("sphereletManager = ");
        objString.append(getSphereletManager() == null ? "null" : StringUtil.indent
                                                  ("" + getSphereletManager(),
                                                   false));
        // sphereletManager is the last entry, so it ends with a newline and no comma before the
        // closing brace, unlike every earlier entry.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }


}
