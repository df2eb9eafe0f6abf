/*
 * A vApp template built on ResourceEntitySpec, adding a gold-master flag, its files and the VM
 * section that satisfies VAppSpec. The three-argument constructor passes a null status to the
 * four-argument one, so both paths reach the same superclass constructor. Name, description and
 * VDC are owned by the superclass.
 */
package com.vmware.vcloud.api.presentation.entity.vapp;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.api.presentation.entity.vdc.ResourceEntitySpec;
import com.vmware.vcloud.api.presentation.entity.vdc.ResourceEntityStatus;
import com.vmware.vcloud.api.presentation.entity.vdc.ResourceFile;

import java.util.Collection;

/**
 * A vApp template of a VDC; a gold master is the template its catalog offers first.
 */
public class VAppTemplateSpec extends ResourceEntitySpec implements VAppSpec {

    private static final long serialVersionUID = 1L;

    private boolean goldmaster;

    /**
     * Null until set. Unlike vmSection, it is replaced whole by setFiles rather than edited in
     * place.
     */
    private Collection<ResourceFile> files;

    /**
     * Final and created with the template, so getVmSection never returns null. Callers change the
     * VMs by editing this section's list.
     */
    private final VmSection vmSection = new VmSection();

    public VAppTemplateSpec(String name, String description, EntityRef vdc) {
        this(name, description, vdc, null);
    }

    public VAppTemplateSpec(String name, String description, EntityRef vdc, ResourceEntityStatus status) {
        super(name, description, vdc, status);
    }

    /**
     * A primitive that starts false, so a new template is not a gold master until it is set.
     */
    public boolean getGoldmaster() {
        return goldmaster;
    }

    public void setGoldmaster(boolean goldmaster) {
        this.goldmaster = goldmaster;
    }

    /**
     * The files of the template; null when not known.
     */
    public Collection<ResourceFile> getFiles() {
        return files;
    }

    public void setFiles(Collection<ResourceFile> files) {
        this.files = files;
    }

    @Override
    public VmSection getVmSection() {
        return vmSection;
    }
}
