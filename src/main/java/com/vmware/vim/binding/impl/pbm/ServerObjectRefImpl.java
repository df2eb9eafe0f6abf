/*
 * Holds a reference to a server object as three strings, object type, key and server UUID, in a
 * mutable DynamicDataImpl subclass. Values come from the three-argument constructor or the
 * setters, and the getters return them unchanged. toString prints them one per line before the
 * inherited text.
 */
package com.vmware.vim.binding.impl.pbm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ServerObjectRef;

public class ServerObjectRefImpl extends DynamicDataImpl implements ServerObjectRef {
    private static final long serialVersionUID = 1L;

    private String objectType;
    private String key;
    private String serverUuid;

    public ServerObjectRefImpl() {
    }

    /**
     * Parameter order is objectType, key, serverUuid; since all three are String, a call with
     * swapped arguments compiles without complaint.
     */
    public ServerObjectRefImpl(String objectType, String key, String serverUuid) {
        this.objectType = objectType;
        this.key = key;
        this.serverUuid = serverUuid;
    }

    public String getObjectType() {
        return this.objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getServerUuid() {
        return this.serverUuid;
    }

    public void setServerUuid(String serverUuid) {
        this.serverUuid = serverUuid;
    }

    public String toString() {
        // A null field prints as null rather than throwing, because StringBuilder.append accepts a
        // null String.
        StringBuilder objString = new StringBuilder(0x78);
        objString.append("com.vmware.vim.binding.impl.pbm.ServerObjectRefImpl");
        objString.append(":\n");
        objString.append("objectType");
        objString.append(" = ");
        objString.append(this.objectType);
        objString.append(",\n");
        objString.append("key");
        objString.append(" = ");
        objString.append(this.key);
        objString.append(",\n");
        objString.append("serverUuid");
        objString.append(" = ");
        objString.append(this.serverUuid);
        objString.append("\n");
        objString.append("inherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
