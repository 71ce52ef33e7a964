/*
 * Turns page size and page number into skip offsets, page counts and a 1-based inclusive item
 * range, which PaginationInfo bundles with totals for responses.
 */
package valvoria;

import static java.lang.Math.ceil;
import static java.lang.Math.max;
import static java.lang.Math.min;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Value;

public interface PaginationDTOs {

    interface PaginationRequest {

        Integer pageSize();
        Integer pageNo();

        /**
         * Values below 1 become 1, keeping skip non-negative and the division safe; a null
         * pageSize or pageNo throws NullPointerException on unboxing.
         */
        default int pageSizeMod() {
            return max(1, pageSize());
        }

        default int pageNoMod() {
            return max(1, pageNo());
        }

        default int skip() {
            return (pageNoMod() - 1) * pageSizeMod();
        }

        default long totalPageCount(final long totalCount) {
            // Rounds up: 25 items at size 10 gives 2.5, then 3 pages, and 0 items gives 0.
            return (long) ceil(totalCount * 1.0f / pageSizeMod());
        }

        default PageRange rangeInPage(final long itemsInPage) {
            // Page 3 at size 10 with 5 items gives 21 to 25. An empty page gives 20 to 20, since
            // min(1, 0) adds nothing to the start.
            return new PageRange(skip() + min(1, itemsInPage), skip() + itemsInPage);
        }
    }

    @Value
    @AllArgsConstructor
    @Builder
    @JsonDeserialize(builder = PageRange.PageRangeBuilder.class)
    class PageRange {
        long start;
        long end;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class PageRangeBuilder {
        }
    }

    @Value
    @AllArgsConstructor
    @Builder
    @JsonDeserialize(builder = PaginationInfo.PaginationInfoBuilder.class)
    class PaginationInfo {
        long totalItems;
        long totalPageCount;
        PageRange rangeInPage;

        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class PaginationInfoBuilder {
        }
    }
}
