package com.vmware.vshield.vsm.vdn.dto;

import com.vmware.vshield.vsm.common.ErrorId;

/**
 * Simple error id holding an id, module name and name.
 *
 */
class TempErrorId implements ErrorId {
    private static final long serialVersionUID = 1L;
    
    private int errorId;
    private String moduleName;
    private String name;
    
    /**
     * @param errorId
     * @param moduleName
     * @param name
     */
    TempErrorId(int errorId, String moduleName, String name) {
        super();
        // Values are stored without checks, and null passes straight through to the getters.
        this.errorId = errorId;
        this.name = name;
        this.moduleName = moduleName;
    }

    @Override
    public int getId() {
        return errorId;
    }

    @Override
    public String getModuleName() {
        return moduleName;
    }

    @Override
    public String name() {
        return name;
    }
}
