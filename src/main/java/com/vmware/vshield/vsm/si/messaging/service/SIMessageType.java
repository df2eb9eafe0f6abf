/*
 * Names each SI message kind and pairs it with its NetxMessage protobuf class, with a static index
 * from the name string back to the constant.
 */
package com.vmware.vshield.vsm.si.messaging.service;

import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage;

import java.util.HashMap;
import java.util.Map;

public enum SIMessageType {

    CONTAINERSET("ContainerSet", NetxMessage.ContainerSet.class), NETXSYNC("NetxSync",
            NetxMessage.NetxSync.class), SERVICEINSTANCESET("ServiceInstanceSet",
            NetxMessage.ServiceInstanceSet.class), SERVICEPROFILESET("ServiceProfileSet",
            NetxMessage.ServiceProfileSet.class), RESPONSE("Response",
            NetxMessage.Response.class), VSFW_EVENT("vsfwEvent", NetxMessage.vsfwEvent.class);

    private String name;
    private Class<?> classname;
    private static Map<String, SIMessageType> mapByName = new HashMap<String, SIMessageType>();

    static {
        // An enum's static block runs after all its constants exist, so values() is complete here;
        // the names are distinct, so no entry overwrites another.
        for (SIMessageType type : values()) {
            mapByName.put(type.getName(), type);
        }
    }

    SIMessageType(String name, Class<?> classname) {
        this.name = name;
        this.classname = classname;
    }

    public String getName() {
        return this.name;
    }

    public Class<?> getClassName() {
        return this.classname;
    }

    /**
     * Looks up by the short name, case-sensitively, so "ServiceProfileSet" gives
     * SERVICEPROFILESET; the one fully qualified class name checked here is first turned into
     * RESPONSE. Unknown names give null, and a null name throws NullPointerException.
     */
    public static SIMessageType getByClassName(String name) {
        if (name.equals("com.vmware.vshield.app.messaging.pojo.NetxResponsePojo")) {
            name = RESPONSE.getName();
        }
        return mapByName.get(name);
    }
}
