package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.internal;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Provisioning policy for a virtual machine.
 */
@internal
@versionClass(version7.class)
@wsdlName("VirtualMachineProvisioningPolicy")
@data
@propertyOrder({
    "configPolicy",
    "filePolicy",
})
public interface ProvisioningPolicy extends DynamicData {

    // Optional, so null means no config policies are given, as distinct from an empty array; each
    // entry applies to one spec property path.
    @list
    @optional
    @versionClass(version7.class)
    ConfigPolicy[] getConfigPolicy();

    @list
    @optional
    @versionClass(version7.class)
    void setConfigPolicy(ConfigPolicy[] configPolicy);

    // Optional list of per-file-type policies; may be null, and is set independently of
    // configPolicy.
    @list
    @optional
    @versionClass(version7.class)
    FilePolicy[] getFilePolicy();

    @list
    @optional
    @versionClass(version7.class)
    void setFilePolicy(FilePolicy[] filePolicy);

    /**
     * provisioning operation types
     */
    @internal
    @versionClass(version7.class)
    @wsdlName("VirtualMachineProvisioningPolicyOpType")
    public static enum OpType {
        /**
         * Policy.opType is a plain String, so these constant names are what callers put there, and
         * renaming one changes what a comparison against the stored string matches. The operation
         * name "all", used in the ConfigPolicy and FilePolicy policy comments, has no constant
         * here, and the String field does not reject other values.
         */
        clone,
        migrate,
        createSecondary,
        createForkChild,
        instantClone,
    }

    /**
     * provisioning action types
     */
    @internal
    @versionClass(version7.class)
    @wsdlName("VirtualMachineProvisioningPolicyAction")
    public static enum Action {
        /**
         * Policy.action is a plain String, so its type does not limit it to keep or remove; these
         * names are what callers must pass.
         */
        keep,
        remove,
    }

    /**
     * Policy for a property path in the VM config.
     */
    @internal
    @versionClass(version7.class)
    @wsdlName("VirtualMachineProvisioningPolicyPolicy")
    @data
    @propertyOrder({
        "opType",
        "powerState",
        "changeHost",
        "changeStorage",
        "changeDatacenter",
        "action",
        "failOnError",
    })
    public static interface Policy extends DynamicData {

        // Optional String; per the ConfigPolicy.policy comment, it selects the operation type an
        // entry applies to, and a later entry for the same type overrides earlier ones.
        @optional
        @versionClass(version7.class)
        String getOpType();

        @optional
        @versionClass(version7.class)
        void setOpType(String opType);

        // Optional free-form String; nothing in this type ties it to a fixed set of values.
        @optional
        @versionClass(version7.class)
        String getPowerState();

        @optional
        @versionClass(version7.class)
        void setPowerState(String powerState);

        /**
         * @see #getChangeHost
         * @hide
         */
        @optional
        @versionClass(version7.class)
        @Deprecated
        Boolean isChangeHost();

        // Boolean rather than boolean, so null, meaning unset, stays distinct from false; the
        // deprecated isChangeHost reads the same property.
        @optional
        @versionClass(version7.class)
        Boolean getChangeHost();

        @optional
        @versionClass(version7.class)
        void setChangeHost(Boolean changeHost);

        /**
         * @see #getChangeStorage
         * @hide
         */
        @optional
        @versionClass(version7.class)
        @Deprecated
        Boolean isChangeStorage();

        // Nullable Boolean like changeHost; unboxing without a null check throws
        // NullPointerException when the property is unset.
        @optional
        @versionClass(version7.class)
        Boolean getChangeStorage();

        @optional
        @versionClass(version7.class)
        void setChangeStorage(Boolean changeStorage);

        /**
         * @see #getChangeDatacenter
         * @hide
         */
        @optional
        @versionClass(version7.class)
        @Deprecated
        Boolean isChangeDatacenter();

        // Nullable Boolean; the deprecated isChangeDatacenter reads the same property.
        @optional
        @versionClass(version7.class)
        Boolean getChangeDatacenter();

        @optional
        @versionClass(version7.class)
        void setChangeDatacenter(Boolean changeDatacenter);

        // Optional String rather than the Action enum, so any string is accepted here; use Action
        // names to match keep or remove.
        @optional
        @versionClass(version7.class)
        String getAction();

        @optional
        @versionClass(version7.class)
        void setAction(String action);

        /**
         * @see #getFailOnError
         * @hide
         */
        @optional
        @versionClass(version7.class)
        @Deprecated
        Boolean isFailOnError();

        // Nullable Boolean; callers must decide how to treat null before unboxing, since unset is
        // not the same value as false.
        @optional
        @versionClass(version7.class)
        Boolean getFailOnError();

        @optional
        @versionClass(version7.class)
        void setFailOnError(Boolean failOnError);
    }

