package com.vmware.vcac.platform.content.fields.paths;

/**
 * Rewrites field paths, for example when a form is nested in another one.
 */
public interface FieldPathTransformer {

    String transformPath(String path);
}
