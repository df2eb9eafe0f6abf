/*
 * Converts between content library objects and their JSON form, in both directions. For output,
 * json dispatches a Library or LibraryItem to forLibrary or forLibraryItem, which build JsonMap
 * trees; hrefs come from HrefGenerator and library metadata from LibraryService. For input,
 * populate copies a received item JSON back onto a LibraryItem, checking the file list against the
 * content type and picking the source URL. populateMetadata and populateVmMetadata rebuild typed
 * metadata pairs from the JSON written by forMetadata and forVmMetadata. The two generate flags
 * are per-instance state read only while writing JSON.
 */
package com.vmware.cl.clsp.json;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.Lists;
import com.vmware.cl.FileInfo;
import com.vmware.cl.Library;
import com.vmware.cl.LibraryItem;
import com.vmware.cl.LibraryService;
import com.vmware.cl.SourceInfo;
import com.vmware.cl.clsp.ClspError;
import com.vmware.cl.clsp.HrefGenerator;
import com.vmware.cl.clsp.ItemType;
import com.vmware.cl.clsp.exception.ClspErrorException;
import com.vmware.cl.clsp.exception.ClspException;
import com.vmware.cl.exception.ContentLibraryException;
import com.vmware.vcloud.api.presentation.entity.common.metadata.MetadataDomain;
import com.vmware.vcloud.api.presentation.entity.common.metadata.MetadataDomainValueVisibility;
import com.vmware.vcloud.api.presentation.entity.common.metadata.MetadataKeyBooleanValuePair;
import com.vmware.vcloud.api.presentation.entity.common.metadata.MetadataKeyDateTimeValuePair;
import com.vmware.vcloud.api.presentation.entity.common.metadata.MetadataKeyLongValuePair;
import com.vmware.vcloud.api.presentation.entity.common.metadata.MetadataKeyStringValuePair;
import com.vmware.vcloud.api.presentation.entity.common.metadata.MetadataKeyValuePair;
import com.vmware.vcloud.api.presentation.entity.common.metadata.MetadataValueType;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Prototype scope gives each injection point its own converter, so setting the two generate flags
 * on one instance does not change another caller's output.
 */
@Component
@Scope("prototype")
public class JsonConverter {

   private static final Logger LOGGER = LoggerHelper.getLogger(JsonConverter.class.getName());

   /**
    * Key under which the item's plain string properties are nested inside the JSON properties
    * object; populate removes it again so it never reaches the advanced properties.
    */
   public static final String CLSP_USER_PROPERTIES = "clsp.userProperties";


   /**
    * When true, forLibrary adds a KIND tag of "clsp.Library"; defaults to false.
    */
   private boolean generateLibraryAsEndpoint;
   /**
    * When true, library and item JSON carry a SELF_HREF; defaults to false.
    */
   private boolean generateSelfHref;

   public boolean isGenerateLibraryAsEndpoint() {
      return generateLibraryAsEndpoint;
   }

   public void setGenerateLibraryAsEndpoint(boolean generateLibraryAsEndpoint) {
      this.generateLibraryAsEndpoint = generateLibraryAsEndpoint;
   }

   public boolean isGenerateSelfHref() {
      return generateSelfHref;
   }

   public void setGenerateSelfHref(boolean generateSelfHref) {
      this.generateSelfHref = generateSelfHref;
   }

   @Autowired
   private HrefGenerator hrefGenerator;
   @Autowired
   private ObjectMapper objectMapper;
   @Autowired
   private LibraryService libraryService;

   /**
    * Any object other than a Library or LibraryItem, null included, ends in a
    * ContentLibraryException.
    */
   public JsonMap json(Object object, URI base) {
      if (object instanceof Library) {
         return forLibrary((Library) object, base);
      }
      if (object instanceof LibraryItem) {
         return forLibraryItem((LibraryItem) object, base);
      }
      throw new ContentLibraryException(null, MessageId.DONT_KNOW_HOW_TO_GENERATE_JSON, object);
   }

