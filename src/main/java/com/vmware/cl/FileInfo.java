/*
 * Models a file by name and size with optional upload and download details, and converts the valc
 * FileInfo type into this form field by field.
 */
package com.vmware.cl;

public class FileInfo {

   public String name;

   public Long sizeInBytes;

   public UploadInfo uploadInfo;
   public DownloadInfo downloadInfo;

   public static class UploadInfo {
      public String uploadUrl;
      public Long bytesTransferred;

      public UploadInfo(String uploadUrl, Long bytesTransferred) {
         this.uploadUrl = uploadUrl;
         this.bytesTransferred = bytesTransferred;
      }
   }

   public static class DownloadInfo {
      public String downloadUrl;

      public DownloadInfo(String downloadUrl) {
         this.downloadUrl = downloadUrl;
      }
   }

   /**
    * Name and size are copied as they are; the upload and download parts are rebuilt as new
    * objects only when the source has them, so a missing part stays null here too.
    */
   public static FileInfo fromVAlcFileInfo(com.vmware.vcloud.valc.FileInfo valcFile) {
      FileInfo file = new FileInfo(valcFile.name);
      file.sizeInBytes = valcFile.sizeInBytes;

      if (valcFile.uploadInfo != null) {
         file.uploadInfo =
               new UploadInfo(valcFile.uploadInfo.uploadUrl, valcFile.uploadInfo.bytesTransferred);
      }

      if (valcFile.downloadInfo != null) {
         file.downloadInfo =
               new DownloadInfo(valcFile.downloadInfo.downloadUrl);
      }

      return file;
   }

   public FileInfo(String name) {
      this.name = name;
   }
}
