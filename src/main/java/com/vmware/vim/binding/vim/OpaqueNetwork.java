/*
 * Declares the opaque network managed object, a subtype of Network that adds read-only capability
 * and extraConfig properties, each with a Future handler form and a direct form joined by @name.
 * Its nested Summary extends Network.Summary with an id and a type, and Capability holds a single
 * boolean flag.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.option.OptionValue;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.fullyQualifiedVmodlName;
import com.vmware.vim.binding.vmodl.managed;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.name;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.readonly;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@fullyQualifiedVmodlName("vim.OpaqueNetwork")
@managed
@versionClass(version9.class)
@wsdlName("OpaqueNetwork")
public interface OpaqueNetwork extends Network {

    /**
     * Capability of this opaque network.
     **/
    @readonly
    @name("capability")
    @versionClass(version11.class)
    @optional
    void getCapability(@optional Future<Capability> handler);

    @name("capability")
    Capability getCapability();

    /**
     * Extraconfig for the opaque network
     **/
    @readonly
    @name("extraConfig")
    @versionClass(version11.class)
    @optional
    @map
    void getExtraConfig(@optional Future<OptionValue[]> handler);

    @name("extraConfig")
    OptionValue[] getExtraConfig();

    /**
     * Callers reading a Network summary can test for this subtype to reach the opaque network id
     * and type.
     */
    @versionClass(version9.class)
    @wsdlName("OpaqueNetworkSummary")
    @data
    @propertyOrder({"opaqueNetworkId", "opaqueNetworkType"})
    public interface Summary extends Network.Summary {

        /**
         * Network ID of the opaque network.
         **/
        @versionClass(version9.class)
        String getOpaqueNetworkId();

        @versionClass(version9.class)
        void setOpaqueNetworkId(String value);

        /**
         * Network type of the opaque network.
         **/
        @versionClass(version9.class)
        String getOpaqueNetworkType();

        // Both the id and the type lack @optional, unlike the inherited ipPool fields.
        @versionClass(version9.class)
        void setOpaqueNetworkType(String value);

    }

    @versionClass(version11.class)
    @wsdlName("OpaqueNetworkCapability")
    @data
    @propertyOrder("networkReservationSupported")
    public interface Capability extends DynamicData {

        /**
         * Primitive boolean, so the flag cannot be null.
         */
        @versionClass(version11.class)
        boolean isNetworkReservationSupported();

        @versionClass(version11.class)
        void setNetworkReservationSupported(boolean value);

    }

}
