package com.branoro.rest.result;

/**
 * The answer to an uploaded face photo (MucServerClient.uploadFacePhoto); nothing in the app reads
 * its fields.
 */
public class FacePhotoResult {
}
