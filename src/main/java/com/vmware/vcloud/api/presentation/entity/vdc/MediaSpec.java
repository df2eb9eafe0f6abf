package com.vmware.vcloud.api.presentation.entity.vdc;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;

/**
 * A media (ISO or floppy image) of a VDC, with its size in bytes.
 */
public class MediaSpec extends ResourceEntitySpec {

    private static final long serialVersionUID = 1L;

    private MediaType type;

    private long size;

    public MediaSpec(String name, String description, EntityRef vdc, ResourceEntityStatus status, MediaType type,
            long size) {
        super(name, description, vdc, status);
        this.type = type;
        this.size = size;
    }

    public MediaType getType() {
        return type;
    }

    public long getSize() {
        return size;
    }
}
