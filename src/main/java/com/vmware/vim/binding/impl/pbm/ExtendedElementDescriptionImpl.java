/*
 * Carries a label, a summary, a key, a message catalog key prefix and an array of KeyAnyValue
 * message arguments as a mutable record extending DynamicDataImpl. Values arrive through the
 * five-argument constructor or the setters, and the getters hand them back unchanged. toString
 * lists them in declaration order, followed by the inherited text.
 */
package com.vmware.vim.binding.impl.pbm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ExtendedElementDescription;
import com.vmware.vim.binding.vmodl.KeyAnyValue;

public class ExtendedElementDescriptionImpl extends DynamicDataImpl implements ExtendedElementDescription {
    private static final long serialVersionUID = 1L;

    private String label;
    private String summary;
    private String key;
    private String messageCatalogKeyPrefix;
    /**
     * Stored and returned by reference: the constructor, setter and getter neither copy nor check
     * it, so changes a caller later makes to the array are seen through this object.
     */
    private KeyAnyValue[] messageArg;

    /**
     * All fields start null, the array included.
     */
    public ExtendedElementDescriptionImpl() {
    }

    public ExtendedElementDescriptionImpl(String label, String summary, String key, String messageCatalogKeyPrefix, KeyAnyValue[] messageArg) {
        this.label = label;
        this.summary = summary;
        this.key = key;
        this.messageCatalogKeyPrefix = messageCatalogKeyPrefix;
        this.messageArg = messageArg;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getSummary() {
        return this.summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getMessageCatalogKeyPrefix() {
        return this.messageCatalogKeyPrefix;
    }

    public void setMessageCatalogKeyPrefix(String messageCatalogKeyPrefix) {
        this.messageCatalogKeyPrefix = messageCatalogKeyPrefix;
    }

    public KeyAnyValue[] getMessageArg() {
        return this.messageArg;
    }

    public void setMessageArg(KeyAnyValue[] messageArg) {
        this.messageArg = messageArg;
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(200);
        objString.append("com.vmware.vim.binding.impl.pbm.ExtendedElementDescriptionImpl");
        objString.append(":\n");
        objString.append("label");
        objString.append(" = ");
        objString.append(this.label);
        objString.append(",\n");
        objString.append("summary");
        objString.append(" = ");
        objString.append(this.summary);
        objString.append(",\n");
        objString.append("key");
        objString.append(" = ");
        objString.append(this.key);
        objString.append(",\n");
        objString.append("messageCatalogKeyPrefix");
        objString.append(" = ");
        objString.append(this.messageCatalogKeyPrefix);
        objString.append(",\n");
        objString.append("messageArg");
        objString.append(" = ");
        // An array is appended through String.valueOf, so the output is the array's type name, an
        // @ and a hex hash, not its elements; a null array prints null.
        objString.append(this.messageArg);
        objString.append("\n");
        objString.append("inherited from ");
        // Field lines come first and the superclass text follows after the inherited from label,
        // so the result always ends with whatever DynamicDataImpl prints.
        objString.append(super.toString());
        return objString.toString();
    }
}
