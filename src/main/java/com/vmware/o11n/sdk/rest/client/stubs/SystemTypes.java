package com.vmware.o11n.sdk.rest.client.stubs;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * There is no root element, so this type only appears nested. BaseType properties come first, then
 * these four lists in propOrder: objects, enums, types, plugins.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "systemTypes", namespace = "", propOrder = { "objects", "enums", "types", "plugins" })
public class SystemTypes extends BaseType {

    protected List<ObjectType> objects;
    protected List<EnumType> enums;
    protected List<SdkType> types;
    protected List<PluginType> plugins;

    /**
     * Gets the value of the objects property.
     * 
     */
    public List<ObjectType> getObjects() {
        // Each getter creates its list on first use and never returns null. An empty list and a
        // null one marshal alike, writing no elements.
        if (objects == null) {
            objects = new ArrayList<ObjectType>();
        }
        return this.objects;
    }

    /**
     * Gets the value of the enums property.
     * 
     */
    public List<EnumType> getEnums() {
        if (enums == null) {
            enums = new ArrayList<EnumType>();
        }
        return this.enums;
    }

    /**
     * Gets the value of the types property.
     * 
     */
    public List<SdkType> getTypes() {
        if (types == null) {
            types = new ArrayList<SdkType>();
        }
        return this.types;
    }

    /**
     * Gets the value of the plugins property.
     * 
     */
    public List<PluginType> getPlugins() {
        if (plugins == null) {
            plugins = new ArrayList<PluginType>();
        }
        return this.plugins;
    }

}
