/*
 * Declares a source that opens an InputStream on request and reports a path for it.
 */
package com.branoro.web.camera.luban;

import java.io.IOException;
import java.io.InputStream;

/**
 * Desction:input stream provider
 */
public interface InputStreamProvider {
  InputStream open() throws IOException;

  String getPath();
}
