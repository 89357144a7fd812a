// Stand-in for net.gotev.uploadservice.ServerResponse (upload service 3.x, not served here).
// Written from the app's calls: getBodyAsString(); getHttpCode() as well.
package net.gotev.uploadservice;

import java.nio.charset.StandardCharsets;

public class ServerResponse {

    private final int httpCode;
    private final byte[] body;

    ServerResponse(int httpCode, byte[] body) {
        this.httpCode = httpCode;
        this.body = body;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public String getBodyAsString() {
        return new String(body, StandardCharsets.UTF_8);
    }
}
