package com.vmware.vcloud.valc;

import java.net.URI;
import java.util.List;

/**
 * Provides the information requires by the cell-upload handler to support 
 * direct upload and download of OVF files. This class is NOT a cell model
 * class as it is NOT intended for persistence in the cell database.
 */
public interface VAppTemplateBacking
{
   /**
    * @return The template's ID.
    */
   public URI getId();
   
   /**
    * 
    * @return The template's name.
    */
   public String getName();
   /**
    * 
    * @return The organization's ID.
    */
   public URI getOwner();

   /**
    * 
    * @return The description assigned to the template item.
    */
   public String getDescription();

   /**
    * Indicates whether the vApp template is a gold master.
    * @return true if template is a gold master.
    */
   public boolean isGoldMaster();

   /**
    * @return The list of storage info objects.
    */
   public List<StorageInfo> getStorageInfo();
   
   /**
    * @return The transfer session ID associated with this request.
    */
   public URI getTransferSessionId();


   /**
    * @return the file information for this vApp Template
    */
   public List<FileInfo> getFileInfo();
}
