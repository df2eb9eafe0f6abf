/*
 * Immutable value holder for a media backing, filled once through the constructor and read through
 * the interface getters. Identity rests only on the id: equals accepts any MediaBacking
 * implementation with an equal id, and hashCode uses the same id, so the two stay consistent.
 * toString prints the scalar fields one per line, then one block per storage entry.
 */
package com.vmware.vcloud.valc.impl;

import com.vmware.vcloud.valc.FileInfo;
import com.vmware.vcloud.valc.MediaBacking;
import com.vmware.vcloud.valc.StorageInfo;

import java.net.URI;
import java.util.List;

public class MediaBackingImpl implements MediaBacking {

    private final URI id;

    private final String name;

    private final String description;

    private final List<StorageInfo> storageInfo;

    private final URI transferSessionId;

    private final URI owner;

    private final List<FileInfo> fileInfos;

    /**
     * The lists are stored as given, not copied, so later changes made by the caller show through
     * getStorageInfo and getFileInfo.
     */
    public MediaBackingImpl(URI id, String name, String description, List<StorageInfo> storageInfo,
                            URI transferSessionId, URI owner, List<FileInfo> fileInfos) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.storageInfo = storageInfo;
        this.transferSessionId = transferSessionId;
        this.owner = owner;
        this.fileInfos = fileInfos;
    }

    @Override
    public URI getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public URI getOwner() {
        return owner;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public List<StorageInfo> getStorageInfo() {
        return storageInfo;
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof also rejects null, so equals(null) returns false without dereferencing
        // anything.
        if (!(obj instanceof MediaBacking)) {
            return false;
        }
        MediaBacking other = (MediaBacking) obj;
        return id.equals(other.getId());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MediaBacking ID: ").append(id).append('\n');
        sb.append("MediaBacking name: ").append(name).append('\n');
        sb.append("MediaBacking description: ").append(description).append('\n');
        sb.append("MediaBacking owner: ").append(owner).append('\n');
        // Each entry's header carries its zero-based index, so with two entries the headers read
        // Storage Info0 and Storage Info1.
        for (int i = 0; i < storageInfo.size(); i++) {
            sb.append("Storage Info").append(i).append(" : ").append(id).append('\n');
            sb.append(storageInfo.get(i));
        }

        return sb.toString();
    }

    @Override
    public URI getTransferSessionId() {
        return transferSessionId;
    }

    @Override
    public List<FileInfo> getFileInfo() {
        return fileInfos;
    }
}
