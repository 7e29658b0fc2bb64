// Stands in for gotev android-upload-service 3.x's UploadService (not served): the running uploads, which
// the caller may stop. Each upload runs on its own thread of this process rather than in a service.
package net.gotev.uploadservice;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UploadService {
    /** The app's package, which names the service's broadcasts in the library; kept as set. */
    public static String NAMESPACE = "net.gotev";

    static final Map<String, MultipartUploadRequest> running = new ConcurrentHashMap<>();

    public static void stopUpload(String uploadId) {
        MultipartUploadRequest request = running.get(uploadId);
        if (request != null) {
            request.cancel();
        }
    }

    public static void stopAllUploads() {
        for (MultipartUploadRequest request : running.values()) {
            request.cancel();
        }
    }
}
