/*
 * Checks that the per-factory department config is written with camelCase names, in the exact
 * shape shown, and reads back equal.
 */
package valvoria.factoryconfig;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;
import java.util.List;
import org.junit.jupiter.api.Test;
import valvoria.factoryconfig.FactoryConfigDTOs.Plani8FactoryDepartmentsConfigDTO;
import valvoria.factoryconfig.FactoryConfigDTOs.Plani8FactoryWiseDepartmentsConfig;

class FactoryConfigDTOsTest {

    @Test
    void configRoundTrips() throws Exception {
        final ObjectMapper mapper = new ObjectMapper();
        final Plani8FactoryDepartmentsConfigDTO config = new Plani8FactoryDepartmentsConfigDTO(
                List.of(new Plani8FactoryWiseDepartmentsConfig("f-1", List.of("cutting"))));
        final String json = mapper.writeValueAsString(config);
        // Here factoryId is a plain string written as-is, unlike the snake_case factory_id, a
        // FactoryId, in the accounts DTOs.
        assertEquals("{\"plani8FactoryDepartmentConfigs\":[{\"factoryId\":\"f-1\",\"departments\":[\"cutting\"]}]}", json);
        assertEquals(config, mapper.readValue(json, Plani8FactoryDepartmentsConfigDTO.class));
    }
}
