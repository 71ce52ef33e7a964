package valvoria.actuals;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

import valvoria.AccountDTOs;

import orders_dtos.orders.iddefinitions.OrderItemIdDefinitions;
import orders_dtos.orders.orderhash.OrderHashDTOs;

/**
 * *
 * all DTOs related to updating actuals is located here
 */
public interface ActualsUpdateDTOs {

    /**
     * *
     * data required to update actuals.
     */
    @Value
    @AllArgsConstructor
    @Builder(toBuilder = true)
    @Jacksonized
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    @JsonIgnoreProperties(ignoreUnknown = true)
    class ActualsUpdateDTO {
        /**
         * *
         * account id to which this actuals belongs.
         */
        @NonNull
        AccountDTOs.AccountId accountId ;
        /**
         * *
         * factory id to which this actuals belongs.
         */
        @NonNull
        AccountDTOs.FactoryId factoryId ;
        /**
         * *
         * order item bctx hash
         */
        @NonNull
        OrderHashDTOs.OrderItemBctxHash orderItemBctxHash ;

        /**
         * *
         * order item id, may be null
         */
       OrderItemIdDefinitions.BaseOrderItemId orderItemId ;
        /**
         * *
         * actuals quantity
         */
        long actualsQty;
    }

}