   /**
    * Builds a library's JSON: protocol version "1", identity fields, an ITEMS_HREF relative to
    * base and a fixed capabilities block. Library metadata is looked up through libraryService by
    * library id rather than read from the Library object.
    */
   public JsonMap forLibrary(Library library, URI base) {
      JsonMap result = new JsonMap();
      result.add(Tag.VCSP_VERSION, String.valueOf(1));
      result.add(Tag.VERSION, String.valueOf(library.getVersionNumber()));
      result.add(Tag.ID, library.getId()).add(Tag.NAME, library.getName());
      result.add(Tag.DESCRIPTION, library.getDescription()).add(Tag.CREATED, library.getDateCreated());
      result.add(Tag.ITEM_TYPE, ItemType.LIBRARY_ITEM.asJsonString()).add(Tag.ITEMS_HREF, hrefGenerator.libraryItems(library, base));

      // The self href is built without base, unlike ITEMS_HREF.
      if (isGenerateSelfHref()) {
         result.add(Tag.SELF_HREF, hrefGenerator.library(library));
      }

      if (isGenerateLibraryAsEndpoint()) {
         result.add(Tag.KIND, "clsp.Library");
      }
      // Advertises httpGet as the only transfer method in both directions, with id generation
      // enabled.
      JsonMap capabilities = new JsonMap();
      capabilities.add(Tag.TRANSFER_IN, Collections.<String>singleton("httpGet"));
      capabilities.add(Tag.TRANSFER_OUT, Collections.<String>singleton("httpGet"));
      capabilities.add(Tag.GENERATE_IDS, true);
      result.add(Tag.CAPABILITIES, capabilities);

      result.add(Tag.METADATA, forMetadata(libraryService.getMetadata(library.getId())));
      return result;
   }

   /**
    * Builds an item's JSON: identity fields, TYPE as a "vcsp.*" string, one entry per file, the
    * merged properties object, metadata, and per-VM metadata for vApp templates. populate reads
    * this layout back.
    */
   public JsonMap forLibraryItem(LibraryItem libraryItem, URI base) {
      JsonMap result = new JsonMap();
      result.add(Tag.VCSP_VERSION, String.valueOf(1));
      result.add(Tag.VERSION, String.valueOf(libraryItem.getVersionNumber()));
      result.add(Tag.ID, libraryItem.getId()).add(Tag.NAME, libraryItem.getName());
      result.add(Tag.CREATED, libraryItem.getDateCreated()).add(Tag.DESCRIPTION, libraryItem.getDescription());
      result.add(Tag.TYPE, contentTypeToString(libraryItem.getContentType()));

      List<JsonMap> files = new ArrayList<JsonMap>();
      result.add(Tag.FILES, files);
      // Each file entry carries the item-wide content etag, because an item has one etag rather
      // than one per file, and a single download href built from the file name and base.
      for (FileInfo fileInfo : libraryItem.getFileInfos()) {
         JsonMap file = new JsonMap().add(Tag.NAME, fileInfo.name);
         file.add(Tag.ETAG, String.valueOf(libraryItem.getContentEtag()));
         // SIZE is left out rather than written as null when the size is unknown.
         if (fileInfo.sizeInBytes != null) {
            file.add(Tag.SIZE, fileInfo.sizeInBytes);
         }
         file.add(Tag.HREFS, Lists.newArrayList(hrefGenerator.fileDownload(libraryItem, fileInfo.name, base)));
         files.add(file);
      }

      // Advanced properties are stored as a JSON string and expanded into a map here; user
      // properties are then nested under CLSP_USER_PROPERTIES, and only when there is at least
      // one.
      Map<String, Object> props = deserializeProperties(libraryItem.getAdvancedProperties());
      Map<String, String> clProperties = libraryItem.getProperties();
      if (clProperties != null && !clProperties.isEmpty()) {
         props.put(CLSP_USER_PROPERTIES, clProperties);
      }

      result.add(Tag.PROPERTIES, props);
      if (isGenerateSelfHref()) {
         result.add(Tag.SELF_HREF, hrefGenerator.libraryItem(libraryItem));
      }

      result.add(Tag.METADATA, forMetadata(libraryItem.getMetadatas()));
      // VMS is written only for vApp templates, matching populate, which reads VM metadata only in
      // that case.
      if (libraryItem.getContentType().equals(LibraryItem.ContentType.VAPP_TEMPLATE)) {
         result.add(Tag.VMS, forVmMetadata(libraryItem.getVmMetadatas()));
      }

      return result;
   }

