/*
 * Groups immutable Lombok value types for order listings: an order summary, a listing action with
 * display text and a completion flag, and enums of actions and statuses. Jackson builds both
 * classes from JSON through their Lombok builders. The status enum is written as its plain status
 * string.
 */
package valvoria.tna_order;

import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;

import java.util.List;

import orders_dtos.orders.iddefinitions.OTLIdDefinitions;

public interface OrderTnaDTOs {
    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = TnaOrderInfoDTO.TnaOrderInfoDTOBuilder.class)

    class TnaOrderInfoDTO {
        OTLIdDefinitions.OTLId orderId;
        OTLIdDefinitions.UserOTLId orderIdName;
        String typeOfOrder;
        String buyer;
        String style;
        String season;
        long minDeliveryDate;
        long maxDeliveryDate;
        String orderStatus;
        List<String> poList;
        List<String> productTypes;
        long orderQty;
        long shippableQty;

        /**
         * With an empty prefix, Jackson sends each JSON field straight to the builder method of
         * the same name, then calls build(). For example, "buyer" calls buyer(...).
         */
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class TnaOrderInfoDTOBuilder {
        }
    }

    /**
     * Pairs one listing action with the text to show for it and whether it is complete.
     */
    @Value
    @Builder
    @AllArgsConstructor
    @JsonDeserialize(builder = OrderListingActionInfo.OrderListingActionInfoBuilder.class)
    class OrderListingActionInfo {
        OrderListingAction action;
        String displayString;
        boolean completionStatus;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class OrderListingActionInfoBuilder {
        }
    }

    /**
     * In every constant, key equals the constant's own name, and displayName is the human-readable
     * label.
     */
    enum OrderListingAction {
        FACTORY_ALLOCATION("FACTORY_ALLOCATION", "Factory Allocation"),
        TNA_UNASSIGNED("TNA_UNASSIGNED", "TNA unassigned"),
        ORDER_TNA("ORDER_TNA", "Order TNA"),
        TNA_BOARD("TNA_BOARD", "TnA Board");

        private final String key;
        private final String displayName;

        OrderListingAction(String key, String displayName) {
            this.key = key;
            this.displayName = displayName;
        }

        public String getKey() {
            return key;
        }

        public String getDisplayName() {
            return displayName;
        }
    }

    enum OrderTnaStatus {
        UNASSIGNED_TNA("UNASSIGNED_TNA"),
        ASSIGNED_TNA_NOT_STARTED("ASSIGNED_TNA_NOT_STARTED"),
        ASSIGNED_TNA_IN_PROGRESS("ASSIGNED_TNA_IN_PROGRESS"),
        COMPLETED_TNA("COMPLETED_TNA"),;

        private final String status;

        OrderTnaStatus(String status) {
            this.status = status;
        }

        /**
         * Jackson writes each constant as its status string, which matches the constant's name for
         * all four.
         */
        @JsonValue
        @Override
        public String toString() {
            return status;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Returns UNASSIGNED_TNA as the default status.
         */
        public static OrderTnaStatus getDefaultOrderTnaStatus() {
            return UNASSIGNED_TNA;
        }
    }
}
