/*
 * Lists the REST paths for disabling basic auth and generating a JWT token, which getAllApis hands
 * out as plain strings.
 */
package com.vmware.vshield.vsm.security.utils;

import java.util.ArrayList;
import java.util.List;

public enum UsernamePasswordAuthApiList {

    DISABLE_BASIC_AUTH("/api/2.0/services/auth/basic"), JWT_TOKEN_GEN("/api/3.0/services/auth/token");

    private final String api;

    private UsernamePasswordAuthApiList(String aApi) {
        api = aApi;
    }

    private String getApi() {
        return api;
    }

    /**
     * Builds a new list on each call, holding the paths in declaration order.
     */
    public static List<String> getAllApis() {

        UsernamePasswordAuthApiList[] apiArray = UsernamePasswordAuthApiList.values();
        List<String> apiList = new ArrayList<String>();
        for (UsernamePasswordAuthApiList apiEnum : apiArray) {
            apiList.add(apiEnum.getApi());
        }
        return apiList;
    }
}
