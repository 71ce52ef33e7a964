/*
 * Checks that an actuals event round-trips through a JSON tree with its event time as epoch
 * milliseconds, that an unset erp is left out, and that po is required.
 */
package valvoria.actuals;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import org.joda.time.DateTime;
import org.junit.jupiter.api.Test;
import valvoria.AccountDTOs.FactoryId;
import valvoria.actuals.ActualsIntegrationDTOs.ActualsIntegrationDTO;

class ActualsIntegrationDTOsTest {

  @Test
  void actualsRoundTripWithEpochTimeAndNoNullErp() throws Exception {
    final ObjectMapper mapper = new ObjectMapper();
    final ActualsIntegrationDTO actuals = ActualsIntegrationDTO.builder()
        .factoryId(new FactoryId("f-1")).department("sewing").lineSubject("line-4").buyer("b").style("s")
        .po("po-9").productType("shirt").color("red").size("M").actualQty(120)
        .eventTime(new DateTime(1700000000000L)).build();
    final JsonNode json = mapper.valueToTree(actuals);
    // eventTime keeps its camelCase name and holds the DateTime's millisecond count, a JSON number
    // rather than date text.
    assertEquals(1700000000000L, json.get("eventTime").longValue());
    assertTrue(json.get("eventTime").isNumber());
    // erp was never set and must be missing entirely rather than written as null.
    assertFalse(json.has("erp"));
    assertEquals(actuals, mapper.treeToValue(json, ActualsIntegrationDTO.class));

    ((ObjectNode) json).remove("po");
    // The remove above changes json in place, so this read sees the tree without po and must fail.
    assertThrows(JsonMappingException.class, () -> mapper.treeToValue(json, ActualsIntegrationDTO.class));
  }
}
