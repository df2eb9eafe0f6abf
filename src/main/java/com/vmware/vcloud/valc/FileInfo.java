package com.vmware.vcloud.valc;

/**
 * Holds a file's name with optional size, upload and download details. Fields are public and stay
 * null unless a constructor or caller sets them.
 */
public class FileInfo
{
   public static class UploadInfo {
      public String   uploadUrl;
      public Long      bytesTransferred;
      public UploadInfo(String uploadUrl, Long bytesTransferred) {
         this.uploadUrl = uploadUrl;
         this.bytesTransferred = bytesTransferred;
      }
   };

   public static class DownloadInfo {
      public String downloadUrl;
      public DownloadInfo(String downloadUrl) {     
         this.downloadUrl = downloadUrl;
      }
   }

   /**
    * The name of the file.
    */
   public String name;
   /**
    * The size of the file in bytes.
    */
   public Long sizeInBytes;
   /**
    *  The information needed to upload a file to a given URL.
    */
   public UploadInfo uploadInfo;
   /**
    * The information needed to download a file from a given URL.
    */
   public DownloadInfo downloadInfo;
   
   public FileInfo(String name) {
      this.name = name;
   }
   
   /**
    * Size is a boxed Long, so null (unknown) stays distinct from a zero-byte file. The
    * one-argument constructor leaves it null.
    */
   public FileInfo(String name, Long sizeInBytes) {
      this.name = name;
      this.sizeInBytes = sizeInBytes;
   }
   
}