   /**
    * Writes each metadata pair as TYPE, DOMAIN, KEY, formatted VALUE and VISIBILITY, with enum
    * names for the three enum fields; populateMetadata turns those names back into enums through
    * toUpperCase.
    */
   private List<JsonMap> forMetadata(List<? extends MetadataKeyValuePair<? extends Object>> metadatas) {
      List<JsonMap> metadataJsonList = new ArrayList<JsonMap>(metadatas.size());
      for (MetadataKeyValuePair<? extends Object> metadata : metadatas) {
         JsonMap metadataJson = new JsonMap();
         metadataJson.add(Tag.TYPE, metadata.getValueType().name());
         metadataJson.add(Tag.DOMAIN, metadata.getDomain().name());
         metadataJson.add(Tag.KEY, metadata.getKey());
         metadataJson.add(Tag.VALUE, metadata.getFormattedValue());
         metadataJson.add(Tag.VISIBILITY, metadata.getVisibility().name());

         metadataJsonList.add(metadataJson);
      }
      return metadataJsonList;
   }

   /**
    * Turns a map from VM name to metadata list into a list of {NAME, METADATA} objects, in the
    * map's iteration order.
    */
   private List<JsonMap> forVmMetadata(Map<String, List<? extends MetadataKeyValuePair<? extends Object>>> metadatas) {
      List<JsonMap> metadataJsonList = new ArrayList<JsonMap>(metadatas.size());
      Iterator<Map.Entry<String, List<? extends MetadataKeyValuePair<? extends Object>>>> it = metadatas.entrySet().iterator();
      while (it.hasNext()) {
         Map.Entry<String, List<? extends MetadataKeyValuePair<? extends Object>>> pairs = it.next();
         JsonMap metadataJson = new JsonMap();
         metadataJson.add(Tag.NAME, pairs.getKey());
         metadataJson.add(Tag.METADATA, forMetadata(pairs.getValue()));

         metadataJsonList.add(metadataJson);
      }
      return metadataJsonList;
   }

