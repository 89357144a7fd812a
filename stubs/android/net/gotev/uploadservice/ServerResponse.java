// Stand-in for net.gotev.uploadservice.ServerResponse (upload service 3.x, not served here).
// Written from the app's calls: getBodyAsString().
package net.gotev.uploadservice;

import java.nio.charset.StandardCharsets;

public class ServerResponse {

    private final byte[] body;

    ServerResponse(byte[] body) {
        this.body = body;
    }

    public String getBodyAsString() {
        return new String(body, StandardCharsets.UTF_8);
    }
}
