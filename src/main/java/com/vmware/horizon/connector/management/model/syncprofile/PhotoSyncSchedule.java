/*
 * Pairs a sync schedule with the name of the attribute that holds user photos, which defaults to
 * the PHOTO_ATTRIBUTE constant.
 */
package com.vmware.horizon.connector.management.model.syncprofile;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

public class PhotoSyncSchedule implements Serializable {

    public static final String PHOTO_ATTRIBUTE = "thumbnailPhoto";
    private SyncSchedule syncSchedule;
    private String photoAttribute = PHOTO_ATTRIBUTE;

    public PhotoSyncSchedule() {}

    /**
     * Stores photoAttribute exactly as given, even null or empty, unlike the setter.
     */
    public PhotoSyncSchedule(SyncSchedule syncSchedule, String photoAttribute) {
        this.syncSchedule = syncSchedule;
        this.photoAttribute = photoAttribute;
    }

    public void setSyncSchedule(SyncSchedule syncSchedule) {
        this.syncSchedule = syncSchedule;
    }

    public SyncSchedule getSyncSchedule() {
        return syncSchedule;
    }

    public void setPhotoAttribute(String photoAttribute) {
        // Ignores null or empty input and keeps the current value, so setPhotoAttribute("") leaves
        // the default in place.
        if(StringUtils.isNotEmpty(photoAttribute)) {
            this.photoAttribute = photoAttribute;
        }
    }

    public String getPhotoAttribute() {
        return photoAttribute;
    }
}
