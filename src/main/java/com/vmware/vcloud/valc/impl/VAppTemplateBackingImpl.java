/*
 * Holds a vApp template's identity and its state as reported by a storage system in final fields,
 * and returns them through the VAppTemplateBacking getters. The constructor takes every value once
 * and never changes them afterwards. Equality and hash code rest on the id alone. toString lists
 * the scalar fields, then one block per storage entry.
 */
package com.vmware.vcloud.valc.impl;

import com.vmware.vcloud.valc.FileInfo;
import com.vmware.vcloud.valc.StorageInfo;
import com.vmware.vcloud.valc.VAppTemplateBacking;

import java.net.URI;
import java.util.List;

/**
 * Class to encapsulate the config and state reported by a storage system for a vApp template
 */
public class VAppTemplateBackingImpl implements VAppTemplateBacking {
   private final URI id;
   private final String name;
   private final String description;
   private final boolean isGoldMaster;
   /**
    * These are references to the caller's lists, not copies, so later changes to those lists show
    * through getStorageInfo and getFileInfo.
    */
   private final List<StorageInfo> storageInfo;
   private final URI transferSessionId;
   private final URI owner;

   private final List<FileInfo> fileInfos;

   /**
    * No argument is checked here: a null id later makes hashCode and equals throw
    * NullPointerException, and a null storageInfo does the same in toString.
    */
   public VAppTemplateBackingImpl(final URI id,
                                  final String name,
                                  final String description,
                                  final boolean isGoldMaster,
                                  final List<StorageInfo> storageInfo,
                                  final URI transferSessionId,
                                  final URI owner,
                                  final List<FileInfo> fileInfos) {
      this.id = id;
      this.isGoldMaster = isGoldMaster;
      this.storageInfo = storageInfo;
      this.transferSessionId = transferSessionId;
      this.fileInfos = fileInfos;
      this.name = name;
      this.owner = owner;
      this.description = description;
   }

   /* (non-Javadoc)
   * @see com.vmware.vcloud.valc.VAppTemplateBacking#getId()
   */
   @Override
   public URI getId() {
      return id;
   }

   /* (non-Javadoc)
    * @see com.vmware.vcloud.valc.VAppTemplateBacking#getName()
    */
   @Override
   public String getName() {
      return name;
   }

   /* (non-Javadoc)
   * @see com.vmware.vcloud.valc.VAppTemplateBacking#getOwner()
   */
   @Override
   public URI getOwner() {
      return owner;
   }

   /* (non-Javadoc)
    * @see com.vmware.vcloud.valc.VAppTemplateBacking#getDescription()
    */
   @Override
   public String getDescription() {
      return description;
   }

   /* (non-Javadoc)
   * @see com.vmware.vcloud.valc.VAppTemplateBacking#isGoldMaster()
   */
   @Override
   public boolean isGoldMaster() {
      return isGoldMaster;
   }

   /* (non-Javadoc)
    * @see com.vmware.vcloud.valc.VAppTemplateBacking#getStorageInfo()
    */
   @Override
   public List<StorageInfo> getStorageInfo() {
      return storageInfo;
   }

   /**
    * Hashes only the id, matching equals, so two backings with the same id always hash alike.
    */
   @Override
   public int hashCode() {
      return id.hashCode();
   }

   @Override
   public boolean equals(Object obj) {
      // Accepts any VAppTemplateBacking implementation, not just this class, and returns false for
      // null because instanceof is false for it.
      if (!(obj instanceof VAppTemplateBacking)) {
         return false;
      }

      VAppTemplateBacking other = (VAppTemplateBacking)obj;
      // Name, description, owner, storage and file lists are ignored, so two backings with the
      // same id but different descriptions compare equal.
      return id.equals(other.getId());
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();

      sb.append("VAppTemplateBacking ID: ")
         .append(id)
         .append('\n');

      sb.append("VAppTemplateBacking name: ")
         .append(name)
         .append('\n');

      sb.append("VAppTemplateBacking description: ")
         .append(description)
         .append('\n');

      sb.append("VAppTemplateBacking goldmaster: ")
         .append(isGoldMaster)
         .append('\n');

      sb.append("VAppTemplateBacking owner: ")
         .append(owner)
         .append('\n');

      // Each storage entry is written with its own toString after a header line carrying its index
      // i, counted from 0.
      for (int i = 0; i < storageInfo.size(); i++) {
         sb.append("Storage Info")
            .append(i)
            .append(" : ")
            .append(id)
            .append('\n');
         sb.append(storageInfo.get(i));
      }

      return sb.toString();
   }

   @Override
   public List<FileInfo> getFileInfo() {
      return fileInfos;
   }

   @Override
   public URI getTransferSessionId() {
      return transferSessionId;
   }
}
