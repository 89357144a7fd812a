// Stand-in for the app's API server: profile photo and document image uploads (kept in a temp
// folder and served back under uploads/), document numbers and expiry dates.
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static stubserver.Http.ok;

final class DocumentHandlers {

    static final List<String> DETAIL_KEYS = List.of("pancard_number", "aadhar_card_number", "passport_number",
            "police_verification_number", "pancard_expiry_date", "adhar_card_expiry_date", "passport_expiry_date",
            "police_verification_expiry_date");
    private static final List<String> DOCUMENTS = List.of("pancard", "aadhaar_card", "passport", "police_verification");

    private final Store store;

    DocumentHandlers(Store store) {
        this.store = store;
    }

    /** Stores the file part and answers its URL (GET <base>uploads/<name>). */
    private String saveUpload(Http.Req r, Store.Provider p, String part) throws IOException {
        Http.Upload file = r.files.get(part);
        if (file == null && !r.files.isEmpty()) file = r.files.values().iterator().next();
        if (file == null || file.bytes.length == 0) throw new Http.Fail("Please select image");
        String ext = file.fileName.contains(".") ? file.fileName.substring(file.fileName.lastIndexOf('.')).replaceAll("[^.A-Za-z0-9]", "") : ".jpg";
        String name = p.id() + "_" + part + "_" + store.next("upload") + ext;
        Files.write(store.uploadDir.resolve(name), file.bytes);
        return r.base + "uploads/" + name;
    }

    JsonObject saveProfileImage(Http.Req r) throws IOException {
        Store.Provider p = store.needProvider(r);
        String url = saveUpload(r, p, "image");
        p.data.addProperty("image_url", url);
        p.data.addProperty("is_user_image_uploaded", "1");
        return ok("Profile image uploaded successfully", "image_url", url, "data", p.data);
    }

    /** image_for_which is e.g. "pancard_front_image"; the file part has the same name. */
    JsonObject uploadDocumentImage(Http.Req r) throws IOException {
        Store.Provider p = store.needProvider(r);
        String which = r.need("image_for_which");
        String doc = which.replaceAll("_(front|back)_image$", "");
        if (!DOCUMENTS.contains(doc) || doc.equals(which)) throw new Http.Fail("Unknown image_for_which " + which);
        String url = saveUpload(r, p, which);
        JsonObject docs = p.data.getAsJsonObject("user_documents");
        docs.addProperty(which.replace("_image", "_url"), url);
        docs.addProperty("is_" + doc + "_uploaded", "1");
        return ok("Image uploaded successfully", "image_url", url, "data", docs);
    }

    JsonObject updateDocumentDetails(Http.Req r) {
        Store.Provider p = store.needProvider(r);
        JsonObject docs = p.data.getAsJsonObject("user_documents");
        int n = 0;
        for (String k : DETAIL_KEYS) {
            if (r.has(k)) {
                docs.addProperty(k, r.get(k));
                n++;
            }
        }
        if (n == 0) throw new Http.Fail("Nothing to update");
        return ok("Document details updated successfully", "data", docs);
    }

    /** GET uploads/<name>: the stored bytes. */
    void serve(HttpExchange ex, String name) throws IOException {
        Path f = store.uploadDir.resolve(name).normalize();
        if (!f.startsWith(store.uploadDir) || !Files.isRegularFile(f)) {
            Http.sendJson(ex, 404, Http.error("No such file"));
            return;
        }
        String type = Files.probeContentType(f);
        Http.send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(f));
    }
}
