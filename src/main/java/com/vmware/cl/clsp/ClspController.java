/*
 * Serves the read-only CLSP endpoints for a library, its item list, a single item and an item's
 * files. Path ids go through stringToURI, which turns a malformed id into an INVALID_ID error.
 * Library and item bodies are built by ClspActions and wrapped with ClspResponse.success. The
 * single-item and file endpoints first check download rights on the item's library through
 * ClspAccessRights. The file endpoint redirects only after VAlcService reports the download task
 * as finished; otherwise it answers with a 503-class ClspError. The exception handlers below turn
 * each exception type into an error response with a chosen status.
 */
package com.vmware.cl.clsp;

import com.vmware.cl.FileInfo;
import com.vmware.cl.LibraryItem;
import com.vmware.cl.clsp.exception.ClspErrorException;
import com.vmware.cl.clsp.exception.ClspException;
import com.vmware.cl.clsp.exception.ClspExceptionHandler;
import com.vmware.cl.exception.AccessDeniedException;
import com.vmware.cl.exception.ContentLibraryException;
import com.vmware.cl.exception.LibraryItemNotFoundException;
import com.vmware.cl.exception.ObjectNotFoundException;
import com.vmware.cl.impl.LibraryItemServiceImpl;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.api.rest.version.ApiVersion;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.rest.version.VersionContextHolder;
import com.vmware.vcloud.valc.VAlcService;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.util.AntPathMatcher;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;
import org.springframework.web.servlet.HandlerMapping;
import org.springframework.web.servlet.view.RedirectView;

/**
 * Controller responsible for handling API requests of CLSP
 */

@Controller("clspController")
public class ClspController {

	private static final Logger LOGGER = LoggerHelper.getLogger(ClspController.class.getName());

	public final static String ORG_PREFIX = "org/";

	@Autowired
	private LibraryItemServiceImpl libraryItemService;
	@Autowired
	private VAlcService valcService;
	@Autowired
	private ClspAccessRights authorization;
	@Autowired
	private ClspExceptionHandler exceptionHandler;
	@Autowired
	private ClspActions clspActions;

	/**
	 * CLSP exceptions carry their own HTTP status, which is passed straight to the shared handler.
	 */
	@ExceptionHandler
	public void exceptionHandler(ClspErrorException e, HttpServletResponse response) throws IOException {
		exceptionHandler.handleExeption(e, response, e.getStatusCode());
	}

	@ExceptionHandler
	public void exceptionHandler(ClspException e, HttpServletResponse response) throws IOException {
		exceptionHandler.handleExeption(e, response, e.getStatusCode());
	}

    @ExceptionHandler
    public void exceptionHandler(AccessDeniedException e, HttpServletResponse response) throws IOException {
        exceptionHandler.handleExeption(e, response, HttpServletResponse.SC_FORBIDDEN);
    }

	@ExceptionHandler
	public void exceptionHandler(ObjectNotFoundException e,
			HttpServletResponse response) throws IOException {
		exceptionHandler.handleExeption(e, response, HttpServletResponse.SC_NOT_FOUND);
	}

	/**
	 * Spring picks the handler whose declared exception type is closest to the thrown one.
	 * Anything not matched by the handlers above ends here and is reported as 400.
	 */
	@ExceptionHandler
	public void exceptionHandler(Exception e, HttpServletResponse response) throws IOException {
		exceptionHandler.handleExeption(e, response, HttpServletResponse.SC_BAD_REQUEST);
	}

	@RequestMapping(value = "lib/{libId}/items", method = { RequestMethod.GET, RequestMethod.HEAD })
	public ClspResponse getItems(@PathVariable("libId") String libId, HttpServletRequest request) {
		// The base is the request path only and is null when that path cannot be parsed as a URI.
		URI base = getBaseURI(request);
		return ClspResponse.success(clspActions.getItems(base, stringToURI(libId), true));
    }

	@RequestMapping(value = { "lib/{libId}/", "lib/{libId}" }, method = { RequestMethod.GET, RequestMethod.HEAD })
	public ClspResponse getLibrary(@PathVariable("libId") String libId, HttpServletRequest request) {
		URI base = getBaseURI(request);
		URI libUri = stringToURI(libId);
		return ClspResponse.success(clspActions.getLibrary(libUri, base));
	}

	@RequestMapping(value = { "lib/{libId}/item/{itemId}", "lib/{libId}/item/{itemId}/" }, method = { RequestMethod.GET,
	        RequestMethod.HEAD, RequestMethod.DELETE })
	public ClspResponse getItem(@PathVariable("itemId") String itemId, @PathVariable("libId") String libId,
	        HttpServletRequest request) {

		// DELETE is included in the mapping so it reaches this method, where it is rejected with a
		// method-not-supported ContentLibraryException.
		if (request.getMethod().equals(RequestMethod.DELETE.name())) {
			throw new ContentLibraryException(null, MessageId.HTTP_REQUEST_METHOD_NOT_SUPPORTED, RequestMethod.DELETE.name());
        }
        URI base = getBaseURI(request);

		URI itemUri = stringToURI(itemId);
        LibraryItem libraryItem = libraryItemService.get(itemUri);
        // An item that exists but belongs to a different library than the one in the path is
        // reported as not found. This stops an item from being reached through another library's
        // URL.
        if (!libraryItem.getLibraryId().equals(stringToURI(libId))) {
            throw new LibraryItemNotFoundException(itemUri);
        }

		// The rights check runs against the library id stored on the item, after the item has been
		// loaded and matched to the path.
		authorization.checkDownload(libraryItem.getLibraryId());

		return ClspResponse.success(clspActions.getItem(itemUri, base));
	}

