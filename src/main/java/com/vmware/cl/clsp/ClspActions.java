/*
 * Serves CLSP requests for libraries and their items. Each method checks the caller's rights
 * through ClspAccessRights, which reads the thread-local context that must have been set for the
 * current thread. It then reads or changes data through the library and item services. Results are
 * turned into JsonMap objects by a JsonConverter fetched from the BeanFactory on each call, and
 * some methods set flags on that converter before use. Two helpers read and write JsonMap files
 * with Jackson.
 */
package com.vmware.cl.clsp;

import com.fasterxml.jackson.core.JsonEncoding;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.util.DefaultPrettyPrinter;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.vmware.cl.Library;
import com.vmware.cl.LibraryItem;
import com.vmware.cl.LibraryService;
import com.vmware.cl.clsp.json.JsonConverter;
import com.vmware.cl.clsp.json.JsonMap;
import com.vmware.cl.clsp.json.Tag;
import com.vmware.cl.exception.LibraryItemNotFoundException;
import com.vmware.cl.impl.LibraryItemServiceImpl;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.Collection;

import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ClspActions {
   private static final Logger LOGGER = LoggerHelper.getLogger(ClspActions.class.getName());

   @Autowired
   private BeanFactory beanFactory;

   @Autowired
   private LibraryService libraryService;

   @Autowired
   private LibraryItemServiceImpl libraryItemService;

   @Autowired
   private ClspAccessRights authorization;

   @Autowired
   private ObjectMapper objectMapper;

   public JsonMap getEndpoints(final URI orgUri, final URI base) {
      LOGGER.info("listing endpoints for {0}", orgUri);
      // Requires FULL authentication, so callers who used only a library password, or none, are
      // rejected.
      authorization.checkAuthorizedForOrg();
      Collection<Library> libraries = libraryService.getLibrariesForOrg(orgUri);
      JsonConverter jsonGenerator = beanFactory.getBean(JsonConverter.class);
      jsonGenerator.setGenerateLibraryAsEndpoint(true);
      return new JsonMap(base, libraries, ItemType.LIBRARY, jsonGenerator);
   }

   public JsonMap forceSync(final URI orgUri, final URI base) {
      LOGGER.info("listing endpoints for {0}", orgUri);
      authorization.checkAuthorizedForOrg();
      // The library list is read before syncAll runs, so the response shows the collection as it
      // was before the sync.
      Collection<Library> libraries = libraryService.getLibrariesForOrg(orgUri);
      JsonConverter jsonGenerator = beanFactory.getBean(JsonConverter.class);
      jsonGenerator.setGenerateLibraryAsEndpoint(true);
      libraryService.syncAll();
      return new JsonMap(base, libraries, ItemType.LIBRARY, jsonGenerator);
   }

   public JsonMap getItems(final URI base, final URI libUri, final boolean readyItemOnly) {
      LOGGER.info("listing library items for {0}", libUri);
      // The authorization check comes before any library read, so an unauthorized caller learns
      // nothing of the library.
      authorization.checkRead(libUri);
      Library library = libraryService.get(libUri);
      Collection<LibraryItem> libraryItems;
      if (readyItemOnly) {
         libraryItems = libraryItemService.findReadyItemsByLibrary(libUri);
      } else {
         libraryItems = libraryItemService.findByLibrary(libUri);
      }
      JsonMap jsonObject = new JsonMap(base, libraryItems, ItemType.LIBRARY_ITEM,
               beanFactory.getBean(JsonConverter.class));
      // The library version number is added as a string next to the item list.
      jsonObject.add(Tag.VERSION, String.valueOf(library.getVersionNumber()));
      return jsonObject;
   }

   public JsonMap getLibrary(final URI libUri, URI base) {
      LOGGER.info("retrieving library {0}", libUri);
      authorization.checkRead(libUri);
      Library library = libraryService.get(libUri);
      JsonConverter jsonConverter = beanFactory.getBean(JsonConverter.class);
      return jsonConverter.json(library, base);
   }

   public JsonMap createItem(final URI libUri, final JsonMap json, URI base) {
      LOGGER.info("create library item for {0}", libUri);
      authorization.checkUpdate(libUri);
      // The library is loaded only to copy its org id onto the new item.
      Library library = libraryService.get(libUri);
      LibraryItem libraryItem = new LibraryItem();
      JsonConverter converter = beanFactory.getBean(JsonConverter.class);
      converter.populate(libraryItem, json);
      // Set after populate, so library and org values from the request JSON are overwritten.
      libraryItem.setLibraryId(libUri);
      libraryItem.setOrgId(library.getOrgId());
      LibraryItem createdItem = libraryItemService.upload(libraryItem);
      // The self href is turned on only for the created item's response.
      converter.setGenerateSelfHref(true);
      return converter.json(createdItem, base);
   }

   public JsonMap updateItem(URI itemUri, JsonMap json, URI base) {
      LOGGER.info("update library item {0}", itemUri);
      // The item is loaded first so its library can be checked, which means a missing item fails
      // before authorization.
      LibraryItem libraryItem = libraryItemService.get(itemUri);
      authorization.checkUpdate(libraryItem.getLibraryId());
      JsonConverter converter = beanFactory.getBean(JsonConverter.class);
      converter.populate(libraryItem, json);
      LibraryItem updateItem = libraryItemService.update(libraryItem, true);
      return converter.json(updateItem, base);
   }

   public boolean deleteItem(URI itemUri) {
      LOGGER.info("delete library item {0}", itemUri);
      try {
         LibraryItem libraryItem = libraryItemService.get(itemUri);
         authorization.checkDelete(libraryItem.getLibraryId());
         // Any LibraryItemNotFoundException, whether from the lookup or from the delete, is caught
         // below, so a missing item returns true; other exceptions still propagate.
         libraryItemService.delete(itemUri, false, false);
      } catch (LibraryItemNotFoundException e) {
         // Treat the case where the object no longer exists as success
      }
      return true;
   }

   public JsonMap getItem(URI itemUri, URI base) {
      LOGGER.info("retrieving library item {0}", itemUri);
      LibraryItem libraryItem = libraryItemService.get(itemUri);
      authorization.checkRead(libraryItem.getLibraryId());
      return beanFactory.getBean(JsonConverter.class).json(libraryItem, base);
   }

   public JsonMap getJsonMapFromFile(String fileName) {
      File file = new File(fileName);
      if (!file.exists()) {
         // A missing file yields null, just as a parse or I/O failure does below.
         return null;
      }
      try {
         JsonParser parser = objectMapper.getJsonFactory().createJsonParser(file);
         JsonMap result = parser.readValueAs(JsonMap.class);
         return result;
      } catch (JsonParseException e) {
         LOGGER.warn("Error reading Json file {0}", fileName);
      } catch (IOException e) {
         LOGGER.warn("Corrupted Json file {0}", fileName);
      }
      return null;
   }

   public void writeToFile(JsonMap jsonObject, String fileName) {
      try {
         // Writes the file as pretty-printed UTF-8; any failure is only logged, so callers cannot
         // tell whether the write succeeded.
         JsonGenerator jsonGenerator = objectMapper.getFactory().createGenerator(new File(fileName), JsonEncoding.UTF8);
         jsonGenerator.setPrettyPrinter(new DefaultPrettyPrinter());
         objectMapper.writeValue(jsonGenerator, jsonObject);
      } catch (Exception e) {
         LOGGER.warn("Unable to write Json file {0}", fileName);
      }
   }
}