    /**
     * A policy for a certain property path under the VM configspec.
     */
    @internal
    @versionClass(version7.class)
    @wsdlName("VirtualMachineProvisioningPolicyConfigPolicy")
    @data
    @propertyOrder({
        "specPropPath",
        "specPropPathRegex",
        "capabilitySupportRequired",
        "policy",
    })
    public static interface ConfigPolicy extends DynamicData {

        // Required even when specPropPathRegex is set, although that field's comment says this
        // path is then ignored.
        @versionClass(version7.class)
        String getSpecPropPath();

        @versionClass(version7.class)
        void setSpecPropPath(String specPropPath);

        /**
         * This specifies the pathname in regular expression pattern. If this property is set, then  property name in specPropPath is ignored and treated as a regular expression pattern. This capability is introduced to support situations such as specify the property pathname that has varying array index (i.e. vAppConfig.property[].value where idx can vary)
         */
        @optional
        @versionClass(version7.class)
        String getSpecPropPathRegex();

        /**
         * This specifies the pathname in regular expression pattern. If this property is set, then  property name in specPropPath is ignored and treated as a regular expression pattern. This capability is introduced to support situations such as specify the property pathname that has varying array index (i.e. vAppConfig.property[].value where idx can vary)
         */
        @optional
        @versionClass(version7.class)
        void setSpecPropPathRegex(String specPropPathRegex);

        /**
         * Requirement list of capability bits advertised by this
         * operation on the target. The array can be sparse, so each
         * list entry is the operation type for which the requirement
         * is specified; the value is a string giving the name of the
         * capability bit that needs to be set; in this case it can
         * only be "true". If a capability needs to be unset, use "!"
         * and the name of the capability; it can be "true" or
         * "false". Multiple capability bits can be separated with
         * "|": capability1|capability2. If multiple capability bits
         * are specified, the containment is an "AND", that is all
         * capabilities must be either set or unset.
         */
        @map
        @optional
        @versionClass(version7.class)
        String[] getCapabilitySupportRequired();

        /**
         * Requirement list of capability bits advertised by this
         * operation on the target. The array can be sparse, so each
         * list entry is the operation type for which the requirement
         * is specified; the value is a string giving the name of the
         * capability bit that needs to be set; in this case it can
         * only be "true". If a capability needs to be unset, use "!"
         * and the name of the capability; it can be "true" or
         * "false". Multiple capability bits can be separated with
         * "|": capability1|capability2. If multiple capability bits
         * are specified, the containment is an "AND", that is all
         * capabilities must be either set or unset.
         */
        @map
        @optional
        @versionClass(version7.class)
        void setCapabilitySupportRequired(String[] capabilitySupportRequired);

        /**
         * It is array so that different policies can be specified for
         * different operation types. The array is sparse and
         * operation types for which no policy is set are not changed.
         * If multiple policies are specified for a single operation
         * type or all operation types (using operation name "all"),
         * the last one in the array overrides earlier ones.
         */
        @list
        @versionClass(version7.class)
        Policy[] getPolicy();

        /**
         * It is array so that different policies can be specified for
         * different operation types. The array is sparse and
         * operation types for which no policy is set are not changed.
         * If multiple policies are specified for a single operation
         * type or all operation types (using operation name "all"),
         * the last one in the array overrides earlier ones.
         */
        @list
        @versionClass(version7.class)
        void setPolicy(Policy[] policy);
    }

    /**
     * A policy for a certin file type in the datastore.
     */
    @internal
    @versionClass(version7.class)
    @wsdlName("VirtualMachineProvisioningPolicyFilePolicy")
    @data
    @propertyOrder({
        "fileType",
        "policy",
    })
    public static interface FilePolicy extends DynamicData {

        // Required String; no enum in this type limits which file types may be named.
        @versionClass(version7.class)
        String getFileType();

        @versionClass(version7.class)
        void setFileType(String fileType);

        /**
         * Replicatoin policy for a certain file type in the
         * datastore. It is array so that different policies can be
         * specified for different operation types. The array is
         * sparse and operation types for which no policy is set are
         * not changed. If multiple policies are specified for a
         * single operation type and all operation types (using
         * operation name "all"), the last one in the array overrides
         * earlier ones.
         */
        @list
        @versionClass(version7.class)
        Policy[] getPolicy();

        /**
         * Replicatoin policy for a certain file type in the
         * datastore. It is array so that different policies can be
         * specified for different operation types. The array is
         * sparse and operation types for which no policy is set are
         * not changed. If multiple policies are specified for a
         * single operation type and all operation types (using
         * operation name "all"), the last one in the array overrides
         * earlier ones.
         */
        @list
        @versionClass(version7.class)
        void setPolicy(Policy[] policy);
    }
}