	/**
	 * The trailing ** lets a file name contain slashes; the part after "file/" is extracted below.
	 */
	@RequestMapping(value = "lib/{libId}/item/{itemId}/file/**", method = RequestMethod.GET)
	public RedirectView downloadFile(@PathVariable("itemId") String itemId, @PathVariable("libId") String libId,
	        WebRequest attributes) throws IOException {
		URI itemUri = stringToURI(itemId);
		LibraryItem libraryItem = libraryItemService.get(itemUri);
		authorization.checkDownload(libraryItem.getLibraryId());

		// Fall back to the highest supported API version when the Accept header carries none
		String acceptHeader = attributes.getHeader("Accept");
		if (acceptHeader == null || acceptHeader.isEmpty() || !acceptHeader.contains("version=")) {
			LOGGER.debug(
			        "Version not set in the accept header."
			                + "Setting the version to highest supported version : "
			                + ApiVersion.Alias.MAX_SUPPORTED.getMapping().value());
            VersionContextHolder.getContext().setApiVersion(ApiVersion.Alias.MAX_SUPPORTED.getMapping().value());
        }

        // The path within the handler mapping is matched against the pattern that was chosen. Only
        // the part under the ** remains: with the pattern above, "lib/a/item/b/file/disk/x.vmdk"
        // yields "disk/x.vmdk".
        String filePath = (String) attributes.getAttribute(HandlerMapping.PATH_WITHIN_HANDLER_MAPPING_ATTRIBUTE,
                WebRequest.SCOPE_REQUEST);
        String bestMatchPattern = (String) attributes.getAttribute(HandlerMapping.BEST_MATCHING_PATTERN_ATTRIBUTE,
                WebRequest.SCOPE_REQUEST);
        AntPathMatcher pathMatcher = new AntPathMatcher();
        String fileName = pathMatcher.extractPathWithinPattern(bestMatchPattern, filePath);

		// The item's state is checked before any download task is requested. A FAILED item gives
		// ITEM_NOT_READY, and a remote item or one without content gives
		// CANNOT_PUBLISH_REMOTE_ITEM; both carry status 503.
		if (libraryItem.getStatus().equals(LibraryItem.Status.FAILED)) {
			throw new ClspErrorException(ClspError.ITEM_NOT_READY, "failed");
		} else if (libraryItem.isRemote() || libraryItem.getContent() == null) {
			throw new ClspErrorException(ClspError.CANNOT_PUBLISH_REMOTE_ITEM, "failed");
		}

		VAlcService.TaskFuture<URI> downloadFuture = null;
		try {
			// Any exception from scheduling is logged and reported as ENABLE_DOWNLOAD_FAILED, so
			// callers see a CLSP error rather than the underlying one.
			downloadFuture = valcService.enableDownload(libraryItem.getContent());
		} catch (Exception e) {
			LOGGER.error("Failed to download item name={0}, id={1}.", libraryItem.getName(), libraryItem.getId().toString());
			throw new ClspErrorException(ClspError.ENABLE_DOWNLOAD_FAILED, "failed");
		}
		if (downloadFuture == null) {
			LOGGER.error("Failed to schedule download of catalog item. name={0}, id={1}.", libraryItem.getName(),  libraryItem.getId());
			throw new ClspErrorException(ClspError.ENABLE_DOWNLOAD_FAILED, "failed");
		}
		// The request never waits for the task. An unfinished task yields
		// ENABLE_DOWNLOAD_IN_PROGRESS with the task's progress, so the client has to repeat the
		// request until the task is done.
		if (!downloadFuture.isDone()) {
			throw new ClspErrorException(ClspError.ENABLE_DOWNLOAD_IN_PROGRESS, "preparing",
			        downloadFuture.getProgress());
		} else if (downloadFuture.isFailed()) {
			throw new ClspErrorException(ClspError.ENABLE_DOWNLOAD_FAILED, "failed");
		}

		// The item is re-read so its file info reflects the state after the download task
		// finished; the copy loaded at the top was read before that.
		libraryItem = libraryItemService.get(libraryItem.getId());
		FileInfo fileInfo = libraryItem.getFileInfo(fileName);
		if (fileInfo == null || fileInfo.downloadInfo == null
		        || fileInfo.downloadInfo.downloadUrl == null || fileInfo.downloadInfo.downloadUrl.isEmpty()) {
            throw new ContentLibraryException(null, MessageId.ENABLE_DOWNLOAD_NO_URL_FOR_FILE, fileName);
		}

		// Passing false makes the redirect use the download URL as given, without prefixing the
		// servlet context path.
		return new RedirectView(fileInfo.downloadInfo.downloadUrl, false);
	}


	/**
	 * Converts an id string into a URI.
	 * 
	 * @return an URI, never null.
	 * @throws ClspErrorException if the id cannot be converted
	 */
	private URI stringToURI(String id) {
		URI result = null;
		try {
			BaseObjectId baseId = BaseObjectId.from(id);
			if (baseId != null) {
				result = baseId.toURI();
			}
		} catch (IllegalArgumentException e) {
			// reported as an invalid id below
		}

		// Both a null result from BaseObjectId.from and an IllegalArgumentException end here, as
		// INVALID_ID with status 404.
		if (result == null) {
			throw new ClspErrorException(ClspError.INVALID_ID, id);
		}
		return result;
	}

	/**
	 * Returns the request URI
	 * 
	 * @param request
	 * @return the request URI, or null if it cannot be parsed
	 */
	private URI getBaseURI(HttpServletRequest request) {
		try {
			// getRequestURI returns the path without the query string.
			return new URI(request.getRequestURI());
		} catch (URISyntaxException e) {
			LOGGER.debug("We got a weird request " + request.getRequestURI());
			return null;
		}
	}

}
