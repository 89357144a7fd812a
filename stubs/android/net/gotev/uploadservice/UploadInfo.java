// Stand-in for net.gotev.uploadservice.UploadInfo (upload service 3.x, not served here). The app only
// passes it through its UploadStatusDelegate methods.
package net.gotev.uploadservice;

public class UploadInfo {

    UploadInfo() {
    }
}
