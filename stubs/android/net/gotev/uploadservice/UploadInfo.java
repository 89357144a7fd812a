// Stand-in for net.gotev.uploadservice.UploadInfo (upload service 3.x, not served here). The app only
// passes it through its UploadStatusDelegate methods; it carries the upload id.
package net.gotev.uploadservice;

public class UploadInfo {

    private final String uploadId;

    UploadInfo(String uploadId) {
        this.uploadId = uploadId;
    }

    public String getUploadId() {
        return uploadId;
    }
}
