/*
 * Package-private ErrorId that holds only an id, a module name and a name;
 * SystemAlarm.getException builds one from its stored error id and metadata entries to rebuild a
 * BaseException.
 */
package com.vmware.vshield.vsm.alarms.model;

import com.vmware.vshield.vsm.common.ErrorId;

class ErrorIdImpl implements ErrorId {

    private static final long serialVersionUID = 1L;

    private int errorId;
    private String moduleName;
    private String name;

    ErrorIdImpl(int errorId, String moduleName, String name) {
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
