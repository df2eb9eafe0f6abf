/*
 * Holds a SID string as a translated entity whose equality and hash depend on that string alone,
 * so two nodes with the same SID, or both with none, count as one in sets and maps.
 */
package com.vmware.vshield.vsm.common;

import com.vmware.vshield.vsm.translation.model.TranslatedEntity;

/**
 * A directory security identifier (user or group SID) as a translation target.
 */
public class SidNode extends TranslatedEntity {

    private static final long serialVersionUID = 1L;

    private String sid;

    public SidNode() {
    }

    public SidNode(String sid) {
        this.sid = sid;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    /**
     * A null SID hashes to 0, which matches equals treating two null SIDs as equal.
     */
    @Override
    public int hashCode() {
        return (sid == null) ? 0 : sid.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SidNode)) {
            return false;
        }
        String otherSid = ((SidNode) other).sid;
        return (sid == null) ? otherSid == null : sid.equals(otherSid);
    }

    @Override
    public String toString() {
        return "SidNode [sid=" + sid + "]";
    }
}
