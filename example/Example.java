/*
 * Builds a few DTOs, prints their Jackson JSON, reads an error back through its ErrorDTO base
 * type, and prints page figures from a local pagination request. It ends by showing the message
 * that AccountId's constructor gives for a value it refuses. The steps don't depend on one
 * another; only the ObjectMapper is shared, by the first two.
 */
import com.fasterxml.jackson.databind.ObjectMapper;
import java.util.List;
import valvoria.AccountDTOs.AccountId;
import valvoria.AccountDTOs.FactoryId;
import valvoria.ErrorDTOs.ErrorDTO;
import valvoria.ErrorDTOs.RowLevelErrorDTO;
import valvoria.PaginationDTOs.PaginationRequest;
import valvoria.accounts.AccountsDTOs.FactoryAndDepartmentsDTO;

public class Example {

    /**
     * The record gives the two accessors PaginationRequest needs, and totalPageCount and
     * rangeInPage are inherited from that interface.
     */
    record Page(Integer pageSize, Integer pageNo) implements PaginationRequest {
    }

    public static void main(String[] args) throws Exception {
        final ObjectMapper mapper = new ObjectMapper();

        final FactoryAndDepartmentsDTO factory = FactoryAndDepartmentsDTO.builder()
                .factoryId(new FactoryId("f-1")).departments(List.of("cutting", "sewing")).build();
        System.out.println(mapper.writeValueAsString(factory));

        final String errorJson = mapper.writeValueAsString(new RowLevelErrorDTO("row-3", List.of("qty missing")));
        System.out.println(errorJson + " -> " + mapper.readValue(errorJson, ErrorDTO.class));

        final Page page = new Page(10, 3);
        System.out.println("page 3 of " + page.totalPageCount(25) + ": " + page.rangeInPage(5));

        try {
            // The test suite expects ids without the AC- prefix to be refused, so the catch prints
            // that refusal rather than ending main with a stack trace.
            new AccountId("acme");
        } catch (Exception e) {
            System.out.println("acme: " + e.getMessage());
        }
    }
}
