/*
 * Wraps one Spring MultipartFile, an uploaded file part, under the XML name UpgradeBundle.
 * Equality and hashing delegate to the file object's own equals and hashCode, so whether two
 * bundles match depends on how that file implementation defines them.
 */
package com.vmware.nsxapi.upgrade.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

import org.springframework.web.multipart.MultipartFile;

@XStreamAlias("UpgradeBundle")
public class UpgradeBundleDto implements Serializable {
    private static final long serialVersionUID = 1L;
    private MultipartFile file;

    public MultipartFile getFile() {
        return file;
    }

    public void setFile(MultipartFile file) {
        this.file = file;
    }

    /**
     * A null file gives a hash of exactly 31.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int hashRes = 1;
        hashRes = prime * hashRes + ((this.file == null) ? 0 : this.file.hashCode());
        return hashRes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        UpgradeBundleDto other = (UpgradeBundleDto) obj;
        if (this.file == null) {
            if (other.file != null) return false;
        } else if (!this.file.equals(other.file)) return false;

        return true;
    }

}
