package valvoria.accounts;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

import valvoria.AccountDTOs;

public interface AccountsDTOs {

  @Value
  @Builder
  @AllArgsConstructor
  @JsonIgnoreProperties(ignoreUnknown = true)
  @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
  @JsonInclude(JsonInclude.Include.NON_NULL)
  @JsonDeserialize(builder = FactoryAndDepartmentsDTO.FactoryAndDepartmentsDTOBuilder.class)
  class FactoryAndDepartmentsDTO {
    /**
     * Lombok's build() throws NullPointerException when either key is missing from the JSON, so
     * both are required.
     */
    @NonNull AccountDTOs.FactoryId factoryId;
    @NonNull List<String> departments;

    /**
     * Jackson deserializes through this builder, so snake_case naming and ignoring unknown keys
     * must be repeated here. withPrefix is empty because Lombok's builder setters have no "with"
     * prefix.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
    public static class FactoryAndDepartmentsDTOBuilder {
      // Note that the properties and quality assurance are taken care of by the
      // @Builder annotation. We just implement the builder-class here.
    }
  }

  @Value
  @Builder
  @AllArgsConstructor
  @JsonIgnoreProperties(ignoreUnknown = true)
  @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
  @JsonInclude(JsonInclude.Include.NON_NULL)
  @JsonDeserialize(builder = AvailableFactoryAndDepartmentsDTO.AvailableFactoryAndDepartmentsDTOBuilder.class)
  class AvailableFactoryAndDepartmentsDTO {
    /**
     * Each entry goes through its own builder, so one incomplete factory entry fails the whole
     * list.
     */
    @NonNull List<FactoryAndDepartmentsDTO> factoriesInfo;

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
    @JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
    public static class AvailableFactoryAndDepartmentsDTOBuilder {
      // Note that the properties and quality assurance are taken care of by the
      // @Builder annotation. We just implement the builder-class here.
    }
  }

}
