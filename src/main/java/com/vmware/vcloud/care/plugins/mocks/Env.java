/*
 * Copies the process environment into a mutable map and hands it to scripts as a MapProxyObject.
 */
package com.vmware.vcloud.care.plugins.mocks;

import com.vmware.vcloud.care.plugins.MapProxyObject;

import java.util.HashMap;
import java.util.Map;

public class Env {

    public static MapProxyObject all() {
        Map <String,Object>env = new HashMap<>();
        env.putAll(System.getenv());
        return new MapProxyObject(env);
    }

}
