/*
 * Carries listing filters as a key plus a list of values, and collapses lists of them into maps
 * keyed by filter so the values can be looked up by key.
 */
package valvoria;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;
import valvoria.EmployeeDTOs.EmployeeListingFilter;

public interface FilterDTOs {

    interface FilterDTO<T> {
        @NonNull
        T getKey();

        @NonNull
        List<String> getValues();

        static <K>Map<K, List<String>> toMap(List<FilterDTO<K>> filters) {
            // Collectors.toMap throws IllegalStateException when two filters share a key and
            // NullPointerException when any values list is null.
            return filters.stream().collect(Collectors.toMap(FilterDTO::getKey, FilterDTO::getValues));
        }
    }

    @Value
    @AllArgsConstructor
    @Builder
    @JsonDeserialize(builder = EmployeeFilterDTO.EmployeeFilterDTOBuilder.class)
    class EmployeeFilterDTO implements FilterDTO<EmployeeListingFilter> {

        EmployeeListingFilter key;

        /**
         * The display name is carried on the DTO but dropped by toMap.
         */
        String displayName;

        List<String> values;

        public static Map<EmployeeListingFilter, List<String>> toMap(List<EmployeeFilterDTO> filters) {
            // Same collection rules as FilterDTO.toMap, typed to employee listing filters.
            return filters.stream().collect(Collectors.toMap(EmployeeFilterDTO::getKey, EmployeeFilterDTO::getValues));
        }

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class EmployeeFilterDTOBuilder {
        }

    }
}
