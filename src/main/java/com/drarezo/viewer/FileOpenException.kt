/*
 * Signals that a file could not be opened, naming its path.
 */
package com.drarezo.viewer

class FileOpenException(path: String) : Exception("file:$path open failed")