   /**
    * Fills a LibraryItem from received JSON in a fixed order: name, description and version; then
    * properties; then content type, which is required; then the file list, which must be non-empty
    * and match the type; then etag, source URI, per-file hrefs and finally metadata. A failure
    * part-way leaves the item partly updated.
    */
   public void populate(LibraryItem libraryItem, JsonMap json) {
      libraryItem.setName(json.getString(Tag.NAME));
      libraryItem.setDescription(json.getString(Tag.DESCRIPTION));
      // A missing or non-numeric VERSION makes Long.parseLong throw NumberFormatException.
      libraryItem.setVersionNumber(Long.parseLong(json.getString(Tag.VERSION)));

      Map<String, Object> properties = (Map<String, Object>) json.getValue(Tag.PROPERTIES);
      if (properties == null) {
         properties = Collections.emptyMap();
      }

      // Removing the user properties here keeps them out of the map that is serialized as advanced
      // properties a few lines below.
      Map<String, String> clProperties = (Map<String, String>) properties.remove(CLSP_USER_PROPERTIES);
      if (clProperties == null) {
         clProperties = new HashMap<String, String>();
      }

      // Each key and value is checked before the map is stored on the item.
      validateClProperties(clProperties);
      libraryItem.setProperties(clProperties);
      libraryItem.setAdvancedProperties(serializeProperties(properties));

      // TYPE is checked for null here, before stringToContentType calls contains on it.
      String typeString = json.getString(Tag.TYPE);
      if (typeString == null) {
         throw new ClspException(MessageId.CLSP_NO_ATTRIBUTE, new Object[] {Tag.TYPE.asJsonString()});
      }

      LibraryItem.ContentType contentType = stringToContentType(typeString);
      libraryItem.setContentType(contentType);

      List<JsonMap> filesWithSource = new ArrayList<JsonMap>();
      List<String> sourceHrefs = new ArrayList<String>();
      String contentEtag = null;
      String fileName = null;
      List<JsonMap> files = json.getJsonList(Tag.FILES);

      if (files == null || files.isEmpty()) {
         throw new ClspErrorException(ClspError.NO_FILE_LIST);
      }

      // Media and other items must have exactly one file, whose size is required; vApp templates
      // may have many files but at most one OVF descriptor.
      switch (libraryItem.getContentType()) {
         case MEDIA:
         case OTHER:
            if (files.size() != 1) {
               throw new ClspErrorException(ClspError.WRONG_SIZE_OF_ISO_FILE_LIST);
            }

            filesWithSource.add(files.get(0));

            // A single-file item keeps its existing content etag when the file has none.
            if (filesWithSource.get(0).getString(Tag.ETAG) != null) {
               contentEtag = filesWithSource.get(0).getString(Tag.ETAG);
            }

            Long size = filesWithSource.get(0).getLong(Tag.SIZE);
            if (size == null) {
               throw new ClspException(MessageId.NO_ATTRIBUTE_ON_FILE_FOR_MEDIA, new Object[] {Tag.SIZE.asJsonString()});
            }
            libraryItem.setSize(size);

            fileName = filesWithSource.get(0).getString(Tag.NAME);
            // HREFS may be absent here; the null check after the switch turns that into
            // FILE_HAS_NO_HREFS naming this file.
            sourceHrefs = (List<String>) filesWithSource.get(0).getValue(Tag.HREFS);
            break;

         case VAPP_TEMPLATE:
            boolean foundDescriptor = false;
            boolean diffBackingEtag = false;

            // The item gets an etag only when all files that carry one agree. Etags "a", none, "a"
            // give "a"; etags "a", "b", "a" clear it at "b", and diffBackingEtag keeps it cleared
            // for the rest of the list.
            for (JsonMap jsonMap : files) {
               String etag = jsonMap.getString(Tag.ETAG);
               if (etag != null) {
                  if (contentEtag == null && !diffBackingEtag) {
                     contentEtag = jsonMap.getString(Tag.ETAG);
                  } else if (!diffBackingEtag && !contentEtag.equals(jsonMap.getString(Tag.ETAG))) {
                     contentEtag = null;
                     diffBackingEtag = true;
                  }
               }
               String type = jsonMap.getString(Tag.TYPE);
               String name = jsonMap.getString(Tag.NAME);
               // A file counts as a descriptor if its TYPE contains "ovf" or its name ends in
               // ".ovf". A second such file is rejected.
               if ((type != null && type.contains("ovf")) || (name != null && name.endsWith(".ovf"))) {
                  if (foundDescriptor) {
                     throw new ClspErrorException(ClspError.MULTIPLE_OVF_DESCRIPTORS);
                  }
                  foundDescriptor = true;
               }
               filesWithSource.add(jsonMap);
            }

            // VM metadata is read only for vApp templates; other types leave the item's VM
            // metadata untouched.
            libraryItem.setVmMetadatas(populateVmMetadata(json));

            // the source of a vApp template is its OVF descriptor
            for (JsonMap file : filesWithSource) {
               // The source is taken from the first file whose name ends in ".ovf". If none does,
               // sourceHrefs stays the empty list and fileName stays null, so the check below
               // throws FILE_HAS_NO_HREFS.
               if (file.getString(Tag.NAME).endsWith(".ovf")) {
                  fileName = file.getString(Tag.NAME);
                  sourceHrefs = (List<String>) file.getValue(Tag.HREFS);
                  break;
               }
            }
            break;

         default:
            throw new ContentLibraryException(null, MessageId.GENERIC_INTERNAL_ERROR);
      }

      // A null etag, from files without one or from files that disagree, leaves the item's
      // existing etag in place.
      if (contentEtag != null) {
         libraryItem.setContentEtag(contentEtag);
      }

      if (sourceHrefs == null || sourceHrefs.isEmpty()) {
         throw new ClspErrorException(ClspError.FILE_HAS_NO_HREFS, fileName);
      }

      URI sourceUri;
      try {
         // Only the first href becomes the source location; the others are ignored here.
         sourceUri = new URI(sourceHrefs.get(0));
      } catch (URISyntaxException e) {
         throw new ClspErrorException(ClspError.INVALID_URL_FORMAT, fileName, sourceHrefs.get(0));
      }

      SourceInfo source = new SourceInfo();
      source.setLocation(sourceUri);
      libraryItem.setSource(source);

      // Every file, the source included, must have at least one href, or this call throws.
      addContentLibraryHrefsToLibraryItem(libraryItem, filesWithSource);

      // Metadata is set last, after every file-list check has passed.
      libraryItem.setMetadatas(populateMetadata(json));
   }

