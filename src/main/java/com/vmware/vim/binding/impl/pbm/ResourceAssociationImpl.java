/*
 * Pairs a profile identifier with a resource identifier as a mutable two-string record on
 * DynamicDataImpl. The pair is set through the two-argument constructor or the setters and
 * rendered by toString.
 */
package com.vmware.vim.binding.impl.pbm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ResourceAssociation;

public class ResourceAssociationImpl extends DynamicDataImpl implements ResourceAssociation {
    private static final long serialVersionUID = 1L;

    private String profileId;
    private String resourceId;

    public ResourceAssociationImpl() {
    }

    /**
     * Arguments are stored as given with no null or format check, so a null id stays null until a
     * setter replaces it.
     */
    public ResourceAssociationImpl(String profileId, String resourceId) {
        this.profileId = profileId;
        this.resourceId = resourceId;
    }

    public String getProfileId() {
        return this.profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public String getResourceId() {
        return this.resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String toString() {
        // 80 is only an initial capacity; with two long ids the text exceeds it and the builder
        // simply grows.
        StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.impl.pbm.ResourceAssociationImpl");
        objString.append(":\n");
        objString.append("profileId");
        objString.append(" = ");
        objString.append(this.profileId);
        objString.append(",\n");
        objString.append("resourceId");
        objString.append(" = ");
        objString.append(this.resourceId);
        objString.append("\n");
        objString.append("inherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
