/*
 * Stands in for the logical disk (media) DAO of the cloud back end (outside code): the logical
 * disks are kept in memory for the life of the cell, by id, and iterated page by page in id order.
 */
package com.vmware.ssdc.backend.dao.impl;

import com.vmware.ssdc.backend.dao.LogicalDiskDao;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.common.model.logicalresource.LogicalDiskModel;
import com.vmware.vcloud.common.model.logicalresource.LogicalDiskType;
import com.vmware.vcloud.common.persist.PagedQueryIterator;

import java.net.URI;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

public class InMemoryLogicalDiskDao implements LogicalDiskDao {

   private final Map<BaseObjectId, LogicalDiskModel> disks = new ConcurrentHashMap<>();

   @Override
   public LogicalDiskModel get(BaseObjectId id) {
      return disks.get(id);
   }

   @Override
   public PagedQueryIterator<URI> findAllLogicalDiskModels() {
      return new PagedQueryIterator<URI>() {
         @Override
         protected List<URI> readPage(int firstResult, int maxResults) {
            return disks.keySet().stream().sorted(Comparator.comparing(BaseObjectId::toString))
                  .skip(firstResult).limit(maxResults).map(BaseObjectId::toURI).collect(Collectors.toList());
         }
      };
   }

   @Override
   public void refresh(LogicalDiskModel logicalDiskModel) {
   }

   @Override
   public List<LogicalDiskModel> findManagedMediaByOrgVdcId(BaseObjectId orgVdcId) {
      return findLogicalDiskByOrgVdcId(orgVdcId, List.of(LogicalDiskType.values()));
   }

   @Override
   public List<LogicalDiskModel> findLogicalDiskByOrgVdcId(BaseObjectId orgVdcId, List<LogicalDiskType> types) {
      List<LogicalDiskModel> result = new ArrayList<>();
      for (LogicalDiskModel disk : disks.values()) {
         if (disk.getOrgVdc() != null && orgVdcId.equals(disk.getOrgVdc().getId())
               && types.contains(disk.getLogicalDiskType())) {
            result.add(disk);
         }
      }
      return result;
   }

   /**
    * Keeps the disk, under its id.
    */
   public void put(LogicalDiskModel disk) {
      disks.put(disk.getId(), disk);
   }

   /**
    * Drops the disk.
    */
   public void remove(BaseObjectId id) {
      disks.remove(id);
   }
}
