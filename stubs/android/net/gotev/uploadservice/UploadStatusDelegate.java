// Stand-in for net.gotev.uploadservice.UploadStatusDelegate (upload service 3.x, not served here).
// Written from the app's implementations; onError has the 3-argument form. The stand-in
// MultipartUploadRequest calls these on the main thread.
package net.gotev.uploadservice;

import android.content.Context;

public interface UploadStatusDelegate {

    void onProgress(Context context, UploadInfo uploadInfo);

    void onError(Context context, UploadInfo uploadInfo, Exception exception);

    void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse);

    void onCancelled(Context context, UploadInfo uploadInfo);
}
