// Stand-in for net.gotev.uploadservice.MultipartUploadRequest (upload service 3.x, not served here).
// Written from the app's calls: (Context, uploadId, url), addParameter, addFileToUpload,
// setMaxRetries, setDelegate, startUpload. No service and no notification: startUpload POSTs the
// multipart/form-data body with HttpURLConnection on a background thread, retrying up to maxRetries
// times on I/O failure, and reports to the delegate on the main thread: onCompleted for HTTP 2xx/3xx,
// onError for any other code or when every attempt failed.
package net.gotev.uploadservice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Builder calls only collect parameter and file pairs; startUpload runs upload() on a new thread,
 * which rebuilds the whole body and POSTs it once per attempt, so maxRetries 2 allows 3 attempts,
 * and a received HTTP status of any code ends the loop. Callbacks go through post(), which drops
 * them when no delegate was set.
 */
public class MultipartUploadRequest {

    private final Context context;
    private final String uploadId;
    private final String serverUrl;
    private final String boundary = "-------UploadService" + UUID.randomUUID().toString().replace("-", "");
    private final List<String[]> parameters = new ArrayList<>();
    private final List<String[]> files = new ArrayList<>();
    private int maxRetries;
    private UploadStatusDelegate delegate;

    public MultipartUploadRequest(Context context, String uploadId, String serverUrl) {
        this.context = context;
        this.uploadId = uploadId;
        this.serverUrl = serverUrl;
    }

    public MultipartUploadRequest addParameter(String paramName, String paramValue) {
        parameters.add(new String[]{paramName, paramValue});
        return this;
    }

    /** Adds the file at path as a part named parameterName; the file must exist. */
    public MultipartUploadRequest addFileToUpload(String path, String parameterName) throws FileNotFoundException {
        if (path == null || !new File(path).isFile()) {
            throw new FileNotFoundException("File not found: " + path);
        }
        files.add(new String[]{path, parameterName});
        return this;
    }

    public MultipartUploadRequest setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
        return this;
    }

    public MultipartUploadRequest setDelegate(UploadStatusDelegate delegate) {
        this.delegate = delegate;
        return this;
    }

    /** Starts the upload on a background thread and returns the upload id. */
    public String startUpload() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                upload();
            }
        }, "upload-" + uploadId).start();
        return uploadId;
    }

    private void upload() {
        final UploadInfo info = new UploadInfo();
        Exception lastError = null;
        for (int attempt = 0; attempt <= maxRetries; attempt++) {
            try {
                byte[] body = buildBody();
                HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl).openConnection();
                try {
                    connection.setDoOutput(true);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                    connection.setFixedLengthStreamingMode(body.length);
                    OutputStream out = connection.getOutputStream();
                    out.write(body);
                    out.close();
                    // onProgress fires once per attempt, after the whole body is written, with an
                    // empty UploadInfo; the library instead reports progress repeatedly as bytes
                    // are sent.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            delegate.onProgress(context, info);
                        }
                    });
                    final int code = connection.getResponseCode();
                    InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
                    final ServerResponse response = new ServerResponse(readAll(in));
                    if (code >= 200 && code < 400) {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                delegate.onCompleted(context, info, response);
                            }
                        });
                    } else {
                        post(new Runnable() {
                            @Override
                            public void run() {
                                delegate.onError(context, info, new IOException("Server responded with HTTP " + code));
                            }
                        });
                    }
                    return;
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                lastError = e;
            }
        }
        final Exception error = lastError;
        post(new Runnable() {
            @Override
            public void run() {
                delegate.onError(context, info, error);
            }
        });
    }

    /**
     * The whole body, file contents included, is held in memory as one byte array, unlike the
     * library, which streams files to the connection.
     */
    private byte[] buildBody() throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (String[] parameter : parameters) {
            write(body, "--" + boundary + "\r\n"
                    + "Content-Disposition: form-data; name=\"" + parameter[0] + "\"\r\n\r\n"
                    + parameter[1] + "\r\n");
        }
        for (String[] file : files) {
            File f = new File(file[0]);
            String contentType = URLConnection.guessContentTypeFromName(f.getName());
            write(body, "--" + boundary + "\r\n"
                    + "Content-Disposition: form-data; name=\"" + file[1] + "\"; filename=\"" + f.getName() + "\"\r\n"
                    + "Content-Type: " + (contentType != null ? contentType : "application/octet-stream") + "\r\n\r\n");
            body.write(readAll(new FileInputStream(f)));
            write(body, "\r\n");
        }
        write(body, "--" + boundary + "--\r\n");
        return body.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        out.write(bytes, 0, bytes.length);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in == null) {
            return out.toByteArray();
        }
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            in.close();
        }
        return out.toByteArray();
    }

    private void post(Runnable runnable) {
        if (delegate != null) {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
