/*
 * Exception type for a failed image download, an IllegalStateException with no message.
 */
package com.drarezo.favorites

class ImageDownloadError : IllegalStateException()
