/*
 * Pairs each internal ObjectType with the EAM type name and binding class that stand for it, so
 * callers can go from an ObjectType to the matching EAM managed-object type. A static map built
 * once at class load answers that lookup.
 */
package com.vmware.vshield.vsm.eam;

import com.vmware.vim.binding.eam.Agency;
import com.vmware.vim.binding.eam.Agent;
import com.vmware.vim.binding.eam.EamObject;
import com.vmware.vshield.vsm.fabric.agent.model.VSMAgent;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.model.ObjectType;

import java.util.HashMap;
import java.util.Map;

/**
 * Frequently used binding for EAM types
 * 
 */
public enum EamObjectTypeBinding {
    DEPLOYMENT_UNIT(ObjectType.getType(DeploymentUnit.class), "Agency", Agency.class), 
    VSM_AGENT(ObjectType.getType(VSMAgent.class), "Agent", Agent.class);

    private Class<? extends EamObject> clazz;
    private String morTypeName;
    private ObjectType objectType;
    
    /**
     * Keyed by ObjectType despite its name; if two constants shared an ObjectType, the later one
     * in declaration order would overwrite the earlier.
     */
    private static Map<ObjectType, EamObjectTypeBinding> classToNameMap = new HashMap<ObjectType, EamObjectTypeBinding>();
    static {
        // Filled here rather than in the constructor because enum constants are built before
        // static fields such as this map are initialized.
        for (EamObjectTypeBinding binding : values()) {
            classToNameMap.put(binding.getObjectType(), binding);
        }
    }

    public static EamObjectTypeBinding getBindingFromObjectType(ObjectType type) {
        // Returns null for any ObjectType not bound by a constant.
        return classToNameMap.get(type);
    }
    
    private EamObjectTypeBinding(ObjectType objectType, String morTypeName,
            Class<? extends EamObject> clazz) {
        this.clazz = clazz;
        this.morTypeName = morTypeName;
        this.objectType = objectType;
    }

    public Class<? extends EamObject> getClazz() {
        return clazz;
    }

    public String getMorTypeName() {
        return morTypeName;
    }

    public ObjectType getObjectType() {
        return objectType;
    }
}
