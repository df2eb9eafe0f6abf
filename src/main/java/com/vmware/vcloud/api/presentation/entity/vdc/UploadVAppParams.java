package com.vmware.vcloud.api.presentation.entity.vdc;

import com.vmware.vcloud.api.presentation.entity.vapp.SourceFileInfo;
import com.vmware.vcloud.api.presentation.entity.vapp.VAppTemplateSpec;

import java.util.Map;

/**
 * A request to upload a vApp or vApp template: its specification, and how its content arrives.
 */
public class UploadVAppParams {

   private boolean uploadAsTemplate;
   private VAppTemplateSpec vappSpec;
   private boolean manifestRequired;
   private boolean fetchContent;
   private boolean preserveIdentityInfo;

   private Map<String, SourceFileInfo> clSources;

   public void setUploadAsTemplate(boolean uploadAsTemplate) {
      this.uploadAsTemplate = uploadAsTemplate;
   }

   public VAppTemplateSpec getVappSpec() {
      return vappSpec;
   }

   public void setVappSpec(VAppTemplateSpec vappSpec) {
      this.vappSpec = vappSpec;
   }

   public void setManifestRequired(boolean manifestRequired) {
      this.manifestRequired = manifestRequired;
   }

   public void setFetchContent(boolean fetchContent) {
      this.fetchContent = fetchContent;
   }

   public void setPreserveIdentityInfo(boolean preserveIdentityInfo) {
      this.preserveIdentityInfo = preserveIdentityInfo;
   }

   /**
    * Where the files of a template taken from a content library come from, by file name.
    */
   public void setClSources(Map<String, SourceFileInfo> clSources) {
      this.clSources = clSources;
   }
}
