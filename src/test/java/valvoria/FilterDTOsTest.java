/*
 * Checks that an employee filter survives a JSON round trip, and that a list of filters folds into
 * a map from each filter key to its selected values.
 */
package valvoria;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;
import valvoria.EmployeeDTOs.EmployeeListingFilter;
import valvoria.FilterDTOs.EmployeeFilterDTO;
import valvoria.FilterDTOs.FilterDTO;

class FilterDTOsTest {

    @Test
    void filtersRoundTripAndBecomeAMapOfValues() throws Exception {
        final ObjectMapper mapper = new ObjectMapper();
        final EmployeeFilterDTO factory = new EmployeeFilterDTO(EmployeeListingFilter.FACTORY, "Factory", List.of("f-1", "f-2"));
        final EmployeeFilterDTO department = new EmployeeFilterDTO(EmployeeListingFilter.DEPARTMENT, "Department", List.of("cutting"));
        // Equality after the read covers all three constructor arguments.
        assertEquals(factory, mapper.readValue(mapper.writeValueAsString(factory), EmployeeFilterDTO.class));

        final Map<EmployeeListingFilter, List<String>> expected = Map.of(
                EmployeeListingFilter.FACTORY, List.of("f-1", "f-2"),
                EmployeeListingFilter.DEPARTMENT, List.of("cutting"));
        // Both toMap calls must give the same map, which keeps the values and drops the "Factory"
        // and "Department" strings; Map equality ignores entry order.
        assertEquals(expected, EmployeeFilterDTO.toMap(List.of(factory, department)));
        assertEquals(expected, FilterDTO.toMap(List.of(factory, department)));
    }
}
