package com.vmware.vcloud.valc;

import java.net.URI;
import java.util.List;

/**
 * Provides the information requires by the cell-upload handler to support 
 * direct upload and download of ISO files. This class is NOT a cell model
 * class as it is NOT intended for persistence in the cell database.
 */
public interface MediaBacking
{
   /**
    * @return The media item's ID.
    */
   public URI getId();
   
   /**
    * 
    * @return The media item's Name.
    */
   public String getName();
   
   /**
    * 
    * @return The organization's ID.
    */
   public URI getOwner();
   
   /**
    * 
    * @return The description assigned to the media item.
    */
   public String getDescription();
   
   /**
    * 
    * @return A list of storage information objects.
    */
   public List<StorageInfo> getStorageInfo();
   
   /**
    * @return The transfer session ID associated with this request.
    */
   public URI getTransferSessionId();


   /**
    * @return the file information for this ISO
    */
   public List<FileInfo> getFileInfo();

}
