/*
 * Stands in for the folder manager of the virtualization abstraction layer (outside code): the
 * folders made in a hypervisor manager's folders, kept in memory by parent and name (no hypervisor
 * manager is reached here), each with a new managed object reference.
 */
package com.vmware.vcloud.val.internal.impl;

import com.vmware.ssdc.val.types.FolderVALRef;
import com.vmware.vcloud.val.internal.FolderManager;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class InMemoryFolderManager implements FolderManager {

   private final Map<List<Object>, FolderVALRef> folders = new ConcurrentHashMap<>();

   private final AtomicInteger nextFolder = new AtomicInteger(2);

   @Override
   public FolderVALRef safeCreateFolder(FolderVALRef parent, String name) {
      return folders.computeIfAbsent(List.of(parent, name),
            key -> new FolderVALRef(parent.getVCenterId(), "group-v" + nextFolder.getAndIncrement()));
   }
}
