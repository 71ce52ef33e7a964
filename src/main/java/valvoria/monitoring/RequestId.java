/*
 * Wraps a request identifier string so that Jackson reads and writes it as a bare JSON string.
 * generate() creates a new one from a random UUID.
 */
package valvoria.monitoring;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import lombok.Value;

import java.util.UUID;

@Value
public class RequestId {
    String id;

    @JsonCreator
    public RequestId(String id) {
        this.id = id;
    }

    @Override
    @JsonValue
    public String toString() {
        return id;
    }

    public static RequestId generate() {
        return new RequestId(UUID.randomUUID().toString());
    }

    /**
     * Puts the id, then one space, in front of msg. A null requestId gives the text "null ".
     */
    public static String msgWithRequestId(RequestId requestId, String msg) {
        return requestId + " " + msg;
    }
}
