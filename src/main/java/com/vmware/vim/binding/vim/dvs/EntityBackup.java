package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vmodl.Binary;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.managedObjectType;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * Backup of distributed virtual switch related entities. For example DV switches, distributed virtual port groups.
 */
@versionClass(version8.class)
@wsdlName("EntityBackup")
@data
public interface EntityBackup extends DynamicData {
    /**
     * Entity type: distributed virtual switch or distributed virtual portgroup.
     */
    @versionClass(version8.class)
    @wsdlName("EntityType")
    enum EntityType {
        /**
         * Config.getEntityType carries one of these names as a plain String, not as this enum
         * type. The exact spelling and case of each constant is therefore the value that travels.
         * Renaming a constant breaks matching against entityType strings already stored in a
         * backup.
         */
        distributedVirtualSwitch, distributedVirtualPortgroup,
    }

    /**
     * Known on the wire as EntityImportType, not ImportType, so search by the wsdlName when
     * tracing it. Config has no property of this type: the chosen import mode is not stored inside
     * an EntityBackup.Config and has to be supplied alongside it.
     */
    @versionClass(version8.class)
    @wsdlName("EntityImportType")
    enum ImportType {
        /**
         * Three modes, with lower camel case names kept exactly as sent. Nothing in Config records
         * which of them was used for an earlier import.
         */
        createEntityWithNewIdentifier, createEntityWithOriginalIdentifier, applyToEntitySpecified,
    }

    /**
     * Backup configuration of an entity.
     */
    @versionClass(version8.class)
    @wsdlName("EntityBackupConfig")
    @data
    @propertyOrder({ "entityType", "configBlob", "key", "name", "container", "configVersion" })
    interface Config extends DynamicData {
        /**
         * Type of entity being backed up.
         * <p>
         * One of the {@link EntityType} values.
         */
        @versionClass(version8.class)
        public String getEntityType();

        /**
         * Setter for property: {@link #getEntityType}
         * 
         * @param entityType
         *           The type of entity 
         * @see #getEntityType
         */
        @versionClass(version8.class)
        public void setEntityType(String entityType);

        /**
         * Configuration data of the entity.
         */
        @versionClass(version8.class)
        public Binary getConfigBlob();

        /**
         * Setter for property: {@link #getConfigBlob}
         * 
         * @param configBlob
         *           The configuration data of the entity
         * @see #getConfigBlob
         */
        @versionClass(version8.class)
        public void setConfigBlob(Binary configBlob);

        /**
         * Unique key for the entity.
         */
        @optional
        @versionClass(version8.class)
        public String getKey();

        /**
         * Setter for property: {@link #getKey}
         * 
         * @param key
         *           The unique key
         * @see #getKey
         */
        @optional
        @versionClass(version8.class)
        public void setKey(String key);

        /**
         * Name of entity being backed up.
         */
        @optional
        @versionClass(version8.class)
        public String getName();

        /**
         * Setter for property: {@link #getName}
         * 
         * @param name
         *           The name of entity being backed up
         * @see #getName
         */
        @optional
        @versionClass(version8.class)
        public void setName(String name);

        /**
         * Container of the entity being backed up.
         */
        @optional
        @versionClass(version8.class)
        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        public ManagedObjectReference getContainer();

        /**
         * Setter for property: {@link #getContainer}
         * 
         * @param container
         *           The container of the entity being backed up
         * @see #getContainer
         */
        @optional
        @versionClass(version8.class)
        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        public void setContainer(ManagedObjectReference container);

        /**
         * Version of the entity's config object.
         */
        @optional
        @versionClass(version8.class)
        public String getConfigVersion();

        /**
         * Setter for property: {@link #getConfigVersion}
         * 
         * @param configVersion
         *           The version of the entity's config object.
         * @see #getConfigVersion
         */
        @optional
        @versionClass(version8.class)
        public void setConfigVersion(String configVersion);
    } 
}
