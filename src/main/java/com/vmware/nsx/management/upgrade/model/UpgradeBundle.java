package com.vmware.nsx.management.upgrade.model;

import org.springframework.web.multipart.MultipartFile;

/**
 * An upgrade bundle uploaded by the user.
 */
public class UpgradeBundle {

    private MultipartFile file;

    public MultipartFile getFile() {
        return file;
    }

    public void setFile(MultipartFile file) {
        this.file = file;
    }

}
