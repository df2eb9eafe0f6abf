/*
 * Locates one object on a registered hypervisor manager server through three independent, mutable
 * fields. All three start null.
 */
package com.vmware.vcloud.api.presentation.entity.rcl;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

import java.io.Serializable;

/**
 * An object of a hypervisor manager: its managed object reference, its type and the server.
 */
public class VimObjectRef implements Serializable {

    private static final long serialVersionUID = 1L;

    private String moref;
    /**
     * VimObjectType has only RESOURCE_POOL, so a non-null type here is always that value.
     */
    private VimObjectType type;
    /**
     * Needed alongside moref to say which server the moref is looked up on. Nothing here checks
     * that it is set.
     */
    private EntityRef vimServer;

    public String getMoref() {
        return moref;
    }

    public void setMoref(String moref) {
        this.moref = moref;
    }

    public VimObjectType getType() {
        return type;
    }

    public void setType(VimObjectType type) {
        this.type = type;
    }

    public EntityRef getVimServer() {
        return vimServer;
    }

    public void setVimServer(EntityRef vimServer) {
        this.vimServer = vimServer;
    }
}