   /**
    * Builds a map from file name to that file's first href. If two files share a name, the later
    * one wins.
    */
   private void addContentLibraryHrefsToLibraryItem(LibraryItem libraryItem, List<JsonMap> filesWithSource) {
      Map<String, String> sourceHrefMap = new HashMap<String, String>();
      for (JsonMap fileWithSource : filesWithSource) {
         String fName = fileWithSource.getString(Tag.NAME);
         List<String> fHref = (List<String>) fileWithSource.getValue(Tag.HREFS);
         if (fHref == null || fHref.isEmpty()) {
            throw new ClspErrorException(ClspError.FILE_HAS_NO_HREFS, fName);
         }

         // An OVF file's href is stored under the fixed key, whatever its name, so at most one
         // such key exists; populate has already rejected a second descriptor.
         if (fName.endsWith(".ovf")) {
            // OVF descriptors are stored under the fixed name "descriptor.ovf"
            sourceHrefMap.put("descriptor.ovf", fHref.get(0));
         } else {
            sourceHrefMap.put(fName, fHref.get(0));
         }
      }

      libraryItem.setSourceHrefs(sourceHrefMap);
   }

   /**
    * The JSON must still hold a valid domain and visibility for each entry, because
    * populateMetadata parses them before they are replaced here.
    */
   public List<MetadataKeyValuePair<? extends Object>> populateReadOnlyMetadata(JsonMap json) {
      List<MetadataKeyValuePair<? extends Object>> metadatas = populateMetadata(json);
      // Set SYSTEM MetadataDomain and READONLY
      // value visibility for all metadata pulled from CLSP server
      for (MetadataKeyValuePair<? extends Object> metadata : metadatas) {
         metadata.setDomain(MetadataDomain.SYSTEM);
         metadata.setVisibility(MetadataDomainValueVisibility.READONLY);
      }
      return metadatas;
   }

