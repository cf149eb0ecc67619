// Stand-in for the shop platform's API, for running and testing the app on this machine:
// an error answer of the API.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** An error answered as {success:false, status, error:{code, message, fields}}. */
final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int status;
    final JsonObject body;

    ApiError(int status, String message, JsonObject fields, JsonObject data) {
        super(message);
        this.status = status;
        body = Json.obj("success", false, "status", status,
                "error", Json.obj("code", status, "message", message, "fields", fields));
        if (data != null) body.add("data", data);
    }

    static ApiError of(int status, String message) {
        return new ApiError(status, message, null, null);
    }

    /** 422 with the message under the field's name, as a form error. */
    static ApiError field(String field, String message) {
        JsonArray list = new JsonArray();
        list.add(message);
        return new ApiError(422, message, Json.obj(field, list), null);
    }
}
