/*
 * Wraps a single PhotoSyncSchedule for a directory. Both constructors are private, so code outside
 * gets instances only through the nested builder, which can call them because it is a nested
 * class.
 */
package com.vmware.horizon.connector.management.model;

import com.vmware.horizon.connector.management.model.syncprofile.PhotoSyncSchedule;

import org.apache.commons.lang3.builder.Builder;

public class DirectoryPhotoSyncScheduleTO {

    private PhotoSyncSchedule photoSyncSchedule;

    /**
     * Leaves the schedule null; the builder does not use it.
     */
    private DirectoryPhotoSyncScheduleTO() {
    }

    private DirectoryPhotoSyncScheduleTO(PhotoSyncSchedule photoSyncSchedule) {
        this.photoSyncSchedule = photoSyncSchedule;
    }

    public PhotoSyncSchedule getPhotoSyncSchedule() {
        return photoSyncSchedule;
    }

    public static class DirectoryPhotoSyncScheduleTOBuilder implements Builder<DirectoryPhotoSyncScheduleTO> {

        private PhotoSyncSchedule photoSyncSchedule;

        private DirectoryPhotoSyncScheduleTOBuilder() {}

        public static DirectoryPhotoSyncScheduleTOBuilder aDirectoryPhotoSyncScheduleTOBuilder() {
            return new DirectoryPhotoSyncScheduleTOBuilder();
        }

        /**
         * Reads the private field directly, so the new builder holds the same PhotoSyncSchedule
         * reference rather than a copy.
         */
        public static DirectoryPhotoSyncScheduleTOBuilder aDirectoryPhotoSyncScheduleTOBuilder(DirectoryPhotoSyncScheduleTO directoryPhotoSyncScheduleTO) {
            DirectoryPhotoSyncScheduleTOBuilder directoryPhotoSyncScheduleTOBuilder = new DirectoryPhotoSyncScheduleTOBuilder();
            directoryPhotoSyncScheduleTOBuilder.withPhotoSyncSchedule(directoryPhotoSyncScheduleTO.photoSyncSchedule);
            return directoryPhotoSyncScheduleTOBuilder;
        }

        public DirectoryPhotoSyncScheduleTOBuilder withPhotoSyncSchedule(PhotoSyncSchedule photoSyncSchedule) {
            this.photoSyncSchedule = photoSyncSchedule;
            return this;
        }

        @Override
        public DirectoryPhotoSyncScheduleTO build() {
            // A builder with no schedule set yields an object whose schedule is null.
            return new DirectoryPhotoSyncScheduleTO(photoSyncSchedule);
        }
    }
}