   /**
    * Reads the METADATA list of the given object, whether an item's or one VM entry's. The value
    * type decides how VALUE is parsed, and domain, visibility and type are all required and
    * matched case-insensitively.
    */
   public List<MetadataKeyValuePair<? extends Object>> populateMetadata(JsonMap json) {
      List<JsonMap> metadataJsonList = json.getJsonList(Tag.METADATA);

      // A missing list gives an empty list instead of null, so callers can iterate without a
      // check.
      if (metadataJsonList == null) {
         return Collections.synchronizedList(new ArrayList<MetadataKeyValuePair<? extends Object>>(0));
      }

      List<MetadataKeyValuePair<? extends Object>> metadatas = new ArrayList<MetadataKeyValuePair<? extends Object>>(metadataJsonList.size());
      for (JsonMap metadataJson : metadataJsonList) {
         MetadataKeyValuePair<? extends Object> o = null;
         MetadataValueType metadataType = getMetadataType(metadataJson);
         switch (metadataType) {
            case BOOLEAN:
               // Boolean.valueOf gives true only for "true" in any letter case; "yes" or a missing
               // value gives false.
               o = new MetadataKeyBooleanValuePair(
                     getMetadataDomain(metadataJson),
                     getMetadataVisibility(metadataJson),
                     metadataJson.getString(Tag.KEY),
                     Boolean.valueOf(metadataJson.getString(Tag.VALUE)));
               break;

            case STRING:
               o = new MetadataKeyStringValuePair(
                     getMetadataDomain(metadataJson),
                     getMetadataVisibility(metadataJson),
                     metadataJson.getString(Tag.KEY),
                     metadataJson.getString(Tag.VALUE));
               break;

            // A non-numeric value makes Long.valueOf throw NumberFormatException.
            case NUMBER:
               o = new MetadataKeyLongValuePair(
                     getMetadataDomain(metadataJson),
                     getMetadataVisibility(metadataJson),
                     metadataJson.getString(Tag.KEY),
                     Long.valueOf(metadataJson.getString(Tag.VALUE)));
               break;

            // DATETIME values are read as milliseconds since the epoch into a UTC calendar; for
            // example "0" gives 1970-01-01T00:00Z.
            case DATETIME:
               Calendar calendar = Calendar.getInstance(MetadataKeyDateTimeValuePair.TIMEZONE_UTC);
               calendar.setTimeInMillis(Long.valueOf(metadataJson.getString(Tag.VALUE)));
               o = new MetadataKeyDateTimeValuePair(
                     getMetadataDomain(metadataJson),
                     getMetadataVisibility(metadataJson),
                     metadataJson.getString(Tag.KEY),
                     calendar);
               break;
            default:
               break;
         }
         metadatas.add(o);
      }

      return metadatas;
   }

   /**
    * Mirrors forVmMetadata: each VMS entry's NAME becomes a map key, and its own METADATA list
    * becomes the value. A repeated name keeps the last entry.
    */
   public Map<String, List<? extends MetadataKeyValuePair<? extends Object>>> populateVmMetadata(JsonMap json) {
      List<JsonMap> metadataJsonList = json.getJsonList(Tag.VMS);

      if (metadataJsonList == null) {
         return Collections.synchronizedMap(new HashMap<String, List<? extends MetadataKeyValuePair<? extends Object>>>(0));
      }

      Map<String, List<? extends MetadataKeyValuePair<? extends Object>>> metadatas = new HashMap<String, List<? extends MetadataKeyValuePair<? extends Object>>>(metadataJsonList.size());
      for (JsonMap metadataJson : metadataJsonList) {
         metadatas.put(metadataJson.getString(Tag.NAME), populateMetadata(metadataJson));
      }

      return metadatas;
   }

   /**
    * A missing TYPE gives a NullPointerException from toUpperCase, which is caught along with
    * unknown names and reported as METADATA_JSON_INVALID_VALUE. The domain and visibility readers
    * below work the same way.
    */
   private MetadataValueType getMetadataType(JsonMap metadataJson) {
      String typeJson = metadataJson.getString(Tag.TYPE);
      try {
         return MetadataValueType.valueOf(typeJson.toUpperCase());
      } catch (Exception ex) {
         throw new ContentLibraryException(null, MessageId.METADATA_JSON_INVALID_VALUE, typeJson, Tag.TYPE.asJsonString());
      }
   }

