/*
 * Checks that each error DTO carries its kind in a type property and reads back as its own
 * subclass when asked for the ErrorDTO base type.
 */
package valvoria;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.ObjectMapper;
import java.util.List;
import org.junit.jupiter.api.Test;

class ErrorDTOsTest {

    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void errorsAreWrittenWithTheirTypeAndReadBackAsTheirClass() throws Exception {
        final ErrorDTOs.ErrorDTO rowLevel = new ErrorDTOs.RowLevelErrorDTO("row-3", List.of("qty missing"));
        final ErrorDTOs.ErrorDTO topLevel = new ErrorDTOs.TopLevelErrorDTO(List.of("file empty"));
        for (ErrorDTOs.ErrorDTO error : List.of(rowLevel, topLevel)) {
            final String json = mapper.writeValueAsString(error);
            // ERROR_TYPE names the JSON property, and its text must equal the enum constant name
            // returned by getType.
            assertEquals(error.getType().name(), mapper.readTree(json).get(ErrorDTOs.ERROR_TYPE).asText());
            assertEquals(error, mapper.readValue(json, ErrorDTOs.ErrorDTO.class));
        }
    }

    @Test
    void unknownTypeIsRefused() {
        // The test expects an IllegalArgumentException itself, not one wrapped in a
        // JsonMappingException, when the type value matches no known kind.
        assertThrows(IllegalArgumentException.class,
                () -> mapper.readValue("{\"type\":\"CELL_LEVEL\",\"errors\":[]}", ErrorDTOs.ErrorDTO.class));
    }
}
