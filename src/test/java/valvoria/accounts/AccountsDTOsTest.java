/*
 * Checks the snake_case JSON names of the factory-and-departments DTOs, that an unknown property
 * is skipped on read, and that a missing departments list fails the read.
 */
package valvoria.accounts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.util.List;
import org.junit.jupiter.api.Test;
import valvoria.AccountDTOs.FactoryId;
import valvoria.accounts.AccountsDTOs.AvailableFactoryAndDepartmentsDTO;
import valvoria.accounts.AccountsDTOs.FactoryAndDepartmentsDTO;

class AccountsDTOsTest {

  private final ObjectMapper mapper = new ObjectMapper();

  @Test
  void factoriesAreWrittenAndReadInSnakeCase() throws Exception {
    final AvailableFactoryAndDepartmentsDTO available = new AvailableFactoryAndDepartmentsDTO(
        List.of(new FactoryAndDepartmentsDTO(new FactoryId("f-1"), List.of("cutting", "sewing"))));
    // Matching the exact string also fixes the key order, factory_id before departments, and shows
    // the FactoryId written as a bare string.
    final String json = "{\"factories_info\":[{\"factory_id\":\"f-1\",\"departments\":[\"cutting\",\"sewing\"]}]}";
    assertEquals(json, mapper.writeValueAsString(available));
    // An extra "city" property is inserted, and the read must still give an equal object, so
    // unknown fields are ignored rather than refused.
    assertEquals(available, mapper.readValue(json.replace("\"departments\"", "\"city\":\"x\",\"departments\""),
        AvailableFactoryAndDepartmentsDTO.class));
  }

  @Test
  void missingRequiredFieldIsRefused() {
    // Only departments is absent here, so the failure shows that field is required.
    assertThrows(JsonMappingException.class,
        () -> mapper.readValue("{\"factory_id\":\"f-1\"}", FactoryAndDepartmentsDTO.class));
  }
}
