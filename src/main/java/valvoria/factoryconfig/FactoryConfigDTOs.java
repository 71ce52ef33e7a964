package valvoria.factoryconfig;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

/**
 * *
 * all DTOs related to factory configurations is located here
 */
public interface FactoryConfigDTOs {


    /**
     * *
     * list of departments available for a particular factory.
     */
    @Value
    @AllArgsConstructor
    @Builder
    @Jacksonized
    class Plani8FactoryWiseDepartmentsConfig {
        /**
         * *
         * factory id
         */
        String factoryId ;
        /**
         * *
         * list of departments belong to a particular factory.
         */
        List<String> departments ;
    }

    /**
     * *
     * A complete department configuration for all factories.
     */
    @Builder
    @Value
    @AllArgsConstructor
    @Jacksonized
    class Plani8FactoryDepartmentsConfigDTO{
        /**
         * *
         * department config per factory.
         */
        List<Plani8FactoryWiseDepartmentsConfig> plani8FactoryDepartmentConfigs ;
    }

}