   private MetadataDomain getMetadataDomain(JsonMap metadataJson) {
      String domainJson = metadataJson.getString(Tag.DOMAIN);
      try {
         return MetadataDomain.valueOf(domainJson.toUpperCase());
      } catch (Exception ex) {
         throw new ContentLibraryException(null, MessageId.METADATA_JSON_INVALID_VALUE, domainJson, Tag.DOMAIN.asJsonString());
      }
   }

   private MetadataDomainValueVisibility getMetadataVisibility(JsonMap metadataJson) {
      String visibilityJson = metadataJson.getString(Tag.VISIBILITY);
      try {
         return MetadataDomainValueVisibility.valueOf(visibilityJson.toUpperCase());
      } catch (Exception ex) {
         throw new ContentLibraryException(null, MessageId.METADATA_JSON_INVALID_VALUE, visibilityJson, Tag.VISIBILITY.asJsonString());
      }
   }

   /**
    * Writes the map as JSON text through the injected ObjectMapper's factory. An IOException
    * becomes a ClspException with status 500.
    */
   private String serializeProperties(Map<String, Object> properties) {
      try {
         StringWriter writer = new StringWriter();
         JsonGenerator jsonGenerator = objectMapper.getFactory().createGenerator(writer);
         jsonGenerator.writeObject(properties);
         return writer.toString();
      } catch (IOException e) {
         throw new ClspException(500, MessageId.IOEXCEPTION, e);
      }
   }

   /**
    * Always returns a map that can be modified, because forLibraryItem adds the user properties to
    * it.
    */
   private Map<String, Object> deserializeProperties(String properties) {
      if (properties == null || properties.length() == 0) {
         return new LinkedHashMap<String, Object>();
      }

      try {
         Map<String, Object> json = objectMapper.readValue(new StringReader(properties), Map.class);
         return json;
      } catch (JsonParseException e) {
         LOGGER.warn(e, "Invalid json in advancedProperties");
         return new LinkedHashMap<String, Object>();
      } catch (IOException e) {
         throw new ClspException(500, MessageId.IOEXCEPTION, e);
      }
   }

   /**
    * Values are checked before keys, so an entry with both a bad key and a bad value is reported
    * by its value.
    */
   private void validateClProperties(Map<String, String> clProperties) {
      for (Map.Entry<String, String> entry : clProperties.entrySet()) {
         if (!(entry.getValue() instanceof String)) {
            throw new ClspException(MessageId.INVALID_PROPERTY_VALUE_MUST_BE_STRING, new Object[] {entry.getValue()});
         }
         if (!(entry.getKey() instanceof String)) {
            throw new ClspException(MessageId.INVALID_PROPERTY_KEY_MUST_BE_STRING, new Object[] {entry.getKey()});
         }
      }
   }

   /**
    * Matches by substring, in the order iso, ovf, other. "vcsp.iso" gives MEDIA, and a string
    * holding both "iso" and "ovf" also gives MEDIA. The strings from contentTypeToString map back
    * to the same type.
    */
   private static LibraryItem.ContentType stringToContentType(String str) {
      if (str.contains("iso")) {
         return LibraryItem.ContentType.MEDIA;
      }

      if (str.contains("ovf")) {
         return LibraryItem.ContentType.VAPP_TEMPLATE;
      }

      if (str.contains("other")) {
         return LibraryItem.ContentType.OTHER;
      }

      throw new ClspException(MessageId.CLSP_UNSUPPORTED_TYPE, new Object[] {str});
   }

   /**
    * Inverse of stringToContentType. A null type is written as null rather than rejected.
    */
   private static String contentTypeToString(LibraryItem.ContentType contentType) {
      if (contentType == null) {
         return null;
      }

      switch (contentType) {
         case MEDIA:
            return "vcsp.iso";

         case OTHER:
            return "vcsp.other";

         case VAPP_TEMPLATE:
            return "vcsp.ovf";

         default:
            throw new ContentLibraryException(null, MessageId.INVALID_TYPE, contentType);
      }
   }
}
