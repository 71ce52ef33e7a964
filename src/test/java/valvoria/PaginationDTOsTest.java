/*
 * Checks the figures PaginationRequest derives from page size and page number, and that
 * PaginationInfo survives a JSON round trip.
 */
package valvoria;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;
import valvoria.PaginationDTOs.PageRange;
import valvoria.PaginationDTOs.PaginationInfo;
import valvoria.PaginationDTOs.PaginationRequest;

class PaginationDTOsTest {

    record Request(Integer pageSize, Integer pageNo) implements PaginationRequest {
    }

    @Test
    void requestGivesSkipPageCountAndRangeAndInfoRoundTrips() throws Exception {
        final Request third = new Request(10, 3);
        // Page 3 with size 10 skips the first two pages: (3 - 1) * 10 = 20.
        assertEquals(20, third.skip());
        // 41 items in pages of 10 need 5 pages, the last of them holding a single item.
        assertEquals(5, third.totalPageCount(41));
        final PageRange range = third.rangeInPage(10);
        // The 10 items on page 3 are numbered 21 to 30, one-based and inclusive, starting at skip
        // + 1.
        assertEquals(new PageRange(21, 30), range);

        final ObjectMapper mapper = new ObjectMapper();
        final PaginationInfo info = new PaginationInfo(41, 5, range);
        assertEquals(info, mapper.readValue(mapper.writeValueAsString(info), PaginationInfo.class));
    }

    @Test
    void pageBelowOneCountsAsOneAndEmptyPageHasNoItems() {
        // Page 0 counts as page 1, so nothing is skipped; with size 0 the test expects 7 pages for
        // 7 items, as if each page held one.
        final Request zero = new Request(0, 0);
        assertEquals(0, zero.skip());
        assertEquals(7, zero.totalPageCount(7));
        assertEquals(new PageRange(1, 1), zero.rangeInPage(1));
        // With no items the range collapses to start = end = skip, here 20, instead of a start
        // past the end.
        assertEquals(new PageRange(20, 20), new Request(10, 3).rangeInPage(0));
    }
}
