package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.ManagedObject;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.list;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.privilege;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

import java.util.Calendar;

/**
 * The <code>LocalizationManager</code> provides access to utility functions for localization.
 **/
@fullyQualifiedVmodlName("vim.LocalizationManager")
@managed
@versionClass(version5.class)
@wsdlName("LocalizationManager")
public interface LocalizationManager extends ManagedObject {

    /**
     * List of message catalogs installed under the vCenter Server Installation.
     **/
    @readonly
    @name("catalog")
    @privilege("System.View")
    @versionClass(version5.class)
    @optional
    @list
    void getCatalog(@optional Future<MessageCatalog[]> handler);

    @name("catalog")
    MessageCatalog[] getCatalog();

    /**
     * The <code>MessageCatalog</code> contains metadata about message catalogs installed
     * under vCenter Server.
     **/
    @versionClass(version5.class)
    @wsdlName("LocalizationManagerMessageCatalog")
    @data
    @propertyOrder({"moduleName", "catalogName", "locale", "catalogUri", "lastModified", "md5sum", "version"})
    public interface MessageCatalog extends DynamicData {

        /**
         * Module name.
         **/
        @versionClass(version5.class)
        String getModuleName();

        // The module name is required (no @optional), like catalogName, locale and catalogUri.
        // Only lastModified, md5sum and version may be left unset.
        @versionClass(version5.class)
        void setModuleName(String value);

        /**
         * Name of the message catalog, e.g. messages.
         **/
        @versionClass(version5.class)
        String getCatalogName();

        // The catalog name is a required field, for example "messages".
        @versionClass(version5.class)
        void setCatalogName(String value);

        /**
         * Locale, e.g. "en_US", "en_GB", "fr_FR".
         **/
        @versionClass(version5.class)
        String getLocale();

        // The locale is a required field, for example "en_US".
        @versionClass(version5.class)
        void setLocale(String value);

        /**
         * Full path of URI pointing to the message catalog file.
         **/
        @versionClass(version5.class)
        String getCatalogUri();

        // The catalog URI is required and is held as a plain string, so nothing at this layer
        // checks its format.
        @versionClass(version5.class)
        void setCatalogUri(String value);

        /**
         * Last modification timestamp of the message catalog file.
         **/
        @optional
        @versionClass(version5.class)
        Calendar getLastModified();

        // This timestamp is optional, so a catalog may arrive without it and callers must handle
        // null.
        @optional
        @versionClass(version5.class)
        void setLastModified(Calendar value);

        /**
         * MD5 checksum of the message catalog file.
         **/
        @optional
        @versionClass(version5.class)
        String getMd5sum();

        // The checksum is optional. When it is null there is nothing to verify the catalog file
        // against.
        @optional
        @versionClass(version5.class)
        void setMd5sum(String value);

        // The version field was added at version7, later than every other catalog field
        // (version5). It is optional, so callers must handle null.
        @optional
        @versionClass(version7.class)
        String getVersion();

        @optional
        @versionClass(version7.class)
        void setVersion(String value);

    }

}
