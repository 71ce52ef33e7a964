/*
 * Checks that generated request ids differ, that a message is prefixed with the id and a space,
 * and that the id is a bare JSON string.
 */
package valvoria.monitoring;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;

class RequestIdTest {

    @Test
    void generatedIdsDifferPrefixMessagesAndAreJsonStrings() throws Exception {
        final RequestId requestId = RequestId.generate();
        // Two successive generate calls must give unequal ids.
        assertNotEquals(requestId, RequestId.generate());
        assertEquals(requestId.getId() + " started", RequestId.msgWithRequestId(requestId, "started"));

        final ObjectMapper mapper = new ObjectMapper();
        final String json = mapper.writeValueAsString(requestId);
        assertEquals("\"" + requestId.getId() + "\"", json);
        assertEquals(requestId, mapper.readValue(json, RequestId.class));
    }
}
