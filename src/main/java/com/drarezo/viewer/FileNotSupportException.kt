/*
 * Signals an unviewable file type, naming its extension in the message.
 */
package com.drarezo.viewer

class FileNotSupportException(ext: String) : Exception("Ext:$ext is not support")
